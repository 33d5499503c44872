/*
 * Holds the four text views of a withdrawal list row and its two bindable variables, a
 * WithdrawalListItemViewModel and an ItemClickListener. Subclasses supply the views through the
 * constructor and implement the setters that mark the binding dirty.
 */
package com.dralelix.app.seller.withdrawal.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.dralelix.app.seller.withdrawal.presentation.handler.ItemClickListener;
import com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalListItemViewModel;

public abstract class WithdrawalListItemBinding extends ViewDataBinding {

  @Bindable
  protected ItemClickListener actions;
  public final TextView amountText;
  public final TextView labelText;
  public final TextView detailText;
  public final TextView statusText;
  @Bindable
  protected WithdrawalListItemViewModel viewModel;

  protected WithdrawalListItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView amountText, TextView labelText, TextView detailText,
      TextView statusText) {
    super(bindingComponent, root, localFieldCount);
    this.amountText = amountText;
    this.labelText = labelText;
    this.detailText = detailText;
    this.statusText = statusText;
  }

  /**
   * @param actions The new value, writes to the dirtyFlags for binding.
   */
  public abstract void setActions(ItemClickListener actions);

  /**
   * Returns the last view model passed to setViewModel, or null before any is set.
   */
  public WithdrawalListItemViewModel getViewModel() {
    return viewModel;
  }

  /**
   * @param vm The new value, writes to the dirtyFlags for binding.
   */
  public abstract void setViewModel(WithdrawalListItemViewModel vm);
}

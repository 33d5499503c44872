/*
 * Base binding type for one address list row. It exposes six views as public final fields and
 * holds two bindable variables, the row's view model and its click listener, which subclasses must
 * accept through the abstract setters.
 */
package com.dralelix.app.seller.address.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralelix.app.seller.address.presentation.view.ItemClickListener;
import com.dralelix.app.seller.address.presentation.viewmodel.AddressListItemViewModel;

public abstract class ItemAddressListBinding extends ViewDataBinding {
  public final TextView actionText;

  public final TextView detailText;

  public final ImageView imageView;

  public final ConstraintLayout rootLayout;

  public final TextView subtitleText;

  public final TextView titleText;

  @Bindable
  protected ItemClickListener mItemPresenter;

  @Bindable
  protected AddressListItemViewModel mItemViewModel;

  /**
   * Arguments arrive in a different order from the field declarations, and four TextView
   * parameters sit in a row, so a swapped argument still compiles.
   */
  protected ItemAddressListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView imageView,
      TextView actionText, TextView detailText, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.actionText = actionText;
    this.detailText = detailText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setItemPresenter(ItemClickListener itemPresenter);

  public abstract void setItemViewModel(AddressListItemViewModel itemViewModel);

  /**
   * Returns the stored listener as is, or null until something assigns mItemPresenter.
   */
  public ItemClickListener getItemPresenter() {
    return mItemPresenter;
  }

  /**
   * Returns the stored view model, or null until something assigns mItemViewModel.
   */
  public AddressListItemViewModel getItemViewModel() {
    return mItemViewModel;
  }
}

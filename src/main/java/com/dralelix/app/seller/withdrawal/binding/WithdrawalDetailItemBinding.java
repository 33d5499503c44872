/*
 * Holds the views of one withdrawal detail row: an icon, a container and title and value texts. It
 * also holds the row's view model and toggle handler as bindable fields. Subclasses supply the
 * setters that store these variables and trigger rebinding. This class only keeps the view
 * references handed to its constructor and exposes the current view model.
 */
package com.dralelix.app.seller.withdrawal.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralelix.app.seller.withdrawal.presentation.handler.ToggleListener;
import com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalDetailItemViewModel;

public abstract class WithdrawalDetailItemBinding extends ViewDataBinding {
  public final ImageView icon;
  public final LinearLayoutCompat container;
  public final TextView titleText;
    public final TextView valueText;
  /**
   * Written by the subclass's setHandler and read when bindings execute.
   */
  @Bindable
  protected ToggleListener handler;
  @Bindable
  protected WithdrawalDetailItemViewModel viewModel;

  /**
   * The views come from the subclass after it maps the layout. localFieldCount is the number of
   * observables that subclass tracks.
   */
  protected WithdrawalDetailItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView icon, LinearLayoutCompat container, TextView titleText, TextView valueText) {
    super(bindingComponent, root, localFieldCount);

      this.icon = icon;

    this.container = container;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public abstract void setHandler(ToggleListener Handler);
  /**
   * Returns whatever was last stored by the subclass's setViewModel, or null before any call.
   */
  public WithdrawalDetailItemViewModel getViewModel() {
    return viewModel;
  }
  public abstract void setViewModel(WithdrawalDetailItemViewModel ViewModel);
}

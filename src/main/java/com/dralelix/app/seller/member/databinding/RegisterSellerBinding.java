/*
 * Abstract base for the seller-registration layout's binding, exposing its StepperLayout and two
 * bindable variables, a RegisterSellerViewModel and a PlainMemberView handler, for a subclass to
 * set.
 */
package com.dralelix.app.seller.member.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.dralelix.app.seller.member.presentation.view.PlainMemberView;
import com.dralelix.app.seller.member.presentation.viewmodel.RegisterSellerViewModel;
import com.stepstone.stepper.StepperLayout;

public abstract class RegisterSellerBinding extends ViewDataBinding {
  public final StepperLayout stepper;

  @Bindable
  protected RegisterSellerViewModel viewModel;

  @Bindable
  protected PlainMemberView handler;

  /**
   * Stores the stepper passed in by the subclass; _localFieldCount goes to ViewDataBinding as the
   * observable-slot count.
   */
  protected RegisterSellerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      StepperLayout stepper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stepper = stepper;
  }
}

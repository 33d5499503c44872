/*
 * Declares the binding for the withdrawal confirmation screen. Eight views, among them action and
 * cancel buttons, a PIN input layout and a scroll container, are held as final fields. An
 * OtpFormView presenter and a WithdrawalConfirmViewModel are held as bindable variables.
 */
package com.dralelix.app.seller.withdrawal.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dralelix.app.seller.withdrawal.presentation.handler.OtpFormView;
import com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalConfirmViewModel;

public abstract class WithdrawalConfirmBinding extends ViewDataBinding {
  public final Button actionButton;

  public final Button cancelButton;

  public final ImageView imageConfirm;

  public final RelativeLayout layoutContent;

  public final TextInputLayout layoutPin;

  public final ScrollView scrollContent;

  public final TextView textConfirm;

  public final TextView textPin;

  @Bindable
  protected OtpFormView presenter;

  @Bindable
  protected WithdrawalConfirmViewModel viewModel;

  protected WithdrawalConfirmBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, Button cancelButton, ImageView imageConfirm,
      RelativeLayout layoutContent, TextInputLayout layoutPin, ScrollView scrollContent,
      TextView textConfirm, TextView textPin) {
    // The local field count goes to ViewDataBinding, which sizes its observable registrations by
    // it. The views are then stored in argument order, so callers must pass them in exactly this
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cancelButton = cancelButton;
    this.imageConfirm = imageConfirm;
    this.layoutContent = layoutContent;
    this.layoutPin = layoutPin;
    this.scrollContent = scrollContent;
    this.textConfirm = textConfirm;
    this.textPin = textPin;
  }
}

/*
 * Declares the shape of the bank screen's binding. It exposes three views with ids as final fields
 * and holds the presenter and view model variables that WithdrawalBankBindingImpl sets and reads.
 */
package com.dralelix.app.seller.withdrawal.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dralelix.app.module.base.widget.LoadingView;
import com.dralelix.app.seller.withdrawal.presentation.handler.ApplyView;
import com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalBankViewModel;

public abstract class WithdrawalBankBinding extends ViewDataBinding {
  public final Button applyButton;

  public final LoadingView loadingView;

  public final TextView noteText;

  /**
   * These are bindable variables. setVariable in the implementation stores BindingVariables.VIEW
   * here and VM in viewModel.
   */
  @Bindable
  protected ApplyView presenter;

  @Bindable
  protected WithdrawalBankViewModel viewModel;

  protected WithdrawalBankBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button applyButton, LoadingView loadingView, TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.loadingView = loadingView;
    this.noteText = noteText;
  }
}

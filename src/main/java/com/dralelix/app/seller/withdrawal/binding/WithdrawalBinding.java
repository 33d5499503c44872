/*
 * Binding base for the withdrawal screen. It keeps final references to a button, a tab layout, two
 * text views and a view pager, all assigned once in the constructor. It also holds two bindable
 * variables, presenter and viewModel, which subclasses fill in and expose to the layout's
 * expressions.
 */
package com.dralelix.app.seller.withdrawal.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dralelix.app.seller.withdrawal.presentation.handler.WithdrawalView;
import com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalViewModel;

public abstract class WithdrawalBinding extends ViewDataBinding {
  public final Button button;

  public final TabLayout tabLayout;

  public final TextView primaryText;

  public final TextView secondaryText;

  public final ViewPager viewPager;

  @Bindable
  protected WithdrawalView presenter;

  @Bindable
  protected WithdrawalViewModel viewModel;

  protected WithdrawalBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button button, TabLayout tabLayout, TextView primaryText, TextView secondaryText,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.tabLayout = tabLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.viewPager = viewPager;
  }
}

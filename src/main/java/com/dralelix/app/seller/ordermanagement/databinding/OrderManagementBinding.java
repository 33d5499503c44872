/*
 * Declares the abstract binding for an order-management layout, holding its tab layout and view
 * pager plus a bindable view model and handler that a concrete subclass fills.
 */
package com.dralelix.app.seller.ordermanagement.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dralelix.app.seller.ordermanagement.presentation.handler.OrderBaseView;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderManagementViewModel;

public abstract class OrderManagementBinding extends ViewDataBinding {
  @Bindable
  protected OrderManagementViewModel viewModel;

  @Bindable
  protected OrderBaseView handler;

  public final ViewPager viewPager;

  public final TabLayout tabLayout;

  /**
   * The caller passes the tab layout before the view pager, the reverse of the field declaration
   * order.
   */
  protected OrderManagementBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}

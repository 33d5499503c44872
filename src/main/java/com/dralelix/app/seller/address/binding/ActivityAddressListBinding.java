/*
 * Base binding type for the address list screen. It exposes the layout's id'd views as public
 * final fields and holds the two bindable variables, the list view model and the view object,
 * which the implementing subclass reads on each rebind. The constructor only stores the views it
 * is handed, and the subclass decides which view goes into each field.
 */
package com.dralelix.app.seller.address.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralelix.app.module.base.widget.LoadingView;
import com.dralelix.app.seller.address.presentation.view.AddressListView;
import com.dralelix.app.seller.address.presentation.viewmodel.AddressListViewModel;

public abstract class ActivityAddressListBinding extends ViewDataBinding {
  public final ConstraintLayout footerLayout;

  public final ImageView imageClose;

  public final RelativeLayout layoutInfo;

  public final LoadingView loadingLayout;

  public final RecyclerView recyclerSellerAddress;

  public final SwipeRefreshLayout swipeAddressList;

  public final TextView textLabel;

  /**
   * Assigned by the subclass's setVm, which also registers it for change notifications; when it is
   * null, the error and loading views are hidden on rebind.
   */
  @Bindable
  protected AddressListViewModel mVm;

  /**
   * Supplies the adapter, layout manager, retry listener and click targets; while it is null,
   * clicks do nothing and those view settings are written as null.
   */
  @Bindable
  protected AddressListView mView;

  protected ActivityAddressListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout footerLayout, ImageView imageClose,
      RelativeLayout layoutInfo, LoadingView loadingLayout, RecyclerView recyclerSellerAddress,
      SwipeRefreshLayout swipeAddressList, TextView textLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerLayout = footerLayout;
    this.imageClose = imageClose;
    this.layoutInfo = layoutInfo;
    this.loadingLayout = loadingLayout;
    this.recyclerSellerAddress = recyclerSellerAddress;
    this.swipeAddressList = swipeAddressList;
    this.textLabel = textLabel;
  }
}

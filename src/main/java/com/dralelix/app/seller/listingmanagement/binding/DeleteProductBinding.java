/*
 * Holds typed references to the views of a delete-product screen: an app bar, a coordinator, a
 * swipe-refreshable RecyclerView, a progress bar, a loading view, an empty-state image and text,
 * content and empty layouts, and a delete button. It also has two bindable slots, one for a
 * DeleteProductViewModel and one for a DeleteProductView presenter. A subclass passes the views,
 * already cast, to the protected constructor. That constructor stores each view in a public final
 * field so callers can reach it directly.
 */
package com.dralelix.app.seller.listingmanagement.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralelix.app.module.base.widget.LoadingView;
import com.dralelix.app.seller.listingmanagement.presentation.binding.DeleteProductView;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.DeleteProductViewModel;

public abstract class DeleteProductBinding extends ViewDataBinding {
  public final AppBarLayout appBar;
  public final ContentLoadingProgressBar progressBar;
  public final android.widget.RelativeLayout contentLayout;
  public final android.widget.ImageView emptyImage;
  public final android.widget.RelativeLayout emptyLayout;
  public final com.dralelix.app.module.base.widget.LoadingView loadingView;
  public final CoordinatorLayout coordinator;
  public final RecyclerView recyclerView;
  public final SwipeRefreshLayout refreshLayout;
  public final android.widget.TextView emptyText;
  @Bindable
  protected DeleteProductViewModel viewModel;
  public final android.widget.Button deleteButton;
  @Bindable
  protected DeleteProductView presenter;

  /**
   * The parameter order differs from the field declaration order. Callers must follow the
   * signature, because contentLayout and emptyLayout are both RelativeLayouts, and swapping them
   * would still compile.
   */
  protected DeleteProductBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ContentLoadingProgressBar progressBar,
      Button deleteButton, RelativeLayout contentLayout, ImageView emptyImage,
      RelativeLayout emptyLayout, LoadingView loadingView, CoordinatorLayout coordinator,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.progressBar = progressBar;
    this.deleteButton = deleteButton;
    this.contentLayout = contentLayout;
    this.emptyImage = emptyImage;
    this.emptyLayout = emptyLayout;
    this.loadingView = loadingView;
    this.coordinator = coordinator;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }
}

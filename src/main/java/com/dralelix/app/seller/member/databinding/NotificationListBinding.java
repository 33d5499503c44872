/*
 * Abstract base for the notification-list layout's binding. It holds the four views the layout
 * exposes and two bindable variables, and leaves the setters to a subclass, which passes in the
 * views and its observable-slot count through the constructor.
 */
package com.dralelix.app.seller.member.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dralelix.app.module.base.widget.LoadingView;
import com.dralelix.app.seller.member.presentation.view.StoreProfileView;
import com.dralelix.app.seller.member.presentation.viewmodel.NotificationListViewModel;

public abstract class NotificationListBinding extends ViewDataBinding {
  public final ContentLoadingProgressBar bottomProgressBar;

  public final LoadingView loadingView;

  public final RecyclerView notificationList;

  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Both variables are written by the subclass setters and read when the subclass rebinds its
   * views.
   */
  @Bindable
  protected NotificationListViewModel viewModel;

  @Bindable
  protected StoreProfileView listener;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
   * subclass will register.
   */
  protected NotificationListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar bottomProgressBar, LoadingView loadingView,
      RecyclerView notificationList, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomProgressBar = bottomProgressBar;
    this.loadingView = loadingView;
    this.notificationList = notificationList;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(NotificationListViewModel viewModel);

  public abstract void setListener(StoreProfileView listener);
}

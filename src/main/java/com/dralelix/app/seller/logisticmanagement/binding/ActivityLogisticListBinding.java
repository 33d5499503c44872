/*
 * Holds typed references to the views of the logistic list screen and two bindable variables, a
 * LogisticListViewModel and a LogisticListPresenter. The constructor only stores the views its
 * subclass pulls out of the inflated hierarchy. The two variables are filled in later through the
 * subclass setters.
 */
package com.dralelix.app.seller.logisticmanagement.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.Group;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dralelix.app.module.base.widget.DralelixImageView;
import com.dralelix.app.module.base.widget.LoadingView;
import com.dralelix.app.seller.logisticmanagement.presentation.view.LogisticListPresenter;
import com.dralelix.app.seller.logisticmanagement.presentation.viewmodel.LogisticListViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ActivityLogisticListBinding extends ViewDataBinding {
  public final DralelixImageView imageView;

  public final Button saveButton;

  public final LoadingView loadingView;

  public final Group groupInfo;

  public final Group groupLoading;

  public final ShimmerFrameLayout shimmerLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView infoText;

  /**
   * Set through setViewModel in the subclass, which also observes it so that its changes trigger a
   * rebind.
   */
  @Bindable
  protected LogisticListViewModel viewModel;

  /**
   * Set through setPresenter. It supplies the list adapter, the layout manager and the retry
   * listener, and it receives the close and save clicks.
   */
  @Bindable
  protected LogisticListPresenter presenter;

  /**
   * _localFieldCount is the number of observable slots the subclass registers;
   * ActivityLogisticListBindingImpl passes 4.
   */
  protected ActivityLogisticListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, DralelixImageView imageView, Button saveButton, LoadingView loadingView,
      Group groupInfo, Group groupLoading, ShimmerFrameLayout shimmerLayout,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.saveButton = saveButton;
    this.loadingView = loadingView;
    this.groupInfo = groupInfo;
    this.groupLoading = groupLoading;
    this.shimmerLayout = shimmerLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.infoText = infoText;
  }
}

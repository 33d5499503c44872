/*
 * Declares the feedback list screen binding: public final handles to the list screen's widgets,
 * plus two @Bindable variables, a FeedbackListViewModel and a CloseInfoView presenter.
 * FeedbackListBindingImpl supplies the widgets through the constructor and writes the two
 * variables through its setters, then reads them each time it rebinds.
 */
package com.dralelix.app.seller.feedback.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralelix.app.module.base.widget.DralelixImageView;
import com.dralelix.app.module.base.widget.LoadingView;
import com.dralelix.app.seller.feedback.presentation.view.CloseInfoView;
import com.dralelix.app.seller.feedback.presentation.viewmodel.FeedbackListViewModel;

public abstract class FeedbackListBinding extends ViewDataBinding {

  /**
   * Protected and without setters here; FeedbackListBindingImpl assigns both variables in
   * setViewModel and setPresenter and reads them in executeBindings.
   */
  @Bindable
  protected FeedbackListViewModel viewModel;
  @Bindable
  protected CloseInfoView presenter;
  public final AppBarLayout appBarLayout;
  public final ContentLoadingProgressBar progressBar;
  public final RelativeLayout filterLayout;
  public final DralelixImageView imageView;
  public final RelativeLayout infoLayout;
  public final LoadingView loadingView;
  public final RecyclerView recyclerView;
  public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;
  public final TextView titleText;

  /**
   * Stores each widget in the field of the same name. The subclass passes 5 as _localFieldCount,
   * one slot for each observable it registers.
   */
  protected FeedbackListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ContentLoadingProgressBar progressBar, RelativeLayout filterLayout,
      DralelixImageView imageView, RelativeLayout infoLayout, LoadingView loadingView,
      RecyclerView recyclerView, android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.progressBar = progressBar;
    this.filterLayout = filterLayout;
    this.imageView = imageView;
    this.infoLayout = infoLayout;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleText = titleText;
  }
}

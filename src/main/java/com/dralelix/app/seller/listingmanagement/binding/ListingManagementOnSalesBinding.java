/*
 * Declares the abstract binding for the on-sales listing layout. It exposes final references to
 * the app bar, progress bar, filter and info layouts, add button, loading view, coordinator,
 * product list, swipe-refresh layout and title text, plus the handler and view model variables.
 * The concrete subclass looks the views up and passes them to the constructor once, so the
 * references cannot change after construction.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralelix.app.module.base.widget.LoadingView;
import com.dralelix.app.seller.listingmanagement.presentation.binding.VariantView;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ListingManagementOnSalesViewModel;

public abstract class ListingManagementOnSalesBinding extends ViewDataBinding {
    @Bindable
    protected VariantView mHandler;
    @Bindable
    protected ListingManagementOnSalesViewModel mViewModel;

    public final AppBarLayout appBarLayout;
    public final ContentLoadingProgressBar bottomProgressBar;
    public final RelativeLayout filterLayout;
    public final ImageView addButton;
    public final RelativeLayout infoLayout;
    public final LoadingView loadingView;
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView productList;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView titleText;

    /**
     * _localFieldCount is the number of observable slots the subclass may register; the remaining
     * arguments must arrive in this order to land in the matching fields.
     */
    protected ListingManagementOnSalesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ContentLoadingProgressBar bottomProgressBar, RelativeLayout filterLayout, ImageView addButton, RelativeLayout infoLayout, LoadingView loadingView, CoordinatorLayout coordinatorLayout, RecyclerView productList, SwipeRefreshLayout swipeRefreshLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bottomProgressBar = bottomProgressBar;
        this.filterLayout = filterLayout;
        this.addButton = addButton;
        this.infoLayout = infoLayout;
        this.loadingView = loadingView;
        this.coordinatorLayout = coordinatorLayout;
        this.productList = productList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleText = titleText;
    }
}

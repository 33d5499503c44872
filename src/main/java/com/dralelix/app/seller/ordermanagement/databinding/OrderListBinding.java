/*
 * Declares the view references and bindable variables for an order list screen. The views are an
 * app bar, a swipe-to-refresh RecyclerView, a loading view, a progress bar, empty and error
 * layouts with their images, and several title texts. A concrete subclass supplies the views
 * through the constructor and handles the two protected variables, viewModel and listModel.
 */
package com.dralelix.app.seller.ordermanagement.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralelix.app.module.base.widget.LoadingView;
import com.dralelix.app.seller.ordermanagement.presentation.handler.OrderListView;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderListViewModel;

public abstract class OrderListBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final ContentLoadingProgressBar progressBar;
    public final LinearLayoutCompat contentLayout;
    public final RelativeLayout emptyLayout;
    public final ImageView emptyImage;
    public final ImageView errorImage;
    public final RelativeLayout errorLayout;
    public final LoadingView loadingView;
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeProductList;
    public final TextView txtOrderTitle;
    public final TextView subtitleText;
    public final TextView txtOrderTotalTitle;
    public final TextView txtsearchNegotiation;
    public final TextView txtOverdueText;
    @Bindable
    protected OrderListViewModel viewModel;
    @Bindable
    protected OrderListView listModel;

    /**
     * Stores each view in parameter order with no checks, so a subclass must match this order
     * exactly. localFieldCount is handed to ViewDataBinding to size the slots it can observe.
     */
    protected OrderListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppBarLayout appBar, ContentLoadingProgressBar progressBar, LinearLayoutCompat contentLayout, RelativeLayout emptyLayout, ImageView emptyImage, ImageView errorImage, RelativeLayout errorLayout, LoadingView loadingView, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeProductList, TextView txtOrderTitle, TextView subtitleText, TextView txtOrderTotalTitle, TextView txtsearchNegotiation, TextView txtOverdueText) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.emptyImage = emptyImage;
        this.errorImage = errorImage;
        this.errorLayout = errorLayout;
        this.loadingView = loadingView;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.swipeProductList = swipeProductList;
        this.txtOrderTitle = txtOrderTitle;
        this.subtitleText = subtitleText;
        this.txtOrderTotalTitle = txtOrderTotalTitle;
        this.txtsearchNegotiation = txtsearchNegotiation;
        this.txtOverdueText = txtOverdueText;
    }
}

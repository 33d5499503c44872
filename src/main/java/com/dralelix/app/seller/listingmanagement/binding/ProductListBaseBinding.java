/*
 * Abstract base for the product list binding: it holds the bindable ProductListViewModel and
 * CategoryView, plus final references to the ten layout views that ProductListBinding passes in
 * from its mapped views array.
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
import com.dralelix.app.seller.listingmanagement.presentation.binding.CategoryView;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ProductListViewModel;

public abstract class ProductListBaseBinding extends ViewDataBinding {

    @Bindable
    protected ProductListViewModel mViewModel;
    @Bindable
    protected CategoryView mPresenter;

    /**
     * The arguments must come in this order, and several are stored under other names:
     * productListCoordinator becomes coordinatorLayout, swipeProductList becomes swipeRefresh and
     * title becomes titleView.
     */
    protected ProductListBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppBarLayout appbarLayout, ContentLoadingProgressBar bottomProgressBar, RelativeLayout filterLayout, ImageView imageView, RelativeLayout imageViewClick, LoadingView loadingView, CoordinatorLayout productListCoordinator, RecyclerView recyclerView, SwipeRefreshLayout swipeProductList, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appbarLayout;
        this.bottomProgressBar = bottomProgressBar;
        this.filterLayout = filterLayout;
        this.imageView = imageView;
        this.imageViewClick = imageViewClick;
        this.loadingView = loadingView;
        this.coordinatorLayout = productListCoordinator;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeProductList;
        this.titleView = title;
    }
    /**
     * Each reference is assigned once in the constructor; appBarLayout, bottomProgressBar,
     * filterLayout and swipeRefresh get no bound values in ProductListBinding.
     */
    public final AppBarLayout appBarLayout;
    public final ContentLoadingProgressBar bottomProgressBar;
    public final RelativeLayout filterLayout;
    public final ImageView imageView;
    public final RelativeLayout imageViewClick;
    public final LoadingView loadingView;
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView titleView;
}

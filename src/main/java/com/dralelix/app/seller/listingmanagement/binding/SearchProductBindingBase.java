/*
 * Declares the views and the two bindable variables of the product search layout;
 * SearchProductBinding fills them through this constructor and drives them in its rebind.
 */
package com.dralelix.app.seller.listingmanagement.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Every view field is final and set once here, so a view added to the layout needs a new
 * constructor parameter and a matching cast of its bindings slot in SearchProductBinding.
 */
public abstract class SearchProductBindingBase extends ViewDataBinding {
    // views
    public final android.support.design.widget.AppBarLayout appbarLayout;
    public final android.widget.ImageView backButton;
    public final android.widget.ImageView btnClear;
    public final android.widget.EditText etSearch;
    public final android.widget.RelativeLayout filterLayout;
    public final android.widget.ImageView ivCloseInfo;
    public final android.widget.RelativeLayout layoutInfo;
    public final com.dralelix.app.module.base.widget.LoadingView loadingView;
    /**
     * Set by setVM in SearchProductBinding and read by its rebind and its inverse text listener;
     * null until a view model is supplied.
     */
    @Bindable
    protected com.dralelix.app.seller.listingmanagement.presentation.viewmodel.SearchProductViewModel mVM;
    /**
     * Set by setPresenter and read by onItemClicked at click time, so it may be null when a click
     * arrives.
     */
    @Bindable
    protected com.dralelix.app.seller.listingmanagement.presentation.binding.ClearView mPresenter;
    public final android.support.design.widget.CoordinatorLayout rootLayout;
    public final android.support.v7.widget.RecyclerView rvSearchList;
    public final android.support.v7.widget.Toolbar toolbar;

    /**
     * Parameters are positional, and three of them are ImageView and two are RelativeLayout, so
     * swapped arguments still compile; their order must match the casts in SearchProductBinding.
     */
    protected SearchProductBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.design.widget.AppBarLayout appbarLayout
        , android.widget.ImageView backButton
        , android.widget.ImageView btnClear
        , android.widget.EditText etSearch
        , android.widget.RelativeLayout filterLayout
        , android.widget.ImageView ivCloseInfo
        , android.widget.RelativeLayout layoutInfo
        , com.dralelix.app.module.base.widget.LoadingView loadingView
        , android.support.design.widget.CoordinatorLayout rootLayout
        , android.support.v7.widget.RecyclerView rvSearchList
        , android.support.v7.widget.Toolbar toolbar
    ) {
        // localFieldCount sets how many observables the subclass can register through
        // updateRegistration; SearchProductBinding passes 5.
        super(bindingComponent, root, localFieldCount);
        this.appbarLayout = appbarLayout;
        this.backButton = backButton;
        this.btnClear = btnClear;
        this.etSearch = etSearch;
        this.filterLayout = filterLayout;
        this.ivCloseInfo = ivCloseInfo;
        this.layoutInfo = layoutInfo;
        this.loadingView = loadingView;
        this.rootLayout = rootLayout;
        this.rvSearchList = rvSearchList;
        this.toolbar = toolbar;
    }
}

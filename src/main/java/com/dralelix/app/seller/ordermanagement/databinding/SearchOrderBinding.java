/*
 * Declares the views and bindable variables of a search screen: an app bar with toolbar, back and
 * clear buttons, a search field, a loading view and a result list. It also declares a
 * SearchOrderViewModel and a LogisticSearchView handler, which a subclass sets and binds.
 */
package com.dralelix.app.seller.ordermanagement.databinding;

import android.databinding.Bindable;
import android.view.View;

import com.dralelix.app.seller.ordermanagement.presentation.handler.LogisticSearchView;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.SearchOrderViewModel;

public abstract class SearchOrderBinding extends android.databinding.ViewDataBinding  {

    /**
     * Set through the subclass's setViewModel. Its observable fields drive the loading view and
     * the search text.
     */
    @Bindable
    protected SearchOrderViewModel mViewModel;
    /**
     * Supplies the listeners, list adapter and layout manager, and receives back and clear clicks.
     */
    @Bindable
    protected LogisticSearchView mHandler;
    protected SearchOrderBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.design.widget.AppBarLayout appbarLayout
        , android.widget.ImageView backButton
        , android.widget.ImageView clearButton
        , android.widget.EditText searchEditText
        , com.dralelix.app.module.base.widget.LoadingView shimmer
        , android.support.v7.widget.RecyclerView recyclerView
        , android.support.v7.widget.Toolbar toolbar
    ) {
        // localFieldCount sets how many observable slots the base binding tracks. The view
        // arguments are stored as passed.
        super(bindingComponent, root, localFieldCount);
        this.appbarLayout = appbarLayout;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.searchEditText = searchEditText;
        this.shimmer = shimmer;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public final android.support.design.widget.AppBarLayout appbarLayout;
    public final android.widget.ImageView backButton;
    public final android.widget.ImageView clearButton;
    public final android.widget.EditText searchEditText;
    public final com.dralelix.app.module.base.widget.LoadingView shimmer;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.support.v7.widget.Toolbar toolbar;

}

/*
 * Base type for the withdrawal list screen. It holds the progress bar, loading view, recycler view
 * and swipe-refresh layout found in the layout, plus the screen's view model and handler as
 * bindable fields. Setting those variables and pushing them into the views is left to subclasses
 * such as WithdrawalListContentBinding. That subclass writes viewModel and handler and reads them
 * in its executeBindings.
 */
package com.dralelix.app.seller.withdrawal.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dralelix.app.module.base.widget.LoadingView;
import com.dralelix.app.seller.withdrawal.presentation.handler.WithdrawalListView;
import com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalListViewModel;

public abstract class WithdrawalListBinding extends ViewDataBinding {
    public final ContentLoadingProgressBar progressBar;
    public final LoadingView loadingView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Protected so the subclass setters can assign it directly before requesting a rebind.
     */
    @Bindable
    protected WithdrawalListViewModel viewModel;
    @Bindable
    protected WithdrawalListView handler;

    /**
     * The subclass passes its view casts in this order, so the parameter order must stay aligned
     * with its bindings indexes.
     */
    protected WithdrawalListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
                                    ContentLoadingProgressBar progressBar, LoadingView loadingView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {   super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}

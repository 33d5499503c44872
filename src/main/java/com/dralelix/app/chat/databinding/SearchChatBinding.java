/*
 * Abstract view holder for a chat search screen. It stores seven views handed in by a subclass and
 * declares two bindable variables: a SearchChatViewModel in mViewModel and a ChatDetailView in
 * mHandler. The views are public and final, so callers read them directly, while the variables are
 * protected for subclasses to set and bind.
 */
package com.dralelix.app.chat.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.dralelix.app.chat.presentation.view.ChatDetailView;
import com.dralelix.app.chat.presentation.viewmodel.SearchChatViewModel;
import com.dralelix.app.module.base.widget.LoadingView;

public abstract class SearchChatBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final ImageView btnBack;
    public final ImageView btnSearch;
    public final EditText etSearch;
    public final LoadingView loadingView;
    public final RecyclerView rvSearchList;
    public final Toolbar toolbar;
    @Bindable
    protected SearchChatViewModel mViewModel;
    @Bindable
    protected ChatDetailView mHandler;

    /**
     * _localFieldCount goes to ViewDataBinding to size its observable registrations. The view
     * arguments are stored exactly as given and never reassigned.
     */
    protected SearchChatBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                AppBarLayout appBarLayout, ImageView btnBack, ImageView btnSearch,
                                EditText etSearch, LoadingView loadingView,
                                RecyclerView rvSearchList, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnBack = btnBack;
        this.btnSearch = btnSearch;
        this.etSearch = etSearch;
        this.loadingView = loadingView;
        this.rvSearchList = rvSearchList;
        this.toolbar = toolbar;
    }

}

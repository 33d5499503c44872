/*
 * Holds the view references and bindable variables of a searchable list screen: a search field
 * with a clear icon above a RecyclerView. The constructor stores each view once in a final field
 * and forwards the observable slot count to ViewDataBinding.
 */
package com.dralelix.app.seller.ordermanagement.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dralelix.app.seller.ordermanagement.presentation.handler.SearchListView;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.LogisticFilterViewModel;

public abstract class LogisticFilterBinding extends ViewDataBinding {

    public final ImageView clearIcon;
    public final AppCompatEditText inptSearch;
    public final RecyclerView recyclerView;
    public final RelativeLayout searchLayout;
    /**
     * View model whose search text drives the field, its icons and the clear icon.
     */
    @Bindable
    protected LogisticFilterViewModel mVM;
    /**
     * Presenter that supplies the list adapter, layout manager and text listeners, and handles the
     * clear click.
     */
    @Bindable
    protected SearchListView mPresenter;

    protected LogisticFilterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView clearIcon, AppCompatEditText inptSearch, RecyclerView recyclerView, RelativeLayout searchLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearIcon = clearIcon;
        this.inptSearch = inptSearch;
        this.recyclerView = recyclerView;
        this.searchLayout = searchLayout;
    }
}

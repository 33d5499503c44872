/*
 * Abstract base for a search screen binding. It holds a search icon, an editable search input, a
 * loading indicator, a result RecyclerView and its card, plus a bindable SearchItemViewModel and
 * EditorView handler for a subclass to set and bind.
 */
package com.dralelix.app.seller.listingmanagement.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.dralelix.app.module.base.widget.LoadingView;
import com.dralelix.app.seller.listingmanagement.presentation.binding.EditorView;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.SearchItemViewModel;

public abstract class SearchItemBindingBase extends ViewDataBinding {
    public final ImageView searchIcon;
    public final EditText searchInput;
    public final LoadingView loadingView;
    public final RecyclerView resultList;
    public final CardView resultCard;

    @Bindable
    protected SearchItemViewModel viewModel;
    @Bindable
    protected EditorView handler;

    protected SearchItemBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView searchIcon
            , EditText searchInput
            , LoadingView loadingView
            , RecyclerView resultList
            , CardView resultCard
    ) {
        // localFieldCount sets how many observable slots the subclass may register. The five views
        // are stored once in final fields and never reassigned.
        super(bindingComponent, root, localFieldCount);
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
        this.loadingView = loadingView;
        this.resultList = resultList;
        this.resultCard = resultCard;
    }
}

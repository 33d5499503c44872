/*
 * Abstract data binding for the fee detail row layout. It exposes the row's container and its name
 * and value text views, and stores the bindable FeeDetailViewModel that a concrete subclass writes
 * into them. inflate loads R.layout.view_fee_detail, optionally through a caller-supplied
 * DataBindingComponent, and casts the inflated binding to this type.
 */
package com.dralelix.app.seller.ordermanagement.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dralelix.app.seller.ordermanagement.R;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.FeeDetailViewModel;

public abstract class FeeDetailBinding extends ViewDataBinding {

    // views
    public final LinearLayoutCompat detailLayout;
    public final TextView valueText;
    public final TextView nameText;
    // variables
    @Bindable
    protected FeeDetailViewModel viewModel;

    /**
     * The view references come already resolved from the inflated layout. localFieldCount tells
     * the base class how many observable slots the subclass will register.
     */
    protected FeeDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayoutCompat detailLayout
        , TextView valueText
        , TextView nameText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.detailLayout = detailLayout;
        this.valueText = valueText;
        this.nameText = nameText;
    }
    public abstract void setViewModel(FeeDetailViewModel ViewModel);
    public FeeDetailViewModel getViewModel() {
        return viewModel;
    }

    public static FeeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses whatever component was set as DataBindingUtil's default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FeeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FeeDetailBinding) DataBindingUtil.inflate(inflater, R.layout.view_fee_detail, root, attachToRoot, bindingComponent);
    }
}

/*
 * Abstract data binding for the attribute row layout. It holds the row's container and its two
 * text views, plus the bindable AttributeViewModel that a concrete subclass writes into those
 * views. Callers get an instance from inflate, which inflates R.layout.view_attribute and casts
 * the result, and then pass in a view model through setViewModel.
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
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.AttributeViewModel;

public abstract class AttributeBinding extends ViewDataBinding {

    // views
    public final LinearLayoutCompat attributeLayout;
    public final TextView valueText;
    public final TextView nameText;
    // variables
    @Bindable
    protected AttributeViewModel viewModel;

    /**
     * localFieldCount tells the base class how many observable slots the subclass will register
     * listeners on. The view references arrive already resolved from the inflated layout.
     */
    protected AttributeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayoutCompat attributeLayout
        , TextView valueText
        , TextView nameText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.attributeLayout = attributeLayout;
        this.valueText = valueText;
        this.nameText = nameText;
    }
    public abstract void setViewModel(AttributeViewModel ViewModel);
    public AttributeViewModel getViewModel() {
        return viewModel;
    }

    public static AttributeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AttributeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds only when the binding that DataBindingUtil maps to
        // R.layout.view_attribute is a subclass of this type.
        return (AttributeBinding) DataBindingUtil.inflate(inflater, R.layout.view_attribute, root, attachToRoot, bindingComponent);
    }
}

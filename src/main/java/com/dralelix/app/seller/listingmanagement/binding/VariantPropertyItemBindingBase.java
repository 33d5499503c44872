/*
 * Abstract base for the variant property row binding. It holds the check box view and two bindable
 * variables, a ViewToggleListener and a VariantPropertyItemViewModel, and leaves both setters to
 * the subclass.
 */
package com.dralelix.app.seller.listingmanagement.binding;

import android.databinding.Bindable;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class VariantPropertyItemBindingBase extends android.databinding.ViewDataBinding  {


    // views
    public final android.widget.CheckBox checkBox;
    // variables
    @Bindable
    @Nullable
    protected com.dralelix.app.seller.listingmanagement.presentation.binding.ViewToggleListener mVariantPropertyHandler;
    /**
     * Returned by getViewModel; it may be null before setViewModel runs or after null is passed to
     * it.
     */
    @Bindable
    @Nullable
    protected com.dralelix.app.seller.listingmanagement.presentation.viewmodel.VariantPropertyItemViewModel mViewModel;

    // methods
    public abstract void setViewModel(@Nullable com.dralelix.app.seller.listingmanagement.presentation.viewmodel.VariantPropertyItemViewModel ViewModel);
    public abstract void setHandler(@Nullable com.dralelix.app.seller.listingmanagement.presentation.binding.ViewToggleListener VariantPropertyHandler);

    protected VariantPropertyItemBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.CheckBox CheckBox
        ) {
        // localFieldCount is the number of observed fields the subclass registers; the check box
        // stays fixed for the life of the binding.
        super(bindingComponent, root, localFieldCount);
        this.checkBox = CheckBox;
    }

    @Nullable
    public com.dralelix.app.seller.listingmanagement.presentation.viewmodel.VariantPropertyItemViewModel getViewModel() {
        return mViewModel;
    }
}

/*
 * Abstract base for the variant-setting screen binding. It holds a save button, a variant
 * RecyclerView, and the bindable view model and handler that ProductVariantSettingBindingImpl
 * fills in.
 */
package com.dralelix.app.seller.listingmanagement.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.dralelix.app.seller.listingmanagement.presentation.binding.ShippingSaveView;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ProductVariantSettingViewModel;

public abstract class ProductVariantSettingBindingBase extends ViewDataBinding {
    public final Button saveButton;
    public final RecyclerView variantList;

    @Bindable
    protected ProductVariantSettingViewModel viewModel;
    @Bindable
    protected ShippingSaveView handler;

    protected ProductVariantSettingBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Button saveButton
            , RecyclerView variantList
    ) {
        // localFieldCount is the number of observable slots the subclass registers. Both views are
        // stored in final fields.
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.variantList = variantList;
    }
}

/*
 * Holds the save button and product list views plus the SaveView handler and specification view
 * model for one layout; ProductSpecificationBindingImpl supplies both views from its mapped
 * bindings and assigns the two protected fields through its setters.
 */
package com.dralelix.app.seller.listingmanagement.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.dralelix.app.seller.listingmanagement.presentation.binding.SaveView;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ProductSpesificationViewModel;

public abstract class ProductSpecificationBinding extends ViewDataBinding {
    public final Button saveButton;
    public final RecyclerView productList;
    /**
     * Written only through the subclass setters, which also mark the binding dirty and request a
     * rebind.
     */
    @Bindable
    protected SaveView mHandler;
    @Bindable
    protected ProductSpesificationViewModel mViewModel;

    protected ProductSpecificationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                          Button saveButton, RecyclerView productList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.productList = productList;
    }
}

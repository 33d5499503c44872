/*
 * Declares the views and bindable variables for a variant form: a save button, a product list,
 * name, price and stock text inputs and a variant card, with a WatcherView handler and a
 * ProductVariantViewModel. The constructor stores the views as given; ProductVariantBindingImpl
 * fills them from its mapped bindings and assigns the two protected fields through its setters.
 */
package com.dralelix.app.seller.listingmanagement.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.dralelix.app.seller.listingmanagement.presentation.binding.WatcherView;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ProductVariantViewModel;

public abstract class ProductVariantBinding extends ViewDataBinding {
    public final Button saveButton;
    public final RecyclerView productList;
    public final TextInputEditText nameInput;
    public final TextInputEditText priceInput;
    public final TextInputEditText stockInput;
    public final CardView variantCard;
    /**
     * Supplies the list adapter, layout manager, three text watchers and the save target in
     * ProductVariantBindingImpl, so replacing it must go through setHandler to mark the binding
     * dirty.
     */
    @Bindable
    protected WatcherView mHandler;
    @Bindable
    protected ProductVariantViewModel mViewModel;

    protected ProductVariantBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                    Button saveButton, RecyclerView productList, TextInputEditText nameInput,
                                    TextInputEditText priceInput, TextInputEditText stockInput,
                                    CardView variantCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.productList = productList;
        this.nameInput = nameInput;
        this.priceInput = priceInput;
        this.stockInput = stockInput;
        this.variantCard = variantCard;
    }
}

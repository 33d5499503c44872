/*
 * Abstract data-binding holder for one product row. It keeps final references to the row's check
 * box, container, image and label views, plus two bindable variables, a view model and a click
 * listener, whose setters are left to a concrete subclass.
 */
package com.dralelix.app.seller.listingmanagement.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralelix.app.module.base.widget.DralelixImageView;
import com.dralelix.app.seller.listingmanagement.presentation.binding.ButtonClickListener;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ProductItemViewModel;

public abstract class ProductItemBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final LinearLayout container;
    public final DralelixImageView image;
    public final TextView label;
    /**
     * Read back through getViewModel; only the subclass's setter assigns it.
     */
    @Bindable
    protected ProductItemViewModel viewModel;
    @Bindable
    protected ButtonClickListener listing;

    /**
     * The component, root and local field count go unchanged to ViewDataBinding; the four views
     * are stored once and never reassigned.
     */
    protected ProductItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkBox, LinearLayout container, DralelixImageView image, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.container = container;
        this.image = image;
        this.label = label;
    }

    public abstract void setViewModel(
            ProductItemViewModel viewModel);

    public ProductItemViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Unlike the view model, the listener has no getter here.
     */
    public abstract void setListing(
            ButtonClickListener listing);
}

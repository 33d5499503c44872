/*
 * Declares the view references and bindable variables for a variant list screen: a delete button,
 * an image, a container, two cards, three text views and an option list, plus a VariantSelectView
 * handler and a ProductVariantViewModel. The constructor only stores the views it is handed and
 * passes the binding component, root and observed-field count up to ViewDataBinding, leaving the
 * two bindable fields for a subclass to assign.
 */
package com.dralelix.app.seller.listingmanagement.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralelix.app.seller.listingmanagement.presentation.binding.VariantSelectView;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ProductVariantViewModel;

public abstract class ActivityProductVariantListBinding extends ViewDataBinding {
    public final Button deleteButton;
    public final ImageView image;
    public final RelativeLayout container;
    public final CardView cardOne;
    public final CardView cardTwo;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView stockText;
    public final RecyclerView optionList;
    /**
     * Protected and without setters here, so only a subclass can assign the handler and the view
     * model.
     */
    @Bindable
    protected VariantSelectView handler;
    @Bindable
    protected ProductVariantViewModel viewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots a subclass may register;
     * each view argument is stored exactly as passed, null included.
     */
    protected ActivityProductVariantListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button deleteButton,
                                  ImageView image, RelativeLayout container,
                                  CardView cardOne, CardView cardTwo,
                                  TextView titleText, TextView priceText,
                                  TextView stockText, RecyclerView optionList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.image = image;
        this.container = container;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.titleText = titleText;
        this.priceText = priceText;
        this.stockText = stockText;
        this.optionList = optionList;
    }
}

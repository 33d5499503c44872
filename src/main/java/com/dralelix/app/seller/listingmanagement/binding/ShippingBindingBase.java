/*
 * Declares the views and two bindable variables, a ShippingViewModel and a DimensionView
 * presenter, for a form layout with text inputs, three images, a switch, a spinner and several
 * labels. Being abstract, with a protected constructor, it is used through a subclass that passes
 * in every view and that reads and sets the two variables; this class only stores them.
 */
package com.dralelix.app.seller.listingmanagement.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * View fields are public and final, so callers reach the views directly, and nothing can reassign
 * them after construction.
 */
public abstract class ShippingBindingBase extends ViewDataBinding {
    // views
    public final android.widget.Button submitButton;
    public final android.support.v7.widget.LinearLayoutCompat formLayout;
    /**
     * These four text inputs share one type, so only the constructor's argument order keeps them
     * apart.
     */
    public final android.support.design.widget.TextInputEditText titleInput;
    public final android.support.design.widget.TextInputEditText descriptionInput;
    public final android.support.design.widget.TextInputEditText weightInput;
    public final android.support.design.widget.TextInputEditText priceInput;
    public final android.support.design.widget.TextInputLayout layoutTitle;
    /**
     * Three image views of the same type; their position in the argument list decides which is
     * which.
     */
    public final android.widget.ImageView firstImage;
    public final android.widget.ImageView secondImage;
    public final android.widget.ImageView thirdImage;
    public final android.widget.RelativeLayout photoLayout;
    public final android.support.design.widget.TextInputLayout priceLayout;
    /**
     * Here rootLayout is a TextInputLayout, unlike the CoordinatorLayout of the same name in the
     * search binding, so code shared between bindings cannot assume one type for it.
     */
    public final android.support.design.widget.TextInputLayout rootLayout;
    public final android.widget.RelativeLayout shippingLayout;
    public final android.support.v7.widget.CardView headerInfoError;
    public final android.support.v7.widget.SwitchCompat ongkirSwitch;
    public final android.support.v7.widget.CardView shippingOptionCard;
    public final android.widget.ScrollView mainContent;
    public final android.widget.RelativeLayout viewCourier;
    public final android.widget.Spinner spinnerWeight;
    public final android.widget.TextView courierLabel;
    public final android.widget.TextView viewInsuranceTitle;
    public final android.widget.TextView viewSDimensionTitle;
    public final android.widget.TextView priceLabel;
    public final android.widget.TextView titleLabel;
    public final android.support.design.widget.TextInputLayout weightLayout;
    // variables
    @Bindable
    protected com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ShippingViewModel viewModel;
    /**
     * Both variables are protected so that a subclass's setters and rebind can reach them; both
     * stay null until they are set.
     */
    @Bindable
    protected com.dralelix.app.seller.listingmanagement.presentation.binding.DimensionView presenter;

    /**
     * Twenty-six views follow localFieldCount in a fixed order, and many share a type (five
     * TextView, four TextInputEditText, four TextInputLayout, three ImageView, three
     * RelativeLayout, two CardView), so a swapped argument compiles but binds the wrong view.
     */
    protected ShippingBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button submitButton
        , android.support.v7.widget.LinearLayoutCompat formLayout
        , android.support.design.widget.TextInputEditText titleInput
        , android.support.design.widget.TextInputEditText descriptionInput
        , android.support.design.widget.TextInputEditText weightInput
        , android.support.design.widget.TextInputEditText priceInput
        , android.support.design.widget.TextInputLayout layoutTitle
        , android.widget.ImageView firstImage
        , android.widget.ImageView secondImage
        , android.widget.ImageView thirdImage
        , android.widget.RelativeLayout photoLayout
        , android.support.design.widget.TextInputLayout priceLayout
        , android.support.design.widget.TextInputLayout rootLayout
        , android.widget.RelativeLayout shippingLayout
        , android.support.v7.widget.CardView headerInfoError
        , android.support.v7.widget.SwitchCompat ongkirSwitch
        , android.support.v7.widget.CardView shippingOptionCard
        , android.widget.ScrollView mainContent
        , android.widget.RelativeLayout viewCourier
        , android.widget.Spinner spinnerWeight
        , android.widget.TextView courierLabel
        , android.widget.TextView viewInsuranceTitle
        , android.widget.TextView viewSDimensionTitle
        , android.widget.TextView priceLabel
        , android.widget.TextView titleLabel
        , android.support.design.widget.TextInputLayout weightLayout
    ) {
        // localFieldCount sizes the table of observables that a subclass may register through
        // updateRegistration.
        super(bindingComponent, root, localFieldCount);
        // Each view is stored exactly as passed, with no null check, so a null slot from the
        // layout surfaces only when the view is used.
        this.submitButton = submitButton;
        this.formLayout = formLayout;
        this.titleInput = titleInput;
        this.descriptionInput = descriptionInput;
        this.weightInput = weightInput;
        this.priceInput = priceInput;
        this.layoutTitle = layoutTitle;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.photoLayout = photoLayout;
        this.priceLayout = priceLayout;
        this.rootLayout = rootLayout;
        this.shippingLayout = shippingLayout;
        this.headerInfoError = headerInfoError;
        this.ongkirSwitch = ongkirSwitch;
        this.shippingOptionCard = shippingOptionCard;
        this.mainContent = mainContent;
        this.viewCourier = viewCourier;
        this.spinnerWeight = spinnerWeight;
        this.courierLabel = courierLabel;
        this.viewInsuranceTitle = viewInsuranceTitle;
        this.viewSDimensionTitle = viewSDimensionTitle;
        this.priceLabel = priceLabel;
        this.titleLabel = titleLabel;
        this.weightLayout = weightLayout;
    }
}

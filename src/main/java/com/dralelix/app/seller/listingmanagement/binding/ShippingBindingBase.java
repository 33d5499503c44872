package com.dralelix.app.seller.listingmanagement.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Holds the views and bound variables of the shipping form; the subclass casts and passes each
 * view in its constructor.
 */
public abstract class ShippingBindingBase extends ViewDataBinding {
    // views
    public final android.widget.Button btnSubmit;
    public final android.support.v7.widget.LinearLayoutCompat formLayout;
    public final android.support.design.widget.TextInputEditText inputTitle;
    public final android.support.design.widget.TextInputEditText itdDescription;
    public final android.support.design.widget.TextInputEditText itdInputDeliveryWeight;
    public final android.support.design.widget.TextInputEditText itdInputListingPrice;
    public final android.support.design.widget.TextInputLayout layoutTitle;
    public final android.widget.ImageView photo1Large;
    public final android.widget.ImageView photo2Large;
    public final android.widget.ImageView photo3Large;
    public final android.widget.RelativeLayout photoLayoutContaner;
    public final android.support.design.widget.TextInputLayout priceLayout;
    public final android.support.design.widget.TextInputLayout rootLayout;
    public final android.widget.RelativeLayout shippingLayout;
    public final android.support.v7.widget.CardView shippingOptionCard1;
    public final android.support.v7.widget.SwitchCompat shippingOptionInsuranceSwitch;
    public final android.support.v7.widget.CardView shippingOptionCard;
    public final android.widget.ScrollView svContainer;
    public final android.widget.RelativeLayout viewCourier;
    public final android.widget.Spinner viewCourierSelectionSpinner;
    public final android.widget.TextView viewCourierTitle;
    public final android.widget.TextView viewInsuranceTitle;
    public final android.widget.TextView viewSDimensionTitle;
    public final android.widget.TextView viewSPriceTitle;
    public final android.widget.TextView viewSTitle;
    public final android.support.design.widget.TextInputLayout weightLayout;
    // variables
    @Bindable
    protected com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ShippingViewModel mShippingViewModel;
    @Bindable
    protected com.dralelix.app.seller.listingmanagement.presentation.binding.DimensionView mPresenter;

    protected ShippingBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button btnSubmit
        , android.support.v7.widget.LinearLayoutCompat formLayout
        , android.support.design.widget.TextInputEditText inputTitle
        , android.support.design.widget.TextInputEditText itdDescription
        , android.support.design.widget.TextInputEditText itdInputDeliveryWeight
        , android.support.design.widget.TextInputEditText itdInputListingPrice
        , android.support.design.widget.TextInputLayout layoutTitle
        , android.widget.ImageView photo1Large
        , android.widget.ImageView photo2Large
        , android.widget.ImageView photo3Large
        , android.widget.RelativeLayout photoLayoutContaner
        , android.support.design.widget.TextInputLayout priceLayout
        , android.support.design.widget.TextInputLayout rootLayout
        , android.widget.RelativeLayout shippingLayout
        , android.support.v7.widget.CardView shippingOptionCard1
        , android.support.v7.widget.SwitchCompat shippingOptionInsuranceSwitch
        , android.support.v7.widget.CardView shippingOptionCard
        , android.widget.ScrollView svContainer
        , android.widget.RelativeLayout viewCourier
        , android.widget.Spinner viewCourierSelectionSpinner
        , android.widget.TextView viewCourierTitle
        , android.widget.TextView viewInsuranceTitle
        , android.widget.TextView viewSDimensionTitle
        , android.widget.TextView viewSPriceTitle
        , android.widget.TextView viewSTitle
        , android.support.design.widget.TextInputLayout weightLayout
    ) {
        // localFieldCount sets how many observable slots the subclass may register for change
        // tracking.
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.formLayout = formLayout;
        this.inputTitle = inputTitle;
        this.itdDescription = itdDescription;
        this.itdInputDeliveryWeight = itdInputDeliveryWeight;
        this.itdInputListingPrice = itdInputListingPrice;
        this.layoutTitle = layoutTitle;
        this.photo1Large = photo1Large;
        this.photo2Large = photo2Large;
        this.photo3Large = photo3Large;
        this.photoLayoutContaner = photoLayoutContaner;
        this.priceLayout = priceLayout;
        this.rootLayout = rootLayout;
        this.shippingLayout = shippingLayout;
        this.shippingOptionCard1 = shippingOptionCard1;
        this.shippingOptionInsuranceSwitch = shippingOptionInsuranceSwitch;
        this.shippingOptionCard = shippingOptionCard;
        this.svContainer = svContainer;
        this.viewCourier = viewCourier;
        this.viewCourierSelectionSpinner = viewCourierSelectionSpinner;
        this.viewCourierTitle = viewCourierTitle;
        this.viewInsuranceTitle = viewInsuranceTitle;
        this.viewSDimensionTitle = viewSDimensionTitle;
        this.viewSPriceTitle = viewSPriceTitle;
        this.viewSTitle = viewSTitle;
        this.weightLayout = weightLayout;
    }
}

/*
 * Holds public final references to the views of an order-detail screen, plus two bindable
 * variables: an OrderDetailView event handler and an OrderDetailViewModel. The class is abstract,
 * and a concrete subclass supplies every view to the protected constructor. The constructor stores
 * each view in its matching field and passes the root and the observable count on to
 * ViewDataBinding. Nothing here reads the view model, updates a view or assigns the two variables;
 * that work falls to the subclass.
 */
package com.dralelix.app.seller.ordermanagement.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralelix.app.module.base.widget.DralelixImageView;
import com.dralelix.app.module.base.widget.LoadingView;
import com.dralelix.app.seller.ordermanagement.presentation.handler.OrderDetailView;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderDetailViewModel;

/**
 * Extends ViewDataBinding without implementing its abstract binding methods, such as
 * executeBindings and setVariable. That is why this class must stay abstract and be used through a
 * subclass.
 */
abstract public class OrderDetailBinding extends ViewDataBinding {

    @Bindable
    protected OrderDetailView eventHandler;
    /**
     * Like eventHandler, it holds null until subclass code assigns it. Any code that reads it must
     * allow for that.
     */
    @Bindable
    protected OrderDetailViewModel viewModel;
    /**
     * The four Button fields are btnChatBuyer, btnExtendOrder, btnPickupOrder, and btnShipOrder
     * further down. They share a type, so swapping two of them in a constructor call still
     * compiles; only argument position decides which view lands in which field.
     */
    public final Button btnChatBuyer;
    public final Button btnExtendOrder;
    public final Button btnPickupOrder;
    /**
     * Many fields share LinearLayoutCompat. A misordered argument among them is not caught by the
     * compiler and would bind the wrong layout under a given name.
     */
    public final LinearLayoutCompat buttonLayout;
    public final LinearLayoutCompat buyerAttributesLayout;
    public final LinearLayoutCompat autoCancelLayout;
    /**
     * CardView fields such as this one hold whole sections of the screen. Like every other field
     * here, each is set once in the constructor and cannot be reassigned.
     */
    public final CardView cancelReasonSection;
    /**
     * Typed as plain View, so any view class fits this slot.
     */
    public final View dividerButton;
    public final LinearLayoutCompat feeDetailLayout;
    /**
     * DralelixImageView is the app's own widget, used here for the buyer avatar and the logistic
     * image. The other images use the plain ImageView fields.
     */
    public final DralelixImageView imgBuyerAvatar;
    public final ImageView imgCloseInfo;
    public final DralelixImageView imgLogistic;
    public final ImageView imgOrderAutoCancelInfo;
    public final ImageView imgOrderVerifyInfo;
    public final ImageView imgShippingInformation;
    public final RelativeLayout infoLayout;
    /**
     * The LoadingView reference is stored like any other view. Showing or hiding it is left to
     * code outside this class.
     */
    public final LoadingView loadingView;
    public final CardView logisticSection;
    /**
     * In the constructor this is the 19th argument, between logisticSection and buyerInfoLayout,
     * not beside the other buttons.
     */
    public final Button btnShipOrder;
    public final LinearLayoutCompat buyerInfoLayout;
    public final LinearLayoutCompat orderHistoryLayout;
    public final CardView orderHistorySection;
    public final LinearLayoutCompat historyDetailLayout;
    public final LinearLayoutCompat orderTypeLayout;
    public final CardView orderSection;
    public final LinearLayoutCompat pickupDateLayout;
    public final LinearLayoutCompat orderStatusLayout;
    public final LinearLayoutCompat shippingDateLayout;
    public final LinearLayoutCompat shippingInformationLayout;
    public final LinearLayoutCompat paymentTypeLayout;
    public final CardView priceSection;
    public final LinearLayoutCompat productLayout;
    public final LinearLayoutCompat productSection;
    /**
     * The three rating bars each have a title TextView declared right after them, and the
     * constructor takes them in the same interleaved order.
     */
    public final AppCompatRatingBar ratingProduct;
    public final TextView ratingProductTitle;
    public final CardView ratingSection;
    public final AppCompatRatingBar ratingService;
    public final TextView ratingServiceTitle;
    public final AppCompatRatingBar ratingShipping;
    public final TextView ratingShippingTitle;
    public final LinearLayoutCompat verifyLayout;
    public final CardView shippingAddressSection;
    public final CardView statusSection;
    public final LinearLayoutCompat totalPriceLayout;
    public final LinearLayoutCompat twoButtonLayout;
    /**
     * From here on the fields are TextViews. Their shared type means only argument order, checked
     * against this declaration order, keeps each name pointing at the right view.
     */
    public final TextView txtShipmentWarning;
    public final TextView txtBuyerName;
    public final TextView txtCancelReasonTitle;
    public final TextView txtCancelReasonValue;
    public final TextView txtLogisticName;
    public final TextView txtLastHistoryStatus;
    public final TextView txtLastHistoryTime;
    public final TextView txtOrderNumberCopy;
    public final TextView txtLogisticValue;
    public final TextView txtOrderAutoCancelTitle;
    public final TextView txtOrderAutoCancelValue;
    public final TextView txtOrderHistoryTitle;
    public final TextView txtInfoMessage;
    public final TextView txtOrderNumberTitle;
    public final TextView txtOrderNumberValue;
    public final TextView txtOrderStatusTitle;
    public final TextView txtOrderStatusValue;
    public final TextView txtOrderTypeTitle;
    public final TextView txtOrderTypeValue;
    public final TextView txtOrderVerifyTitle;
    public final TextView txtOrderVerifyValue;
    public final TextView txtPaymentTypeTitle;
    public final TextView txtPaymentTypeValue;
    public final TextView txtPickupDateTitle;
    public final TextView txtPickupDateValue;
    public final TextView txtPriceTitle;
    public final TextView txtRatingTitle;
    public final TextView txtReceiverAddress;
    public final TextView txtReceiverName;
    public final TextView txtShippingAddressTitle;
    public final TextView txtShippingDateTitle;
    public final TextView txtShippingDateValue;
    public final TextView txtShippingInformationTitle;
    public final TextView txtShowAllHistory;
    public final TextView txtTotalPriceTitle;
    public final TextView txtTotalPriceValue;
    /**
     * Parameters follow the field declaration order exactly. A subclass must pass views in this
     * sequence, because the compiler checks only types, not which view goes where.
     */
    protected OrderDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnChatBuyer
        , Button btnExtendOrder
        , Button btnPickupOrder
        , LinearLayoutCompat buttonLayout
        , LinearLayoutCompat buyerAttributesLayout
        , LinearLayoutCompat autoCancelLayout
        , CardView cancelReasonSection
        , View dividerButton
        , LinearLayoutCompat feeDetailLayout
        , DralelixImageView imgBuyerAvatar
        , ImageView imgCloseInfo
        , DralelixImageView imgLogistic
        , ImageView imgOrderAutoCancelInfo
        , ImageView imgOrderVerifyInfo
        , ImageView imgShippingInformation
        , RelativeLayout infoLayout
        , LoadingView loadingView
        , CardView logisticSection
        , Button btnShipOrder
        , LinearLayoutCompat buyerInfoLayout
        , LinearLayoutCompat orderHistoryLayout
        , CardView orderHistorySection
        , LinearLayoutCompat historyDetailLayout
        , LinearLayoutCompat orderTypeLayout
        , CardView orderSection
        , LinearLayoutCompat pickupDateLayout
        , LinearLayoutCompat orderStatusLayout
        , LinearLayoutCompat shippingDateLayout
        , LinearLayoutCompat shippingInformationLayout
        , LinearLayoutCompat paymentTypeLayout
        , CardView priceSection
        , LinearLayoutCompat productLayout
        , LinearLayoutCompat productSection
        , AppCompatRatingBar ratingProduct
        , TextView ratingProductTitle
        , CardView ratingSection
        , AppCompatRatingBar ratingService
        , TextView ratingServiceTitle
        , AppCompatRatingBar ratingShipping
        , TextView ratingShippingTitle
        , LinearLayoutCompat verifyLayout
        , CardView shippingAddressSection
        , CardView statusSection
        , LinearLayoutCompat totalPriceLayout
        , LinearLayoutCompat twoButtonLayout
        , TextView txtShipmentWarning
        , TextView txtBuyerName
        , TextView txtCancelReasonTitle
        , TextView txtCancelReasonValue
        , TextView txtLogisticName
        , TextView txtLastHistoryStatus
        , TextView txtLastHistoryTime
        , TextView txtOrderNumberCopy
        , TextView txtLogisticValue
        , TextView txtOrderAutoCancelTitle
        , TextView txtOrderAutoCancelValue
        , TextView txtOrderHistoryTitle
        , TextView txtInfoMessage
        , TextView txtOrderNumberTitle
        , TextView txtOrderNumberValue
        , TextView txtOrderStatusTitle
        , TextView txtOrderStatusValue
        , TextView txtOrderTypeTitle
        , TextView txtOrderTypeValue
        , TextView txtOrderVerifyTitle
        , TextView txtOrderVerifyValue
        , TextView txtPaymentTypeTitle
        , TextView txtPaymentTypeValue
        , TextView txtPickupDateTitle
        , TextView txtPickupDateValue
        , TextView txtPriceTitle
        , TextView txtRatingTitle
        , TextView txtReceiverAddress
        , TextView txtReceiverName
        , TextView txtShippingAddressTitle
        , TextView txtShippingDateTitle
        , TextView txtShippingDateValue
        , TextView txtShippingInformationTitle
        , TextView txtShowAllHistory
        , TextView txtTotalPriceTitle
        , TextView txtTotalPriceValue
        ) {
        // localFieldCount is passed through unchanged. It sets how many observable slots the
        // subclass may register with updateRegistration.
        super(bindingComponent, root, localFieldCount);
        // Each field is assigned exactly once, with no null check. A null argument leaves its
        // field null, and later use of that field throws NullPointerException.
        this.btnChatBuyer = btnChatBuyer;
        this.btnExtendOrder = btnExtendOrder;
        this.btnPickupOrder = btnPickupOrder;
        this.buttonLayout = buttonLayout;
        this.buyerAttributesLayout = buyerAttributesLayout;
        this.autoCancelLayout = autoCancelLayout;
        this.cancelReasonSection = cancelReasonSection;
        this.dividerButton = dividerButton;
        this.feeDetailLayout = feeDetailLayout;
        this.imgBuyerAvatar = imgBuyerAvatar;
        this.imgCloseInfo = imgCloseInfo;
        this.imgLogistic = imgLogistic;
        this.imgOrderAutoCancelInfo = imgOrderAutoCancelInfo;
        this.imgOrderVerifyInfo = imgOrderVerifyInfo;
        this.imgShippingInformation = imgShippingInformation;
        this.infoLayout = infoLayout;
        this.loadingView = loadingView;
        this.logisticSection = logisticSection;
        // The assignments keep the parameter order, so btnShipOrder is set here, away from the
        // other buttons.
        this.btnShipOrder = btnShipOrder;
        this.buyerInfoLayout = buyerInfoLayout;
        this.orderHistoryLayout = orderHistoryLayout;
        this.orderHistorySection = orderHistorySection;
        this.historyDetailLayout = historyDetailLayout;
        this.orderTypeLayout = orderTypeLayout;
        this.orderSection = orderSection;
        this.pickupDateLayout = pickupDateLayout;
        this.orderStatusLayout = orderStatusLayout;
        this.shippingDateLayout = shippingDateLayout;
        this.shippingInformationLayout = shippingInformationLayout;
        this.paymentTypeLayout = paymentTypeLayout;
        this.priceSection = priceSection;
        this.productLayout = productLayout;
        this.productSection = productSection;
        this.ratingProduct = ratingProduct;
        this.ratingProductTitle = ratingProductTitle;
        this.ratingSection = ratingSection;
        this.ratingService = ratingService;
        this.ratingServiceTitle = ratingServiceTitle;
        this.ratingShipping = ratingShipping;
        this.ratingShippingTitle = ratingShippingTitle;
        this.verifyLayout = verifyLayout;
        this.shippingAddressSection = shippingAddressSection;
        this.statusSection = statusSection;
        this.totalPriceLayout = totalPriceLayout;
        this.twoButtonLayout = twoButtonLayout;
        this.txtShipmentWarning = txtShipmentWarning;
        this.txtBuyerName = txtBuyerName;
        this.txtCancelReasonTitle = txtCancelReasonTitle;
        this.txtCancelReasonValue = txtCancelReasonValue;
        this.txtLogisticName = txtLogisticName;
        this.txtLastHistoryStatus = txtLastHistoryStatus;
        this.txtLastHistoryTime = txtLastHistoryTime;
        this.txtOrderNumberCopy = txtOrderNumberCopy;
        this.txtLogisticValue = txtLogisticValue;
        this.txtOrderAutoCancelTitle = txtOrderAutoCancelTitle;
        this.txtOrderAutoCancelValue = txtOrderAutoCancelValue;
        this.txtOrderHistoryTitle = txtOrderHistoryTitle;
        this.txtInfoMessage = txtInfoMessage;
        this.txtOrderNumberTitle = txtOrderNumberTitle;
        this.txtOrderNumberValue = txtOrderNumberValue;
        this.txtOrderStatusTitle = txtOrderStatusTitle;
        this.txtOrderStatusValue = txtOrderStatusValue;
        this.txtOrderTypeTitle = txtOrderTypeTitle;
        this.txtOrderTypeValue = txtOrderTypeValue;
        this.txtOrderVerifyTitle = txtOrderVerifyTitle;
        this.txtOrderVerifyValue = txtOrderVerifyValue;
        this.txtPaymentTypeTitle = txtPaymentTypeTitle;
        this.txtPaymentTypeValue = txtPaymentTypeValue;
        this.txtPickupDateTitle = txtPickupDateTitle;
        this.txtPickupDateValue = txtPickupDateValue;
        this.txtPriceTitle = txtPriceTitle;
        this.txtRatingTitle = txtRatingTitle;
        this.txtReceiverAddress = txtReceiverAddress;
        this.txtReceiverName = txtReceiverName;
        this.txtShippingAddressTitle = txtShippingAddressTitle;
        this.txtShippingDateTitle = txtShippingDateTitle;
        this.txtShippingDateValue = txtShippingDateValue;
        this.txtShippingInformationTitle = txtShippingInformationTitle;
        this.txtShowAllHistory = txtShowAllHistory;
        this.txtTotalPriceTitle = txtTotalPriceTitle;
        // Once the constructor returns, every view field is fixed for the life of the binding,
        // since all are final.
        this.txtTotalPriceValue = txtTotalPriceValue;
    }
}

/*
 * Binds one order card to an OrderItemViewModel and an OrderActionListener, both held as @Bindable
 * fields, and keeps final references to every view of the card. The view model and presenter are
 * set through abstract setters, so the concrete binding decides how a new value refreshes the
 * views; the getters return the last value set. Inflation goes through DataBindingUtil with
 * item_order_list, and the shorter overload uses the default DataBindingComponent.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralelix.app.module.base.widget.DralelixImageView;
import com.dralelix.app.seller.ordermanagement.R;
import com.dralelix.app.seller.ordermanagement.presentation.handler.OrderActionListener;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderItemViewModel;

/**
 * Binding of one order card (item_order_list): the product, buyer, status and timeout views, and
 * the action rows shown by the view model's flags.
 */
public abstract class OrderItemBinding extends ViewDataBinding {

    public final LinearLayoutCompat detailLayout;
    public final LinearLayout contentLayout;
    public final DralelixImageView noteImage;
    public final ImageView imgGotoDetail;
    public final ImageView positiveActionImage;
    public final View infoDivider;
    public final View actionDivider;
    public final DralelixImageView imgProduct;
    public final RelativeLayout neutralActionLayout;
    public final RelativeLayout optionLayout;
    public final TextView noteText;
    public final TextView txtLastStatus;
    public final TextView txtLastStatusTime;
    public final TextView txtOrderNumber;
    public final TextView positiveActionText;
    public final TextView txtOrderTimeout;
    public final TextView infoText;
    public final TextView txtProductPrice;
    public final TextView txtProductQuantity;
    public final TextView txtProductTitle;
    public final TextView txtProductVariant;
    public final TextView txtShippingStatusTitle;
    public final TextView txtStatus;
    public final TextView extraText;
    @Bindable
    protected OrderItemViewModel viewModel;
    @Bindable
    protected OrderActionListener presenter;

    /**
     * Views arrive in the same order as the fields are declared. Swapping two arguments of the
     * same type, such as the many TextViews, would still compile but bind the wrong views.
     */
    protected OrderItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayoutCompat detailLayout
        , LinearLayout contentLayout
        , DralelixImageView noteImage
        , ImageView imgGotoDetail
        , ImageView positiveActionImage
        , View infoDivider
        , View actionDivider
        , DralelixImageView imgProduct
        , RelativeLayout neutralActionLayout
        , RelativeLayout optionLayout
        , TextView noteText
        , TextView txtLastStatus
        , TextView txtLastStatusTime
        , TextView txtOrderNumber
        , TextView positiveActionText
        , TextView txtOrderTimeout
        , TextView infoText
        , TextView txtProductPrice
        , TextView txtProductQuantity
        , TextView txtProductTitle
        , TextView txtProductVariant
        , TextView txtShippingStatusTitle
        , TextView txtStatus
        , TextView extraText
    ) {
        // localFieldCount goes to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.detailLayout = detailLayout;
        this.contentLayout = contentLayout;
        this.noteImage = noteImage;
        this.imgGotoDetail = imgGotoDetail;
        this.positiveActionImage = positiveActionImage;
        this.infoDivider = infoDivider;
        this.actionDivider = actionDivider;
        this.imgProduct = imgProduct;
        this.neutralActionLayout = neutralActionLayout;
        this.optionLayout = optionLayout;
        this.noteText = noteText;
        this.txtLastStatus = txtLastStatus;
        this.txtLastStatusTime = txtLastStatusTime;
        this.txtOrderNumber = txtOrderNumber;
        this.positiveActionText = positiveActionText;
        this.txtOrderTimeout = txtOrderTimeout;
        this.infoText = infoText;
        this.txtProductPrice = txtProductPrice;
        this.txtProductQuantity = txtProductQuantity;
        this.txtProductTitle = txtProductTitle;
        this.txtProductVariant = txtProductVariant;
        this.txtShippingStatusTitle = txtShippingStatusTitle;
        this.txtStatus = txtStatus;
        this.extraText = extraText;
    }

    /**
     * Abstract, so what a new model triggers depends on the concrete binding. getViewModel only
     * returns the stored field, which is null before the first set.
     */
    public abstract void setViewModel(OrderItemViewModel viewModel);

    public OrderItemViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Same contract as setViewModel, applied to the action listener.
     */
    public abstract void setPresenter(OrderActionListener presenter);

    public OrderActionListener getPresenter() {
        return presenter;
    }

    /**
     * Delegates to the four-argument inflate with DataBindingUtil's default component.
     */
    public static OrderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only if item_order_list's binding extends this class. With attachToRoot true
     * the card is added to root at once; otherwise root only supplies layout parameters.
     */
    public static OrderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (OrderItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_order_list, root, attachToRoot, bindingComponent);
    }
}

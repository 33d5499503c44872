/*
 * Holds the views and bindable variables of a form for adding a logistics service: code, name,
 * price and description inputs, a confirm button, a close icon and an info panel. The constructor
 * stores each view once in a final field and passes the observable slot count to ViewDataBinding.
 */
package com.dralelix.app.seller.ordermanagement.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralelix.app.seller.ordermanagement.presentation.handler.LogisticChoiceView;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.LogisticServiceViewModel;

public abstract class LogisticServiceBinding extends ViewDataBinding {

    public final Button buttonConfirmAddLogistic;
    public final TextInputEditText etCode;
    public final TextInputEditText etName;
    public final TextInputEditText etPrice;
    public final TextInputEditText etDescription;
    public final ImageView imgButtonClose;
    public final RelativeLayout infoLayout;
    public final TextView savedTrackingNumber;
    /**
     * mVM and mPresenter are the variables a subclass binds; the constructor does not set them, so
     * both are null until set.
     */
    @Bindable
    protected LogisticServiceViewModel mVM;
    @Bindable
    protected LogisticChoiceView mPresenter;

    /**
     * Views arrive in parameter order and each is assigned to the field of the same name, so the
     * caller must pass them in this order.
     */
    protected LogisticServiceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button buttonConfirmAddLogistic, TextInputEditText etCode, TextInputEditText etName, TextInputEditText etPrice,
        TextInputEditText etDescription, ImageView imgButtonClose, RelativeLayout infoLayout, TextView savedTrackingNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonConfirmAddLogistic = buttonConfirmAddLogistic;
        this.etCode = etCode;
        this.etName = etName;
        this.etPrice = etPrice;
        this.etDescription = etDescription;
        this.imgButtonClose = imgButtonClose;
        this.infoLayout = infoLayout;
        this.savedTrackingNumber = savedTrackingNumber;
    }
}

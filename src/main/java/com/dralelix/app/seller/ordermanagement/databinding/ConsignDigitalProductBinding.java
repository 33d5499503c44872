/*
 * Holds typed references to the views of the consign digital product layout, plus two bindable
 * variables, a photo presenter and a view model, for a generated subclass to bind against. A
 * subclass finds the views and passes them to the constructor, and ViewDataBinding drives the
 * rebinding from there.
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

import com.dralelix.app.module.base.widget.DralelixImageView;
import com.dralelix.app.seller.ordermanagement.presentation.handler.ConsignPhotoView;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.ConsignDigitalProductViewModel;

public abstract class ConsignDigitalProductBinding extends ViewDataBinding {
    public final Button primaryButton;
    public final Button secondaryButton;
    public final TextInputEditText noteInput;

    public final ImageView productImage;
    public final DralelixImageView logoImage;

    public final RelativeLayout contentLayout;
    /** TEXT  **/
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView statusText;


    @Bindable
    protected ConsignPhotoView presenter;
    @Bindable
    protected ConsignDigitalProductViewModel viewModel;

    /**
     * The views are found by a subclass and only stored here; localFieldCount goes to
     * ViewDataBinding as the number of observable slots that subclass tracks.
     */
    protected ConsignDigitalProductBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                           Button primaryButton, Button secondaryButton, TextInputEditText noteInput, ImageView productImage, DralelixImageView logoImage,
                                           RelativeLayout contentLayout, TextView titleText, TextView subtitleText, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.noteInput = noteInput;
        this.productImage = productImage;
        this.logoImage = logoImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;

    }
}

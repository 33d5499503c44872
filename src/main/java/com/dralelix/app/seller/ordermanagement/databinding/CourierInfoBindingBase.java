/*
 * Holds the typed view references for the courier info layout, one public final field per view,
 * which code outside the layout reads directly. These include the three buttons, the spinner, the
 * edit field with its input layout, and the product and progress views. The concrete subclass
 * resolves the views from the inflated layout and passes them in through the single constructor.
 * Each field is therefore set once and never reassigned.
 */
package com.dralelix.app.seller.ordermanagement.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralelix.app.module.base.widget.DralelixImageView;

/**
 * Abstract because executeBindings and the other rebind hooks of ViewDataBinding are left to the
 * subclass, which implements them without binding any data.
 */
public abstract class CourierInfoBindingBase extends ViewDataBinding {
    /**
     * Text field inside editLayout; the subclass fills it from the R.id.edtEdit slot, while
     * editLayout comes from R.id.tilEdit.
     */
    public final TextInputEditText editField;
    public final DralelixImageView imageView;
    public final ContentLoadingProgressBar imageProgressBar;
    public final DralelixImageView productImage;
    public final LinearLayout infoLayout;
    public final CardView instantCourierInfo;
    public final LinearLayout productLayout;
    public final TextView messageText;
    /**
     * Three action buttons. The subclass passes slots 25, 27 and 26 in that order, so netralButton
     * sits between the negative and positive buttons in the argument list.
     */
    public final Button negativeButton;
    public final Button netralButton;
    public final Button positiveButton;
    public final LinearLayout progressLayout;
    public final TextView progressText;
    public final AppCompatSpinner spinner;
    public final View spinnerDivider;
    public final TextView spinnerTitle;
    /**
     * Each of text1 to text3 has its own LinearLayout field beside it, giving callers a handle on
     * the row as well as the text.
     */
    public final TextView text1;
    public final LinearLayout text1Layout;
    public final TextView text2;
    public final LinearLayout text2Layout;
    public final TextView text3;
    public final LinearLayout text3Layout;
    public final TextView productCommentText;
    public final TextView productNameText;
    public final TextView productPriceText;
    public final TextInputLayout editLayout;
    public final TextView titleText;

    /**
     * Parameters are stored exactly as given, with no null checks, so a subclass must pass each
     * view cast to its declared type and in this order. localFieldCount goes straight to
     * ViewDataBinding, which uses it to size its observed-field slots.
     */
    protected CourierInfoBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, TextInputEditText editField, DralelixImageView imageView, ContentLoadingProgressBar imageProgressBar, DralelixImageView productImage, LinearLayout infoLayout, CardView instantCourierInfo, LinearLayout productLayout, TextView messageText, Button negativeButton, Button netralButton, Button positiveButton, LinearLayout progressLayout, TextView progressText, AppCompatSpinner spinner, View spinnerDivider, TextView spinnerTitle, TextView text1, LinearLayout text1Layout, TextView text2, LinearLayout text2Layout, TextView text3, LinearLayout text3Layout, TextView productCommentText, TextView productNameText, TextView productPriceText, TextInputLayout editLayout, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.editField = editField;
        this.imageView = imageView;
        this.imageProgressBar = imageProgressBar;
        this.productImage = productImage;
        this.infoLayout = infoLayout;
        this.instantCourierInfo = instantCourierInfo;
        this.productLayout = productLayout;
        this.messageText = messageText;
        this.negativeButton = negativeButton;
        this.netralButton = netralButton;
        this.positiveButton = positiveButton;
        this.progressLayout = progressLayout;
        this.progressText = progressText;
        this.spinner = spinner;
        this.spinnerDivider = spinnerDivider;
        this.spinnerTitle = spinnerTitle;
        this.text1 = text1;
        this.text1Layout = text1Layout;
        this.text2 = text2;
        this.text2Layout = text2Layout;
        this.text3 = text3;
        this.text3Layout = text3Layout;
        this.productCommentText = productCommentText;
        this.productNameText = productNameText;
        this.productPriceText = productPriceText;
        this.editLayout = editLayout;
        this.titleText = titleText;
    }
}

package com.dralelix.app.seller.listingmanagement.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Base for the instant courier dialog layout's binding; it holds one final reference per view with
 * an id, in the order InstantCourierInfoBinding passes them.
 */
public abstract class InstantCourierDialogBinding extends ViewDataBinding {

    public final android.support.design.widget.TextInputEditText edtEdit;
    public final com.dralelix.app.module.base.widget.DralelixImageView image;
    public final android.support.v4.widget.ContentLoadingProgressBar imageProgressBar;
    public final com.dralelix.app.module.base.widget.DralelixImageView imageViewProduct;
    public final android.widget.LinearLayout infoLayout;
    public final android.support.v7.widget.CardView instantCourirInfo;
    public final android.widget.LinearLayout layoutProduct;
    public final android.widget.TextView message;
    public final android.widget.Button negativeButton;
    public final android.widget.Button netralButton;
    public final android.widget.Button positiveButton;
    public final android.widget.LinearLayout progressLayout;
    public final android.widget.TextView progressText;
    public final android.support.v7.widget.AppCompatSpinner spinner;
    public final android.view.View spinnerDivider;
    public final android.widget.TextView spinnerTitle;
    public final android.widget.TextView text1;
    public final android.widget.LinearLayout text1Layout;
    public final android.widget.TextView text2;
    public final android.widget.LinearLayout text2Layout;
    public final android.widget.TextView text3;
    public final android.widget.LinearLayout text3Layout;
    public final android.widget.TextView textProductComment;
    public final android.widget.TextView textProductName;
    public final android.widget.TextView textProductPrice;
    public final android.support.design.widget.TextInputLayout tilEdit;
    public final android.widget.TextView title;

    protected InstantCourierDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.design.widget.TextInputEditText edtEdit
        , com.dralelix.app.module.base.widget.DralelixImageView image
        , android.support.v4.widget.ContentLoadingProgressBar imageProgressBar
        , com.dralelix.app.module.base.widget.DralelixImageView imageViewProduct
        , android.widget.LinearLayout infoLayout
        , android.support.v7.widget.CardView instantCourirInfo
        , android.widget.LinearLayout layoutProduct
        , android.widget.TextView message
        , android.widget.Button negativeButton
        , android.widget.Button netralButton
        , android.widget.Button positiveButton
        , android.widget.LinearLayout progressLayout
        , android.widget.TextView progressText
        , android.support.v7.widget.AppCompatSpinner spinner
        , android.view.View spinnerDivider
        , android.widget.TextView spinnerTitle
        , android.widget.TextView text1
        , android.widget.LinearLayout text1Layout
        , android.widget.TextView text2
        , android.widget.LinearLayout text2Layout
        , android.widget.TextView text3
        , android.widget.LinearLayout text3Layout
        , android.widget.TextView textProductComment
        , android.widget.TextView textProductName
        , android.widget.TextView textProductPrice
        , android.support.design.widget.TextInputLayout tilEdit
        , android.widget.TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.edtEdit = edtEdit;
        this.image = image;
        this.imageProgressBar = imageProgressBar;
        this.imageViewProduct = imageViewProduct;
        this.infoLayout = infoLayout;
        this.instantCourirInfo = instantCourirInfo;
        this.layoutProduct = layoutProduct;
        this.message = message;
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
        this.textProductComment = textProductComment;
        this.textProductName = textProductName;
        this.textProductPrice = textProductPrice;
        this.tilEdit = tilEdit;
        this.title = title;
    }
}

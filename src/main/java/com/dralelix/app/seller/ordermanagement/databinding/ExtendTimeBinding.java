/*
 * Declares the view references and the two bindable variables for a date-extension form; a
 * subclass does the value and click wiring. The constructor stores each view passed in into a
 * final field once, and passes the local observable count on to ViewDataBinding.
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

import com.dralelix.app.seller.ordermanagement.presentation.handler.DatePickerView;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.ExtendTimeViewModel;

public abstract class ExtendTimeBinding extends ViewDataBinding {

    public final Button cancelButton;
    public final android.view.View divider;
    public final TextInputEditText edtSellerNotes;
    public final ImageView imgCloseInfo;
    public final RelativeLayout infoLayout;
    public final TextView txtDateValue;
    public final TextView txtExtendDateTitle;
    public final TextView txtInfoTitle;
    public final TextView txtSummary;
    /**
     * View model whose observable fields the subclass reads for the info panel and the date text.
     */
    @Bindable
    protected ExtendTimeViewModel mVM;
    /**
     * Presenter that receives the close-info, select-date and confirm clicks.
     */
    @Bindable
    protected DatePickerView mPresenter;

    /**
     * _localFieldCount is the number of observable slots on which the subclass can register change
     * listeners.
     */
    protected ExtendTimeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button cancelButton, android.view.View divider, TextInputEditText edtSellerNotes, ImageView imgCloseInfo,
        RelativeLayout infoLayout, TextView txtDateValue, TextView txtExtendDateTitle, TextView txtInfoTitle,
        TextView txtSummary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.divider = divider;
        this.edtSellerNotes = edtSellerNotes;
        this.imgCloseInfo = imgCloseInfo;
        this.infoLayout = infoLayout;
        this.txtDateValue = txtDateValue;
        this.txtExtendDateTitle = txtExtendDateTitle;
        this.txtInfoTitle = txtInfoTitle;
        this.txtSummary = txtSummary;
    }
}

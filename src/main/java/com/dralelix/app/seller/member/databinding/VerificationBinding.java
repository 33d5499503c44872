/*
 * Declares the views and bindable variables of the verification layout. A subclass passes eight
 * views to the constructor, which keeps them in public final fields, and holds the presenter and
 * view model in protected fields marked bindable. The views include a verify button, a close
 * button, a layout around an OTP code input, and several text views.
 */
package com.dralelix.app.seller.member.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralelix.app.module.base.widget.OTPView;
import com.dralelix.app.seller.member.presentation.view.VerificationView;
import com.dralelix.app.seller.member.presentation.viewmodel.VerificationViewModel;

public abstract class VerificationBinding extends ViewDataBinding {

    @Bindable
    protected VerificationView mPresenter;
    @Bindable
    protected VerificationViewModel mViewModel;

    protected VerificationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton verifyButton
        , ImageView closeInfoButton
        , RelativeLayout codeLayout
        , OTPView codeInput
        , TextView infoText
        , TextView sendTokenText
        , TextView spannedOneText
        , TextView spannedTwoText
    ) {
        // The local field count sets how many observable slots the subclass may register; once
        // stored here, the views stay fixed for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.verifyButton = verifyButton;
        this.closeInfoButton = closeInfoButton;
        this.codeLayout = codeLayout;
        this.codeInput = codeInput;
        this.infoText = infoText;
        this.sendTokenText = sendTokenText;
        this.spannedOneText = spannedOneText;
        this.spannedTwoText = spannedTwoText;
    }

    public final AppCompatButton verifyButton;
    public final ImageView closeInfoButton;
    public final RelativeLayout codeLayout;
    public final OTPView codeInput;
    public final TextView infoText;
    public final TextView sendTokenText;
    public final TextView spannedOneText;
    public final TextView spannedTwoText;
}

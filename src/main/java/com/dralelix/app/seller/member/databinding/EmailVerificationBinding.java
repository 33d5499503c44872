/*
 * Declares what the email verification screen binds. It holds the image view, the send-token text
 * and the message text, plus the bindable view model and send-token actions that a concrete
 * subclass reads when it binds.
 */
package com.dralelix.app.seller.member.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import com.dralelix.app.seller.member.presentation.viewmodel.EmailVerificationViewModel;

public abstract class EmailVerificationBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final TextView sendTokenText;

    public final TextView messageText;

    /**
     * Set only through the subclass setters, which also mark the binding dirty; writing the field
     * directly would not refresh the views.
     */
    @Bindable
    protected EmailVerificationViewModel viewModel;

    @Bindable
    protected com.dralelix.app.seller.member.presentation.view.SendTokenView actions;

    /**
     * Receives views already located by the subclass; _localFieldCount tells the base class how
     * many observer slots the subclass will register.
     */
    protected EmailVerificationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView, TextView sendTokenText, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.sendTokenText = sendTokenText;
        this.messageText = messageText;
    }

}

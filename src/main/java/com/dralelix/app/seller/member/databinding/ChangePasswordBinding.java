/*
 * Abstract binding base for a password-change layout. It holds final references to a submit button
 * and two password text inputs, plus a bindable presenter and a bindable view model that a
 * concrete subclass fills in.
 */
package com.dralelix.app.seller.member.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ChangePasswordBinding extends ViewDataBinding {
    public final android.support.v7.widget.AppCompatButton submitButton;
    public final android.support.design.widget.TextInputEditText newPasswordInput;
    public final android.support.design.widget.TextInputEditText confirmPasswordInput;
    // variables
    @Bindable
    protected com.dralelix.app.seller.member.presentation.view.SaveActionView mPresenter;
    @Bindable
    protected com.dralelix.app.seller.member.presentation.viewmodel.ChangePasswordViewModel mViewModel;

    protected ChangePasswordBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.AppCompatButton submitButton
        , android.support.design.widget.TextInputEditText newPasswordInput
        , android.support.design.widget.TextInputEditText confirmPasswordInput
        ) {
        // The views are assigned once here and are final, so a subclass must pass in the views its
        // layout lookup found.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.newPasswordInput = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
    }
}

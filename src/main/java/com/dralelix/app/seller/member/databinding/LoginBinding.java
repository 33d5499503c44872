/*
 * Declares what the login screen binds: ten public view references, the login view model and the
 * LoginView actions used for taps, all of which a concrete subclass fills in and binds. The view
 * fields are final and set once in the constructor, so screens can reach the views directly
 * without lookups.
 */
package com.dralelix.app.seller.member.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dralelix.app.seller.member.presentation.viewmodel.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {

    public final Button loginButton;

    public final TextView facebookText;

    public final TextInputEditText emailField;

    public final TextInputEditText passwordField;

    public final LinearLayout buttonsLayout;

    public final RelativeLayout registerLayout;

    public final TextView forgotPasswordText;

    public final TextView registerText;

    public final ScrollView scrollView;

    public final LinearLayout socialButtonsLayout;

    /**
     * Set only through the subclass setters, which also register observers and mark the binding
     * dirty.
     */
    @Bindable
    protected LoginViewModel viewModel;

    /**
     * Actions receive the login, social login, forgot-password and register taps forwarded by the
     * subclass.
     */
    @Bindable
    protected com.dralelix.app.seller.member.presentation.view.LoginView actions;

    /**
     * Takes the views in a different order from the field declarations above; each argument is
     * stored in the field of the same name, and _localFieldCount sizes the base class's observer
     * slots.
     */
    protected LoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout buttonsLayout, Button loginButton, ScrollView scrollView, RelativeLayout registerLayout, TextInputEditText emailField, LinearLayout socialButtonsLayout, TextView facebookText, TextView forgotPasswordText, TextView registerText, TextInputEditText passwordField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonsLayout = buttonsLayout;
        this.loginButton = loginButton;
        this.scrollView = scrollView;
        this.registerLayout = registerLayout;
        this.emailField = emailField;
        this.socialButtonsLayout = socialButtonsLayout;
        this.facebookText = facebookText;
        this.forgotPasswordText = forgotPasswordText;
        this.registerText = registerText;
        this.passwordField = passwordField;
    }

}

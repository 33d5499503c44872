/*
 * Declares the views and bindable variables of the send-token layout. A subclass passes the send
 * button, the two radio buttons and their group through the constructor, which keeps them in
 * public final fields. The subclass keeps the presenter and view model in the protected fields
 * marked bindable.
 */
package com.dralelix.app.seller.member.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.RadioGroup;

import com.dralelix.app.seller.member.presentation.view.TwoFieldTokenView;
import com.dralelix.app.seller.member.presentation.viewmodel.SendTokenViewModel;

public abstract class SendTokenBinding extends ViewDataBinding {

    /**
     * The subclass's listeners read this when an event fires, so while it is null the events are
     * dropped.
     */
    @Bindable
    protected TwoFieldTokenView mPresenter;
    @Bindable
    protected SendTokenViewModel mViewModel;

    protected SendTokenBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton sendTokenButton
        , AppCompatRadioButton radioEmail
        , RadioGroup radioGroupGender
        , AppCompatRadioButton radioPhone
    ) {
        // The local field count tells the base class how many observable slots this binding may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.sendTokenButton = sendTokenButton;
        this.radioEmail = radioEmail;
        this.radioGroupGender = radioGroupGender;
        this.radioPhone = radioPhone;
    }

    public final AppCompatButton sendTokenButton;
    public final AppCompatRadioButton radioEmail;
    /**
     * Holds the gender radio buttons; only radioEmail and radioPhone get checked state from the
     * view model.
     */
    public final RadioGroup radioGroupGender;
    public final AppCompatRadioButton radioPhone;
}

/*
 * Declares a status item's bindable ItemPresenter and five views that a binding implementation
 * supplies through the constructor: an icon, an action button, a photo, and title and subtitle
 * texts. Outside code reads these views directly.
 */
package com.dralelix.app.seller.databinding;

import android.databinding.Bindable;
import android.view.View;
import android.widget.TextView;

import com.dralelix.app.seller.presentation.presenter.ItemPresenter;

public abstract class StatusBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected ItemPresenter presenter;
    public final android.support.v7.widget.AppCompatImageView iconImage;
    public final android.support.v7.widget.AppCompatButton actionButton;
    public final com.dralelix.app.module.base.widget.DralelixImageView photo;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * localFieldCount is passed to ViewDataBinding. The five views are stored as given, so callers
     * must pass them in this parameter order.
     */
    protected StatusBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.AppCompatImageView iconImage
        , android.support.v7.widget.AppCompatButton actionButton
        , com.dralelix.app.module.base.widget.DralelixImageView photo
        , TextView titleText
        , TextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.photo = photo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}

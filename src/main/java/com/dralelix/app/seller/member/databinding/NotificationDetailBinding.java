/*
 * Declares what the notification detail screen binds: a loading view, title and message text
 * views, and the bindable NotificationDetailViewModel and LoadingStateView actions that a concrete
 * subclass binds.
 */
package com.dralelix.app.seller.member.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.dralelix.app.module.base.widget.LoadingView;
import com.dralelix.app.seller.member.presentation.viewmodel.NotificationDetailViewModel;

public abstract class NotificationDetailBinding extends ViewDataBinding {

    public final LoadingView loadingView;
    public final TextView titleText;
    public final TextView messageText;

    @Bindable
    protected NotificationDetailViewModel viewModel;

    @Bindable
    protected com.dralelix.app.seller.member.presentation.view.LoadingStateView actions;

    /**
     * Stores the located views as final fields; _localFieldCount sizes the base class's observer
     * slots.
     */
    protected NotificationDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LoadingView loadingView, TextView titleText, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.titleText = titleText;
        this.messageText = messageText;
    }

}

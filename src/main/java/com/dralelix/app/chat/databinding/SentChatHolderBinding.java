/*
 * Keeps the ten views of one sent-message row as final fields and declares the view model and
 * listener variables that a subclass sets. The subclass constructor hands over the views found in
 * the inflated root, together with the root and its local field count. setViewModel and
 * setListener are abstract, so storing the value and refreshing the row happen in that subclass.
 */
package com.dralelix.app.chat.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralelix.app.chat.presentation.view.ChatItemListener;
import com.dralelix.app.chat.presentation.viewmodel.ChatDetailItemViewModel;
import com.dralelix.app.module.base.widget.DralelixImageView;

/**
 * Views of a sent message row (sent_chat_holder) and its two variables; SentChatHolderBindingImpl
 * fills them in.
 */
public abstract class SentChatHolderBinding extends ViewDataBinding {
    public final ImageView moreButton;
    public final DralelixImageView productImage;
    public final LinearLayout actionLayout;
    public final TextView nameText;
    public final TextView avatarText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView moreText;
    @Bindable
    protected ChatDetailItemViewModel viewModel;
    @Bindable
    protected ChatItemListener listener;

    /**
     * Parameters are matched by position, and seven TextViews follow each other, so a subclass
     * that passes them in another order compiles but fills the wrong views.
     */
    protected SentChatHolderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                         ImageView moreButton, DralelixImageView productImage,
                                         LinearLayout actionLayout, TextView nameText, TextView avatarText,
                                         TextView subtitleText, TextView titleText, TextView dateText,
                                         TextView statusText, TextView moreText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreButton = moreButton;
        this.productImage = productImage;
        this.actionLayout = actionLayout;
        this.nameText = nameText;
        this.avatarText = avatarText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.moreText = moreText;
    }

    public abstract void setViewModel(ChatDetailItemViewModel viewModel);

    public abstract void setListener(ChatItemListener listener);
}

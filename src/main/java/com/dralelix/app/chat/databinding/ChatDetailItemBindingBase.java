/*
 * Keeps the views of one received-message row as final fields and declares the two bindable
 * variables that a subclass fills in. The subclass constructor finds the views in the inflated
 * root and passes them here with the root and its local field count. setItem and setPresenter are
 * left abstract, so storing the value and refreshing the views happen in that subclass.
 */
package com.dralelix.app.chat.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralelix.app.chat.presentation.view.ChatItemListener;
import com.dralelix.app.chat.presentation.viewmodel.ChatDetailItemViewModel;
import com.dralelix.app.module.base.widget.DralelixImageView;

/**
 * Views of a received message row (receive_chat_holder) and its two variables; ChatDetailItemBinding
 * fills them in.
 */
public abstract class ChatDetailItemBindingBase extends ViewDataBinding {
    /**
     * The views arrive by position, so a subclass that swaps two of the six TextView arguments
     * still compiles but binds text into the wrong view.
     */
    public final DralelixImageView productImage;
    public final LinearLayout actionLayout;
    public final TextView titleText;
    public final TextView statusText;
    public final TextView priceText;
    public final TextView labelText;
    public final TextView timeText;
    public final TextView badgeText;
    @Bindable
    protected ChatDetailItemViewModel item;
    @Bindable
    protected ChatItemListener listener;

    protected ChatDetailItemBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                        DralelixImageView productImage, LinearLayout actionLayout,
                                        TextView titleText, TextView statusText, TextView priceText,
                                        TextView labelText, TextView timeText, TextView badgeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.actionLayout = actionLayout;
        this.titleText = titleText;
        this.statusText = statusText;
        this.priceText = priceText;
        this.labelText = labelText;
        this.timeText = timeText;
        this.badgeText = badgeText;
    }

    public abstract void setItem(ChatDetailItemViewModel viewModel);

    public abstract void setPresenter(ChatItemListener handler);
}

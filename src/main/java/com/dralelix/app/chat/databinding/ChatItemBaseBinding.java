/*
 * Base holder for a chat row binding, exposing its container layout and title text view to
 * subclasses and callers.
 */
package com.dralelix.app.chat.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ChatItemBaseBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final TextView titleView;

    /**
     * Subclasses pass the views they mapped; localFieldCount goes straight to ViewDataBinding.
     */
    protected ChatItemBaseBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, LinearLayout container, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleView = titleView;
    }
}

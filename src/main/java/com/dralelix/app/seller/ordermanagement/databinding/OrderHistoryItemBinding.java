/*
 * Holds references to the views of one order history row so callers can set their texts and
 * visibility directly. The two inflate overloads create the row from its layout, and the shorter
 * one uses the default DataBindingComponent.
 */
package com.dralelix.app.seller.ordermanagement.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralelix.app.seller.ordermanagement.R;

/**
 * Binding of one order history row (item_order_history): the timeline dot and its dividers beside
 * the status and time texts.
 */
public abstract class OrderHistoryItemBinding extends ViewDataBinding {

    public final LinearLayoutCompat historyContainer;
    public final View timeDividerBottom;
    public final View timeDividerTop;
    public final ImageView timeDot;
    public final RelativeLayout timelineLayout;
    public final TextView txtHistoryStatus;
    public final TextView txtHistoryTime;

    /**
     * localFieldCount is handed to ViewDataBinding unchanged, and each view argument is stored in
     * the field of the same name.
     */
    protected OrderHistoryItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayoutCompat historyContainer
        , View timeDividerBottom
        , View timeDividerTop
        , ImageView timeDot
        , RelativeLayout timelineLayout
        , TextView txtHistoryStatus
        , TextView txtHistoryTime
    ) {
        super(bindingComponent, root, localFieldCount);
        this.historyContainer = historyContainer;
        this.timeDividerBottom = timeDividerBottom;
        this.timeDividerTop = timeDividerTop;
        this.timeDot = timeDot;
        this.timelineLayout = timelineLayout;
        this.txtHistoryStatus = txtHistoryStatus;
        this.txtHistoryTime = txtHistoryTime;
    }

    /**
     * Same as the four-argument inflate, using the default component.
     */
    public static OrderHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate returns the binding registered for item_order_history, and the cast
     * relies on that binding extending this class. With attachToRoot false, root only supplies
     * layout parameters.
     */
    public static OrderHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (OrderHistoryItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_order_history, root, attachToRoot, bindingComponent);
    }
}

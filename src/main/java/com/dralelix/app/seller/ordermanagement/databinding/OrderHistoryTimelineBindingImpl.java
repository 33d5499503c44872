/*
 * Binds the order history timeline row, which has no variables or observable fields, so its only
 * work is mapping the layout's views into the superclass fields once. The static id map assigns
 * slots 1 to 7 to views with ids, and slot 0 is the outer LinearLayout. The constructor hands
 * these views to OrderHistoryItemBinding. Rebinding only clears the dirty flag, since no values
 * are pushed to the views.
 */
package com.dralelix.app.seller.ordermanagement.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralelix.app.seller.ordermanagement.R;

public class OrderHistoryTimelineBindingImpl extends OrderHistoryItemBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is an index into the bindings array that mapBindings fills, so the casts in
        // the constructor must use the same numbers.
        sViewsWithIds.put(R.id.timelineLayout, 1);
        sViewsWithIds.put(R.id.timeDividerTop, 2);
        sViewsWithIds.put(R.id.timelineImage, 3);
        sViewsWithIds.put(R.id.timeDividerBottom, 4);
        sViewsWithIds.put(R.id.orderHistoryLayout, 5);
        sViewsWithIds.put(R.id.txtHistoryStatus, 6);
        sViewsWithIds.put(R.id.txtHistoryTime, 7);
    }

    public OrderHistoryTimelineBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private OrderHistoryTimelineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because this layout registers no observables, which is also
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[5], (View) bindings[4], (View) bindings[2], (ImageView) bindings[3], (RelativeLayout) bindings[1], (TextView) bindings[6], (TextView) bindings[7]);
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough here, since executeBindings only clears it without binding
            // anything.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

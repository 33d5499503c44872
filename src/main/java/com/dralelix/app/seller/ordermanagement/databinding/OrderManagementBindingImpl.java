/*
 * Concrete binding for the order-management layout; it captures the root, the tab layout and the
 * view pager, and tracks pending work in mDirtyFlags. invalidateAll sets bit 0x4, and a
 * whole-object change notification from local field 0 sets bit 0x1. setViewModel and setHandler
 * only store their argument: they set no bit and request no rebind. executeBindings only takes and
 * clears the flags, so neither variable is pushed to any view.
 */
package com.dralelix.app.seller.ordermanagement.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dralelix.app.seller.ordermanagement.BR;
import com.dralelix.app.seller.ordermanagement.R;

public class OrderManagementBindingImpl extends OrderManagementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        // tabLayout and viewPager are found by resource id at slots 1 and 2; slot 0, the root
        // RelativeLayout, is filled by mapBindings without an id entry.
        sViewsWithIds.put(R.id.viewPager, 2);
    }
    // bit set of bindings that still need to be re-evaluated
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public OrderManagementBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrderManagementBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is reserved, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.support.design.widget.TabLayout) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1, so after construction exactly one known bit is
                // pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.VM == variableId) {
            setViewModel((com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderManagementViewModel) variable);
        }
        else if (BR.VIEW == variableId) {
            setHandler((com.dralelix.app.seller.ordermanagement.presentation.handler.OrderBaseView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderManagementViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    public void setHandler(@Nullable com.dralelix.app.seller.ordermanagement.presentation.handler.OrderBaseView Handler) {
        this.handler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderManagementViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderManagementViewModel ViewModel, int fieldId) {
        // Only a BR.ALL notification marks bit 0x1; any other property id returns false and
        // requests no rebind.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the same lock as the flag updates, so
            // hasPendingBindings reports false once this has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

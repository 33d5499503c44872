/*
 * Builds an ItemLogisticListBinding from an inflated list row. It takes the logo, the name and the
 * child layout by id and keeps the root CardView privately. With no variables or observed fields,
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear bit 0x1.
 */
package com.dralelix.app.seller.logisticmanagement.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralelix.app.module.base.widget.DralelixImageView;
import com.dralelix.app.seller.logisticmanagement.R;

public class ItemLogisticListBindingImpl extends ItemLogisticListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLogisticLogo, 1);
        sViewsWithIds.put(R.id.tvLogisticName, 2);
        sViewsWithIds.put(R.id.layoutChild, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    private final CardView cardView;

    public ItemLogisticListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root CardView at 0, then ivLogisticLogo at 1, tvLogisticName at 2 and
        // layoutChild at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLogisticListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, so layoutChild at slot 3 is passed
        // before tvLogisticName at slot 2.
        super(bindingComponent, root, 0
            , (DralelixImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // The first pass therefore runs with bit 0x1 set, although executeBindings writes to no
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

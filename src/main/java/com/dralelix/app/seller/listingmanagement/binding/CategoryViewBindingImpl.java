/*
 * Binds a CategoryViewModel to a layout whose FrameLayout is its only tracked view, using a long
 * of dirty bits that invalidation and change callbacks set and executeBindings clears. The
 * constructor unpacks the mapped view, clears its tag and calls invalidateAll, so a first rebind
 * is scheduled. executeBindings takes and zeroes the pending bits under the lock but writes
 * nothing to the view.
 */
package com.dralelix.app.seller.listingmanagement.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.dralelix.app.seller.listingmanagement.BR;

public class CategoryViewBindingImpl extends CategoryViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null tables tell mapBindings there are no included layouts and no views found by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starting at -1 sets every bit, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public CategoryViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a one-slot array whose index 0 is the FrameLayout unpacked by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CategoryViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clearing the tag removes the binding marker that mapBindings used to locate this view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x2 is the catch-all flag in the mapping below, so it
                // replaces any earlier pending bits.
                mDirtyFlags = 0x2L;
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
        // Only the vm id is accepted; any other id returns false so the caller knows the variable
        // is not part of this layout.
        if (BR.vm == variableId) {
            setViewModel((com.dralelix.app.seller.listingmanagement.presentation.viewmodel.CategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.dralelix.app.seller.listingmanagement.presentation.viewmodel.CategoryViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((com.dralelix.app.seller.listingmanagement.presentation.viewmodel.CategoryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(com.dralelix.app.seller.listingmanagement.presentation.viewmodel.CategoryViewModel ViewModel, int fieldId) {
        // Only a whole-object notification marks 0x1 and returns true; per-property notifications
        // return false and request no rebind.
        if (fieldId == BR._all) {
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
            // Reading and clearing under the same lock means a flag set during the pass survives
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the in-storage listing layout. It locates the root layout, tab layout and view pager,
 * stores the view model and handler, and tracks pending work in mDirtyFlags under this object's
 * lock. The setters only store their values, and executeBindings clears the flags without writing
 * to any view.
 */
package com.dralelix.app.seller.listingmanagement.binding;

import android.view.View;

import com.dralelix.app.seller.listingmanagement.BR;
import com.dralelix.app.seller.listingmanagement.R;
import com.dralelix.app.seller.listingmanagement.presentation.binding.ObservableView;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ListingManagementInStorageViewModel;

public class ListingManagementInStorageBindingImpl extends ListingManagementInStorageBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts =  null ;
    /**
     * The tab layout and view pager are found by id and put into slots 1 and 2; slot 0 is the
     * tagged root layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds  = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }
    // one bit per binding expression that still has to be re-evaluated
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout mboundView0;

    public ListingManagementInStorageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds));
    }
    private ListingManagementInStorageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (id 0), which is the slot onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.support.design.widget.TabLayout) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the -1 start value with the single full-invalidation bit.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts vm and view by BR id; any other id returns false, so the caller knows the
        // variable was not taken.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((ListingManagementInStorageViewModel) variable);
        }
        else if (BR.view == variableId) {
            setHandler((ObservableView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ListingManagementInStorageViewModel ViewModel) {
        // Stores only: there is no registration, no flag and no rebind request.
        this.mViewModel = ViewModel;
    }
    public void setHandler(ObservableView Handler) {
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot; a whole-object change marks bit 0x1 and returns true so a
        // rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ListingManagementInStorageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ListingManagementInStorageViewModel ViewModel, int fieldId) {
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
        // Taking and clearing the flags under the lock makes hasPendingBindings return false after
        // a pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds a layout whose root is a RelativeLayout holding a WebView, and accepts a view model and a
 * presenter through setVariable. Pending work is kept in one dirty-flag word guarded by the
 * binding's own lock. invalidateAll and view-model notifications set bits, hasPendingBindings
 * reports whether any bit is set, and executeBindings takes the bits and clears them. The
 * constructor ends with invalidateAll, so the first pass is requested once the views are in place.
 */
package com.dralelix.app.seller.member.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.dralelix.app.seller.member.R;
import com.dralelix.app.seller.member.BR;

public class AgreementSellerBindingImpl extends AgreementSellerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the WebView needs an explicit slot (1), found by its id; slot 0 is the root, which
        // gives the two slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wv, 1);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AgreementSellerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AgreementSellerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which onFieldChange treats as the
        // view model.
        super(bindingComponent, root, 1
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones starting value is replaced by the
                // single invalidate bit 0x4.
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

    /**
     * Returns false for any id other than VM or VIEW, so the caller learns the variable was not
     * taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.VM == variableId) {
            setViewModel((com.dralelix.app.seller.member.presentation.viewmodel.AgreementSellerViewModel) variable);
        }
        else if (BR.VIEW == variableId) {
            setPresenter((com.dralelix.app.seller.member.presentation.view.BaseMemberView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.dralelix.app.seller.member.presentation.viewmodel.AgreementSellerViewModel ViewModel) {
        // Only the field is stored here; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }
    public void setPresenter(com.dralelix.app.seller.member.presentation.view.BaseMemberView Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dralelix.app.seller.member.presentation.viewmodel.AgreementSellerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dralelix.app.seller.member.presentation.viewmodel.AgreementSellerViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR.ALL) marks bit 0x1; other property ids return false and
        // leave the flags unchanged.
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
        // The flags are read and zeroed in one locked step, so a change that arrives during the
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

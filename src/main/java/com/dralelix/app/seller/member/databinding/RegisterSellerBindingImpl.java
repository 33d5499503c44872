/*
 * Binds a layout whose only tagged view is a StepperLayout, exposed as stepper, and tracks pending
 * work in a bit mask of dirty flags. The view model and presenter setters only store their
 * references, and executeBindings reads neither of them. A rebind therefore clears the flags and
 * leaves every view as it is. One observer slot exists, for the view model, and its BR.ALL notices
 * set bit 0x1.
 */
package com.dralelix.app.seller.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.dralelix.app.seller.member.BR;
import com.dralelix.app.seller.member.presentation.view.PlainMemberView;
import com.dralelix.app.seller.member.presentation.viewmodel.RegisterSellerViewModel;
import com.stepstone.stepper.StepperLayout;

public class RegisterSellerBindingImpl extends RegisterSellerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bit mask of pending binding updates
    private long mDirtyFlags = -1L;

    public RegisterSellerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root with one slot; with no include or id tables, only the tagged
        // StepperLayout lands in bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RegisterSellerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (StepperLayout) bindings[0]
            );
        this.stepper.setTag(null);
        setRootTag(root);
        // The mask starts with every bit set (-1L), so hasPendingBindings is true until the first
        // executeBindings; invalidateAll then narrows it to the full-rebind bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.VM == variableId) {
            setViewModel((RegisterSellerViewModel) variable);
        }
        else if (BR.VIEW == variableId) {
            setPresenter((PlainMemberView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the inherited viewModel field only; no observer registration, dirty bit or rebind
     * request follows.
     */
    public void setViewModel(RegisterSellerViewModel ViewModel) {
        this.viewModel = ViewModel;
    }
    public void setPresenter(PlainMemberView Presenter) {
        this.handler = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RegisterSellerViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR.ALL notice marks bit 0x1 and reports a change; any other field id returns false
     * and leaves the mask alone.
     */
    private boolean onChangeViewModel(RegisterSellerViewModel ViewModel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

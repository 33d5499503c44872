/*
 * Shows one fee row by copying a FeeDetailViewModel's name and value observable fields into
 * nameText and valueText. setViewModel and the field callbacks only set dirty bits and request a
 * rebind. executeBindings then takes and clears the bits under the lock, re-reads and re-registers
 * only the fields whose bits are set, and writes the matching text views.
 */
package com.dralelix.app.seller.ordermanagement.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.dralelix.app.seller.ordermanagement.BR;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.FeeDetailViewModel;

public class FeeDetailBindingImpl extends FeeDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: there are no included layouts and no id-only views, so mapBindings fills
        // only the three bound slots.
        sViewsWithIds = null;
    }

    public FeeDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FeeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 value field, 1 name field, 2 view model, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (LinearLayoutCompat) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, leaving each view's tag free.
        this.detailLayout.setTag(null);
        this.valueText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both text masks (0xd and 0xe), so this single bit redraws both texts.
                mDirtyFlags = 0x8L;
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
        // Only the VM id is accepted; any other id returns false and changes nothing.
        if (BR.VM == variableId) {
            setViewModel((FeeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(FeeDetailViewModel ViewModel) {
        // Local field 2 observes the view model itself. Bit 0x4 is in both masks, so a new view
        // model refreshes name and value.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observer slot to its handler; each handler reacts only to BR.ALL, which
        // ObservableField.set sends, and returns true when a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onValueChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onNameChanged((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onViewModelChanged((FeeDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onValueChanged(ObservableField<java.lang.String> ViewModelValue, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(FeeDetailViewModel ViewModel, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes made during this pass
            // schedule another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String valueGet = null;
        java.lang.String nameGet = null;
        FeeDetailViewModel viewModel = this.viewModel;
        ObservableField<java.lang.String> viewModelValue = null;
        ObservableField<java.lang.String> viewModelName = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is full rebind, view model and value field. Example: setting the value field
            // sets 0x1, so only this block and the valueText update run, and nameText is left
            // alone.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelValue = viewModel.getValue();
                }
                // Registering again moves the observer to whichever value field the current view
                // model returns.
                updateRegistration(0, viewModelValue);
                if (viewModelValue != null) {
                    valueGet = viewModelValue.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }
                updateRegistration(1, viewModelName);
                if (viewModelName != null) {
                    nameGet = viewModelName.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no view model or no value field, valueGet stays null and that null is what
            // valueText is given.
            TextViewBindingAdapter.setText(this.valueText, valueGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, nameGet);
        }
    }
    // dirty flags: 0x1 value field, 0x2 name field, 0x4 view model, 0x8 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}

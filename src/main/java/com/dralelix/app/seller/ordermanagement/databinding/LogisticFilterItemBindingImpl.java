/*
 * Binds one logistic filter row to its view model: the radio button's checked state follows the
 * model's isChecked field, and the label text follows its label field. Changes arrive through
 * observable registrations in onFieldChange, which set bits in mDirtyFlags. requestRebind later
 * runs executeBindings, which snapshots and clears those bits and pushes only the values whose
 * bits are set. Slot 0 watches isChecked, slot 1 watches the view model itself and slot 2 watches
 * the label, matching the three local fields given to the superclass.
 */
package com.dralelix.app.seller.ordermanagement.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dralelix.app.seller.ordermanagement.BR;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.LogisticFilterItemViewModel;

public class LogisticFilterItemBindingImpl extends LogisticFilterItemBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public LogisticFilterItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots, and the casts below expect index 0 to be the row layout,
        // index 1 the label and index 2 the radio button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LogisticFilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (RadioButton) bindings[2], (LinearLayoutCompat) bindings[0], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        // Tags are cleared once the views are mapped, and the root then gets the binding's own tag
        // so the binding can be found from it.
        this.radioButton.setTag(null);
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 forces every value to be recomputed because it falls inside both masks used in
            // executeBindings: 11 (8|2|1) for the checked state and 14 (8|4|2) for the label.
            this.mDirtyFlags = 8;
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the VM variable is accepted; any other id returns false, so the caller knows it was
        // not set here.
        if (BR.VM == variableId) {
            setViewModel((LogisticFilterItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(LogisticFilterItemViewModel ViewModel) {
        // Registering in slot 1 routes change notifications from the view model to
        // onChangeViewModel, and passing null drops the previous registration.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsChecked((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModel((LogisticFilterItemViewModel) object, fieldId);
            case 2:
                return onChangeViewModelLabel((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelIsChecked(ObservableField<Boolean> ViewModelIsChecked, int fieldId) {
        // Only a whole-field change (BR.ALL) marks bit 1, which reruns the checked-state binding;
        // other ids are ignored.
        if (fieldId == BR.ALL) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(LogisticFilterItemViewModel ViewModel, int fieldId) {
        if (fieldId != BR.ALL) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelLabel(ObservableField<String> ViewModelLabel, int fieldId) {
        if (fieldId != BR.ALL) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String ViewModelLabelGet = null;
        boolean ViewModelIsCheckedGet = false;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LogisticFilterItemViewModel ViewModel = this.viewModel;
        // 15 is the union of all four input bits, so when none is set nothing is recomputed.
        if ((15 & dirtyFlags) != 0) {
            if ((11 & dirtyFlags) != 0) {
                // Registering slot 0 again on each pass keeps the listener on the model's current
                // isChecked field, so replacing the view model moves it.
                ObservableField<Boolean> ViewModelIsChecked = ViewModel != null ? ViewModel.getIsChecked() : null;
                updateRegistration(0, ViewModelIsChecked);
                // safeUnbox turns a null field or null value into false, so a missing view model
                // leaves the radio button unchecked.
                ViewModelIsCheckedGet = ViewDataBinding.safeUnbox(ViewModelIsChecked != null ? ViewModelIsChecked.get() : null);
                if ((11 & dirtyFlags) != 0) {
                    if (ViewModelIsCheckedGet) {
                        dirtyFlags = 32 | dirtyFlags;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
            }
            if ((14 & dirtyFlags) != 0) {
                // The label works the same way in slot 2, and a null model or field yields null
                // text.
                ObservableField<String> ViewModelLabel = ViewModel != null ? ViewModel.getLabel() : null;
                updateRegistration(2, ViewModelLabel);
                ViewModelLabelGet = ViewModelLabel != null ? ViewModelLabel.get() : null;
            }
        }
        if ((11 & dirtyFlags) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton, ViewModelIsCheckedGet);
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.labelText, ViewModelLabelGet);
        }
    }
}

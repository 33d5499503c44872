/*
 * Keeps a single TextView inside a ConstraintLayout root in step with the observable Spanned text
 * of a FeedbackHeaderViewModel. Changes arrive through setViewModel or through onFieldChange,
 * where slot 0 is the text field and slot 1 is the view model. Each path sets a bit in mDirtyFlags
 * under the instance lock and asks for a rebind. executeBindings then takes and clears the flags,
 * re-reads viewModel.getText(), moves the slot 0 registration to the current field and writes its
 * value to headerText. The constructor's invalidateAll sets the all bit, so the first pass writes
 * the text even before a view model exists.
 */
package com.dralelix.app.seller.feedback.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dralelix.app.seller.feedback.BR;

public class FeedbackHeaderBindingImpl extends FeedbackHeaderBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootView;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones passed to updateRegistration: 0 for the text field (in
        // executeBindings) and 1 for the view model (in setViewModel). Any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((android.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dralelix.app.seller.feedback.presentation.viewmodel.FeedbackHeaderViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the text dirty. A change for a single property id returns
     * false and schedules nothing.
     */
    private boolean onChangeViewModelText(android.databinding.ObservableField<android.text.Spanned> ViewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the text handler but marks bit 0x2. executeBindings treats this bit
     * like the text bit, because its mask 0x7 covers both.
     */
    private boolean onChangeViewModel(com.dralelix.app.seller.feedback.presentation.viewmodel.FeedbackHeaderViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public FeedbackHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FeedbackHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the count of observable slots (0 and 1) that onFieldChange dispatches.
        // bindings[1] is the header TextView and bindings[0] is the root.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.rootView = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.headerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the all bit 0x4 already falls inside the mask
                // 0x7 that executeBindings tests, so any other pending bits add nothing.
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
     * BR.vm is the only variable this layout accepts. For any other id it returns false and leaves
     * the instance unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((com.dralelix.app.seller.feedback.presentation.viewmodel.FeedbackHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dralelix.app.seller.feedback.presentation.viewmodel.FeedbackHeaderViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags together under the lock. A change that lands while this
            // pass runs therefore sets fresh bits and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.dralelix.app.seller.feedback.presentation.viewmodel.FeedbackHeaderViewModel viewModel = this.viewModel;
        android.text.Spanned viewModelTextGet = null;
        android.databinding.ObservableField<android.text.Spanned> viewModelText = null;

        // For example, if only the text changed, dirtyFlags is 0x1, and 0x1 & 0x7 is nonzero, so
        // the whole chain is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
                // This runs for a null field too, so slot 0 follows whichever field the current
                // view model holds.
                updateRegistration(0, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model, or a field holding null, leaves viewModelTextGet null, and that
            // null is what the TextView receives.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, viewModelTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all
    flag mapping end*/
}

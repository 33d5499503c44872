/*
 * Keeps the attribute row's name and value text in step with an AttributeViewModel. Setting the
 * view model, and any change notification from it or from its title and value fields, only sets
 * bits in mDirtyFlags and requests a rebind. executeBindings later takes those bits and re-reads
 * just the fields they mark, re-registering on whichever ObservableField objects the view model
 * currently returns. Bit 0x1 is the view model, 0x2 the title field, 0x4 the value field and 0x8 a
 * full invalidation.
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
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.AttributeViewModel;

public class AttributeBindingImpl extends AttributeBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the flags to the full-invalidation bit.
     */
    private long mDirtyFlags = -1L;

    public AttributeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the three tagged views: index 0 is the container, 1 the name text and 2 the
     * value text. That is why the super call passes them in the order 0, 2, 1.
     */
    private AttributeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (LinearLayoutCompat) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.attributeLayout.setTag(null);
        this.valueText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.VM == variableId) {
            setViewModel((AttributeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(AttributeViewModel ViewModel) {
        // Moves the slot 0 listener to the new view model, and passing null drops the old one.
        // This lets later notifications from the model reach onFieldChange through slot 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AttributeViewModel) object, fieldId);
            case 1 :
                return onChangeTitleField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeValueField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AttributeViewModel ViewModel, int fieldId) {
        // Only whole-object notifications mark a slot dirty. A notification naming a single
        // property returns false and leaves the flags unchanged.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleField(ObservableField<String> TitleField, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValueField(ObservableField<String> ValueField, int fieldId) {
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
        // Taking and clearing the flags under the lock means a change that arrives while the views
        // are being updated sets fresh bits and schedules another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            AttributeViewModel viewModel = this.viewModel;
                String stringValValue = null;
                String stringValNull = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xb covers the view model, the title field and full invalidation. For example,
                // when only the title field fires, the flags are 0x2. 0x2 & 0xb is nonzero, so the
                // title is re-read, while 0x2 & 0xd is zero, so the value text is left alone.
                if ((dirtyFlags & 0xbL) != 0) {

                        // read viewModel.title
                        ObservableField<String> viewModelTitleValNull = null;
                        if (viewModel != null) {
                            viewModelTitleValNull = viewModel.getTitle();
                        }
                        // Registering again here follows the view model to a replaced title field.
                        // A null model or field leaves stringValNull null, and that null is what
                        // the name text receives.
                        updateRegistration(1, viewModelTitleValNull);

                        // read viewModel.title.get()
                        stringValNull = viewModelTitleValNull != null ? viewModelTitleValNull.get() : null;
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        // read viewModel.value
                        ObservableField<String> viewModelValueValNull = null;
                        if (viewModel != null) {
                            viewModelValueValNull = viewModel.getValue();
                        }
                        updateRegistration(2, viewModelValueValNull);

                        // read viewModel.value.get()
                        if (viewModelValueValNull != null) {
                            stringValValue = viewModelValueValNull.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.valueText, stringValValue);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, stringValNull);
        }
    }
}

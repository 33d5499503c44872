/*
 * Binds one variant property row: the text, enabled and checked fields of a
 * VariantPropertyItemViewModel drive a single check box inside a LinearLayout, and check changes
 * go to a ViewToggleListener. Setters and ObservableField changes set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits and touches only the matching views.
 * The enabled flag picks the box's state, its text color and the row background together from
 * color resources. The checked-change listener is attached only on a full rebind.
 */
package com.dralelix.app.seller.listingmanagement.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.dralelix.app.seller.listingmanagement.BR;
import com.dralelix.app.seller.listingmanagement.R;

/**
 * Implements CheckedChangeCallback so mCallback3 can hand check changes back to this binding.
 */
public class VariantPropertyItemBinding extends VariantPropertyItemBindingBase implements com.dralelix.app.seller.listingmanagement.listeners.CheckedChangeListener.CheckedChangeCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is located by id, so mapBindings fills both slots from binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;
    /**
     * Pending-update bits: 0x1 view model, 0x2 text, 0x4 enabled, 0x8 checked, 0x10 handler, 0x20
     * full rebind; read and written under synchronized(this).
     */
    private long mDirtyFlags = -1L;
     private final android.widget.LinearLayout mboundView0;

    public VariantPropertyItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two view slots are mapped here, the root LinearLayout and the check box. The constructor
        // below separately declares four observed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VariantPropertyItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[1]
            );
        this.checkBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.dralelix.app.seller.listingmanagement.listeners.CheckedChangeListener(this, 1);
        // Starts with a full rebind, so the first pass sets the text, state and colors and
        // attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone passes every mask in executeBindings, so it replaces any bits set
                // before.
                mDirtyFlags = 0x20L;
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
        // Unknown ids return false and leave both variables untouched.
        if (BR.vm == variableId) {
            setViewModel((com.dralelix.app.seller.listingmanagement.presentation.viewmodel.VariantPropertyItemViewModel) variable);
        }
        else if (BR.view == variableId) {
            setHandler((com.dralelix.app.seller.listingmanagement.presentation.binding.ViewToggleListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dralelix.app.seller.listingmanagement.presentation.viewmodel.VariantPropertyItemViewModel ViewModel) {
        // Moves the slot-0 observer to the new model and sets 0x1. Every field mask includes that
        // bit, so the next pass rereads text, enabled and checked.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.dralelix.app.seller.listingmanagement.presentation.binding.ViewToggleListener VariantPropertyHandler) {
        // The handler is read only in onItemChecked, so bit 0x10 matches no view update; it only
        // keeps hasPendingBindings true until the next pass.
        this.mVariantPropertyHandler = VariantPropertyHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 are those given to updateRegistration: the view model, then text, enabled
        // and checked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dralelix.app.seller.listingmanagement.presentation.viewmodel.VariantPropertyItemViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEnabled((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelChecked((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dralelix.app.seller.listingmanagement.presentation.viewmodel.VariantPropertyItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(android.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(android.databinding.ObservableField<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        // Example: enabled.set(false) sets 0x4. The 0x25 mask then disables the box and switches
        // to the grey text and background colors, leaving the text and checked state alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChecked(android.databinding.ObservableField<java.lang.Boolean> ViewModelChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes made during the pass schedule
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextGet = null;
        int viewModelEnabledBackgroundColor = 0;
        com.dralelix.app.seller.listingmanagement.presentation.viewmodel.VariantPropertyItemViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelCheckedGet = null;
        boolean viewModelCheckedValue = false;
        java.lang.Boolean viewModelEnabledGet = null;
        boolean viewModelEnabledValue = false;
        com.dralelix.app.seller.listingmanagement.presentation.binding.ViewToggleListener variantPropertyHandler = mVariantPropertyHandler;
        int viewModelEnabledTextColor = 0;
        android.databinding.ObservableField<java.lang.String> viewModelText = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelEnabled = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelChecked = null;

        // 0x2f covers every field bit and the full-rebind bit, but not the handler bit 0x10.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {
                    if (viewModel != null) {
                        viewModelText = viewModel.getText();
                    }
                    // Re-registering on each pass keeps the observer on whichever field the
                    // current model returns.
                    updateRegistration(1, viewModelText);
                if (viewModelText != null) {
                        viewModelTextGet = viewModelText.get();
                }
            }
            // getColorFromResource resolves each color through a view's context: the background
            // through the row, the text color through the box.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.getEnabled();
                    }
                    updateRegistration(2, viewModelEnabled);


                    // A null model or value unboxes to false, which disables the box and chooses
                    // greyBorder and greyTextColor.
                    if (viewModelEnabled != null) {
                        // read viewModel.enabled.get()
                        viewModelEnabledGet = viewModelEnabled.get();
                    }


                    // read safeUnbox(viewModel.enabled.get())
                    viewModelEnabledValue = android.databinding.ViewDataBinding.safeUnbox(viewModelEnabledGet);
                if((dirtyFlags & 0x25L) != 0) {
                    if(viewModelEnabledValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(viewModel.enabled.get()) ? whiteDralelix : greyBorder
                    viewModelEnabledBackgroundColor = ((viewModelEnabledValue) ? (getColorFromResource(mboundView0, R.color.whiteDralelix)) : (getColorFromResource(mboundView0, R.color.greyBorder)));
                    // read safeUnbox(viewModel.enabled.get()) ? primaryTextColor : greyTextColor
                    viewModelEnabledTextColor = ((viewModelEnabledValue) ? (getColorFromResource(checkBox, R.color.primaryTextColor)) : (getColorFromResource(checkBox, R.color.greyTextColor)));
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checked
                        viewModelChecked = viewModel.getChecked();
                    }
                    updateRegistration(3, viewModelChecked);


                    // A null checked value unboxes to false, leaving the box unchecked.
                    if (viewModelChecked != null) {
                        // read viewModel.checked.get()
                        viewModelCheckedGet = viewModelChecked.get();
                    }


                    // read safeUnbox(viewModel.checked.get())
                    viewModelCheckedValue = android.databinding.ViewDataBinding.safeUnbox(viewModelCheckedGet);
            }
        }

        if ((dirtyFlags & 0x29L) != 0) {

            // One-way only: setListeners gets a null InverseBindingListener, so a user toggle
            // never writes into viewModel.checked and reaches only the handler.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelCheckedValue);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Enabled state, text color and row background all come from one enabled value, so
            // they always change together.
            this.checkBox.setEnabled(viewModelEnabledValue);
            this.checkBox.setTextColor(viewModelEnabledTextColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, android.databinding.adapters.Converters.convertColorToDrawable(viewModelEnabledBackgroundColor));
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The label is set on the check box itself; the row has no separate text view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, viewModelTextGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only a full rebind attaches mCallback3; the same object replaces any earlier
            // listener, so listeners do not pile up.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, mCallback3, (android.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemChecked(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.dralelix.app.seller.listingmanagement.presentation.binding.ViewToggleListener handler = mVariantPropertyHandler;


        // The handler is read when the box toggles, so setHandler takes effect at once; with none
        // set the toggle is dropped, and sourceId is unused.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onViewToggle(callbackArg_0, callbackArg_1);
        }
    }
}

/*
 * Binds a pickup-driver view model to a layout with a title, a subtitle label, two text inputs, an
 * image and an action button, and sends the image and button clicks to a ConfirmView handler.
 * Setters and field-change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock, and updates only the
 * views whose bits are set. Six observable slots are tracked: slot 0 is the view model itself, and
 * slots 1 to 5 are its visibility, subtitle, placeholder, title and name fields, which are
 * re-registered on every pass that reads them.
 */
package com.dralelix.app.seller.ordermanagement.databinding;

import android.view.View;

import com.dralelix.app.seller.ordermanagement.BR;

public class PickupDriverBindingImpl extends PickupDriverBinding implements com.dralelix.app.seller.ordermanagement.listener.ClickListener.ClickHandler {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts =
            null;
    /**
     * Both tables are null, so mapBindings fills the eight-entry array only from what the layout
     * marks, and no view is looked up by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds =
            null;
    // views
    private final android.support.v7.widget.LinearLayoutCompat mboundView0;
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Bit map: 0x1 view model, 0x2 visibility, 0x4 subtitle, 0x8 placeholder, 0x10 title, 0x20
     * name, 0x40 handler, 0x80 full rebind. Starting at -1 (every bit set) makes
     * hasPendingBindings report true until the constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1;

    public PickupDriverBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The array index is the view's slot, as the private constructor's casts show: 0 root, 1
        // container, 2 label, 3 image, 4 title text, 5 and 6 the inputs, 7 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewsWithIds));
    }
    private PickupDriverBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots that updateRegistration and onFieldChange use (ids 0
        // to 5).
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[7]
            , (android.support.design.widget.TextInputEditText) bindings[5]
            , (android.support.design.widget.TextInputEditText) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.actionButton.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.image.setTag(null);
        this.container.setTag(null);
        this.mboundView0 = (android.support.v7.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dralelix.app.seller.ordermanagement.listener.ClickListener(this, 1);
        mCallback2 = new com.dralelix.app.seller.ordermanagement.listener.ClickListener(this, 2);
        // Sets the full-rebind bit, so the first executeBindings pass sets every view and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x80 alone is enough: it is part of every
                // mask executeBindings tests, e.g. 0x83 = 0x80 | 0x2 | 0x1.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after any setter or field change until executeBindings snapshots the
            // flags and zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for variable ids other than VM and VIEW, so the caller can tell this
        // layout has no such variable. A wrong object type for a known id fails the cast.
        boolean variableSet = true;
        if (BR.VM == variableId) {
            setViewModel((com.dralelix.app.seller.ordermanagement.presentation.viewmodel.PickupDriverViewModel) variable);
        }
        else if (BR.VIEW == variableId) {
            setHandler((com.dralelix.app.seller.ordermanagement.presentation.handler.ConfirmView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.dralelix.app.seller.ordermanagement.presentation.viewmodel.PickupDriverViewModel ViewModel) {
        // Slot 0 now observes the new view model, or nothing when it is null. Bit 0x1 is in all
        // five field masks (0x83, 0x85, 0x89, 0x91, 0xa1), so a new view model re-reads every
        // field.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }
    public void setHandler(com.dralelix.app.seller.ordermanagement.presentation.handler.ConfirmView Handler) {
        // The handler is not observed. handleClick reads this field when a click arrives, so a new
        // handler takes effect on the next click.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.VIEW);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. Returning true asks the
        // base binding for a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.dralelix.app.seller.ordermanagement.presentation.viewmodel.PickupDriverViewModel) object, fieldId);
            case 1 :
                return onVisibilityChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onSubtitleChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onPlaceholderChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onTitleChanged((android.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 5 :
                return onNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.dralelix.app.seller.ordermanagement.presentation.viewmodel.PickupDriverViewModel ViewModel, int fieldId) {
        // Only whole-object notifications (BR.ALL) set bit 0x1. A notification for a single named
        // property returns false and causes no rebind.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Sets 0x2, which only mask 0x83 matches, so only the container's visibility is recomputed.
     */
    private boolean onVisibilityChanged(android.databinding.ObservableField<java.lang.Boolean> VisibilityObservableField, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Sets 0x4, which only mask 0x85 matches, so only the label text is refreshed.
     */
    private boolean onSubtitleChanged(android.databinding.ObservableField<java.lang.String> SubtitleObservableField, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Sets 0x8, which only mask 0x89 matches, so only the first input's text is refreshed.
     */
    private boolean onPlaceholderChanged(android.databinding.ObservableField<java.lang.String> PlaceholderObservableField, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Sets 0x10, which only mask 0x91 matches, so only the title TextView is refreshed.
     */
    private boolean onTitleChanged(android.databinding.ObservableField<android.text.Spanned> TitleObservableField, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Sets 0x20, which only mask 0xa1 matches, so only the second input's text is refreshed.
     */
    private boolean onNameChanged(android.databinding.ObservableField<java.lang.String> NameObservableField, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under the lock. Flags raised by another thread after this
        // point stay in mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralelix.app.seller.ordermanagement.presentation.viewmodel.PickupDriverViewModel viewModel = this.viewModel;
        com.dralelix.app.seller.ordermanagement.presentation.handler.ConfirmView handler = this.handler;
        int viewModelVisibilityGetViewVISIBLEViewGONE = 0;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelPlaceholderGet = null;
        android.text.Spanned viewModelTitleGet = null;
        java.lang.String viewModelSubtitleGet = null;

        // 0xbf is every bit except the handler's 0x40, so a handler-only change skips all
        // view-model reads.
        if ((dirtyFlags & 0xbfL) != 0) {
            // Example: a visibility change sets only 0x2. 0x2 & 0x83 is non-zero, while 0x85,
            // 0x89, 0x91 and 0xa1 all miss it, so only the container's visibility is recomputed
            // and applied.
            if ((dirtyFlags & 0x83L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> viewModelVisibility = null;
                if (viewModel != null) {
                    viewModelVisibility = viewModel.getVisibility();
                }
                // Moves the slot-1 observation onto whichever field object the view model returns
                // now, so replacing the field object keeps changes flowing in.
                updateRegistration(1, viewModelVisibility);
                // safeUnbox turns a null view model, field or value into false, which hides the
                // container with GONE rather than INVISIBLE.
                boolean viewModelVisibilityGet = android.databinding.ViewDataBinding.safeUnbox(viewModelVisibility != null ? viewModelVisibility.get() : null);
                if ((dirtyFlags & 0x83L) != 0) {
                    if (viewModelVisibilityGet) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                viewModelVisibilityGetViewVISIBLEViewGONE = (viewModelVisibilityGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x85L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.getSubtitle();
                }
                updateRegistration(2, viewModelSubtitle);
                // A null field leaves the subtitle null, and that null is still applied to the
                // label below.
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelPlaceholder = null;
                if (viewModel != null) {
                    viewModelPlaceholder = viewModel.getPlaceholder();
                }
                updateRegistration(3, viewModelPlaceholder);
                if (viewModelPlaceholder != null) {
                    viewModelPlaceholderGet = viewModelPlaceholder.get();
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                android.databinding.ObservableField<android.text.Spanned> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(4, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelName = null;
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }
                updateRegistration(5, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }
            }
        }
        // Click listeners are attached only on a full rebind (bit 0x80), that is, the first pass
        // after construction or after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {
            this.actionButton.setOnClickListener(mCallback2);
            this.image.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // The placeholder value is written as the first input's text, not as its hint.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstInput, viewModelPlaceholderGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondInput, viewModelNameGet);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            this.container.setVisibility(viewModelVisibilityGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.label, viewModelSubtitleGet);
        }
    }

    // Click callbacks: 1 closes the info layout, 2 confirms
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.dralelix.app.seller.ordermanagement.presentation.handler.ConfirmView handler = this.handler;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                // A click that arrives while no handler is set is dropped.
                if (handlerJavaLangObjectNull) {
                    handler.onCloseInfoLayout(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.dralelix.app.seller.ordermanagement.presentation.handler.ConfirmView handler = this.handler;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickConfirm(callbackArg_0);
                }
                break;
            }
        }
    }
}

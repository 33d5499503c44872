/*
 * Binds a SelectableCardViewModel to a card. Three observable fields of the model drive the text
 * of labelView, valueView and badgeView, and a click on the inner RelativeLayout goes to a
 * ViewClickHandler. Each observable has its own local-field slot (0 for the model, 1 to 3 for its
 * fields) and its own dirty bit, so a change to one field re-reads and rewrites only the view that
 * depends on it. setViewModel and setHandler set their bits and request a rebind. executeBindings
 * then snapshots the bits, re-registers observers for the fields it reads and writes the affected
 * views.
 */
package com.dralelix.app.seller.listingmanagement.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.dralelix.app.seller.listingmanagement.BR;

public class SelectableCardBindingImpl extends SelectableCardBinding implements com.dralelix.app.seller.listingmanagement.listeners.ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; all five mapped views are located through binding tags.
        sViewsWithIds = null;
    }
    /**
     * -1 keeps every bit set until the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Created once in the constructor with source id 1 and reused across every rebind.
     */
    private final android.view.View.OnClickListener mClickCallback;

    public SelectableCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the CardView at 0, the RelativeLayout at 1 and the three TextViews at 2 to
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SelectableCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields cover the view model and the three ObservableFields read from it,
        // matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.support.v7.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.cardView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.badgeView.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new com.dralelix.app.seller.listingmanagement.listeners.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all bit and satisfies every mask in executeBindings (0x2f,
                // 0x23, 0x25, 0x29, 0x20), so a full invalidation re-reads all fields and
                // reattaches the click listener.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The vm id routes to setViewModel and the view id to setHandler; unknown ids return
        // false.
        if (BR.vm == variableId) {
            setViewModel((com.dralelix.app.seller.listingmanagement.presentation.viewmodel.SelectableCardViewModel) variable);
        }
        else if (BR.view == variableId) {
            setHandler((com.dralelix.app.seller.listingmanagement.presentation.binding.ViewClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.dralelix.app.seller.listingmanagement.presentation.viewmodel.SelectableCardViewModel ViewModel) {
        // updateRegistration at slot 0 drops the observer on any previous model and listens to the
        // new one, so its whole-object notifications reach onViewModelChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in masks 0x23, 0x25 and 0x29, so a new model makes all three text views
            // recompute.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setHandler(com.dralelix.app.seller.listingmanagement.presentation.binding.ViewClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x10 falls outside every mask that executeBindings tests; the handler is read
            // only at click time, so no view is rewritten.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the updateRegistration calls: 0 in setViewModel, and 1 to 3 in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((com.dralelix.app.seller.listingmanagement.presentation.viewmodel.SelectableCardViewModel) object, fieldId);
            case 1 :
                return onNameChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onDescriptionChange((android.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 3 :
                return onPriceChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(com.dralelix.app.seller.listingmanagement.presentation.viewmodel.SelectableCardViewModel ViewModel, int fieldId) {
        // Only a whole-object notification marks the bit; returning true makes the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the ObservableField returned by getTitle; its bit 0x2 leads to the badge
     * update.
     */
    private boolean onNameChange(android.databinding.ObservableField<java.lang.String> viewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is the description field; bit 0x4 selects the valueView update.
     */
    private boolean onDescriptionChange(android.databinding.ObservableField<android.text.Spanned> viewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the field returned by getSubtitle; bit 0x8 selects the labelView update.
     */
    private boolean onPriceChange(android.databinding.ObservableField<java.lang.String> viewModelPrice, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock; bits set by a change arriving mid-pass are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        int viewModelTitleVisibility = 0;
        android.text.Spanned viewModelDescriptionGet = null;
        java.lang.String viewModelPriceGet = null;
        com.dralelix.app.seller.listingmanagement.presentation.viewmodel.SelectableCardViewModel viewModel = this.viewModel;
        com.dralelix.app.seller.listingmanagement.presentation.binding.ViewClickHandler handler = this.handler;

        // 0x2f is the union of 0x23, 0x25 and 0x29, so the model is read only if a text-affecting
        // bit is set; a handler-only change (0x10) skips this block.
        if ((dirtyFlags & 0x2fL) != 0) {
            // 0x23 covers the model, the title field and full invalidation. For example, a title
            // change sets 0x2: this block and the badge write run, while the description and
            // subtitle blocks are skipped.
            if ((dirtyFlags & 0x23L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Re-registering on every pass moves the slot-1 observer to whatever field the
                // current model returns; a null model or field unregisters the slot.
                updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
                // A null model, a null field and a field holding null all yield a null title.
                boolean viewModelTitleNull = viewModelTitleGet == null;
                if ((dirtyFlags & 0x23L) != 0) {
                    if (viewModelTitleNull) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // the badge is hidden while there is no title
                viewModelTitleVisibility = viewModelTitleNull ? View.GONE : View.VISIBLE;
            }
            // 0x25 covers the model, the description field and full invalidation.
            if ((dirtyFlags & 0x25L) != 0) {
                android.databinding.ObservableField<android.text.Spanned> viewModelDescription = null;
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                // Same re-registration as for the title, at slot 2.
                updateRegistration(2, viewModelDescription);
                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
            }
            // 0x29 covers the model, the subtitle field and full invalidation; the value read here
            // goes to labelView.
            if ((dirtyFlags & 0x29L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelPrice = null;
                if (viewModel != null) {
                    // read viewModel.price
                    viewModelPrice = viewModel.getSubtitle();
                }
                updateRegistration(3, viewModelPrice);
                if (viewModelPrice != null) {
                    // read viewModel.price.get()
                    viewModelPriceGet = viewModelPrice.get();
                }
            }
        }
        // The listener instance is fixed, so it is attached only on the full-invalidation pass.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView0.setOnClickListener(mClickCallback);
        }
        // Each view is written under the same mask that computed its value, so a skipped block
        // never pushes its null default onto a view.
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // badgeView takes the title text and is shown or hidden together with it, using the
            // visibility computed above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.badgeView, viewModelTitleGet);
            this.badgeView.setVisibility(viewModelTitleVisibility);
        }
    }
    // callback impls
    @Override
    public final void onItemClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.dralelix.app.seller.listingmanagement.presentation.binding.ViewClickHandler handler = this.handler;



        // The handler is copied to a local once so the test and the call see the same reference;
        // with no handler the click is dropped.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {






            handler.onViewClick(callbackArg_0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): viewModel.price
        flag 4 (0x10L): handler
        flag 5 (0x20L): all
        flag 6 (0x40L): viewModel.title.get() != null
        flag 7 (0x80L): viewModel.title.get() == null
    flag mapping end*/
}

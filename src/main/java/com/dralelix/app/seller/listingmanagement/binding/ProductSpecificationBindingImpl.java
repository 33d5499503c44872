/*
 * Binds a save button and a product list to a ProductSpesificationViewModel and a SaveView
 * handler. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock, then updates just the views
 * the bits touch. The view model's expanded field decides whether save is enabled, the handler
 * supplies the list's adapter and layout manager, and a save click is routed through onItemClicked
 * to the handler's onClickSave.
 */
package com.dralelix.app.seller.listingmanagement.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.dralelix.app.seller.listingmanagement.BR;
import com.dralelix.app.seller.listingmanagement.listeners.ClickListener;
import com.dralelix.app.seller.listingmanagement.presentation.adapter.SelectableCardAdapter;
import com.dralelix.app.seller.listingmanagement.presentation.binding.SaveView;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ProductSpesificationViewModel;

public class ProductSpecificationBindingImpl extends ProductSpecificationBinding implements ClickListener.ClickCallback {

    // Included layout variables
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    //Direct reference to views with ids
    private final RelativeLayout mboundView0;

    private final View.OnClickListener mClickListener;

    /**
     * Bits: 1 view model replaced or changed, 2 its expanded field changed, 4 handler replaced, 8
     * everything; the constructor's invalidateAll overwrites the initial -1 with 8.
     */
    private long mDirtyFlags = -1L;

    static {
        includedLayouts = (IncludedLayouts)null;
        viewsWithIds = (SparseIntArray)null;
    }

    public ProductSpecificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 3 views in a fixed order: index 0 the root RelativeLayout, 1 the
        // RecyclerView, 2 the Button, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private ProductSpecificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the observable slot count: slot 0 for the view model and slot 1 for its expanded
        // field, the same ids onFieldChange switches on.
        super(bindingComponent, root, 2, (Button)bindings[2], (RecyclerView)bindings[1]);
        this.saveButton.setTag((Object)null);
        this.productList.setTag((Object)null);
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        // Listener
        this.mClickListener = new ClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the click listener and
        // reads both variables, even while they are still null.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ors, because bit 8 alone already matches every mask in
            // executeBindings.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.vm and BR.view are this layout's variable ids; any other id returns false so the
        // caller knows the variable does not belong here.
        if (BR.vm == variableId) {
            this.setViewModel((ProductSpesificationViewModel)variable);
        } else if (BR.view == variableId) {
            this.setHandler((SaveView)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    // Set view model
    public void setViewModel(ProductSpesificationViewModel viewModel) {
        // Moves slot 0's observation to the new view model, dropping the old one; a null view
        // model just clears the slot.
        super.updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    // Set View
    public void setHandler(SaveView handler) {
        this.mHandler = handler;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    // Fields
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 view model, 1 expanded field.
        // Returning true tells ViewDataBinding a rebind is needed.
        switch(localFieldId) {
            case 0:
                return this.onViewModelChange((ProductSpesificationViewModel)object, fieldId);
            case 1:
                return this.onSaleStatusChange((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onViewModelChange(ProductSpesificationViewModel ViewModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the binding dirty; a change reported
        // for any single property returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onSaleStatusChange(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    // Bindings
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long mDirtyFlagsClone = -1L;
        SelectableCardAdapter adapter = null;
        LinearLayoutManager layout = null;
        boolean isExpanded = false;

        synchronized(this) {
            // Copying and zeroing inside the lock means a change arriving during the rest of this
            // pass sets fresh bits and causes another pass instead of being lost.
            mDirtyFlagsClone = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ProductSpesificationViewModel ViewModel = this.mViewModel;
        SaveView handler = this.mHandler;
        // 11 = 8 | 2 | 1: the expanded value is re-read when everything, the view model or the
        // expanded field changed.
        long dirtyFlagClone = mDirtyFlagsClone & 11L;

        if (dirtyFlagClone != 0L) {
            ObservableField<Boolean> observableField = null;
            if (ViewModel != null) {
                observableField = ViewModel.getExpanded();
            }

            // Re-registers slot 1 to the field of the current view model, so an old model's field
            // stops driving this binding; null unregisters it.
            this.updateRegistration(1, observableField);

            Boolean expandedValue;
            if (observableField != null) {
                expandedValue = observableField.get();
            } else {
                expandedValue = null;
            }

            // safeUnbox turns a missing model, field or value into false, so save stays disabled
            // until expanded is true.
            isExpanded = ViewDataBinding.safeUnbox(expandedValue);

            if (dirtyFlagClone != 0L) {
                if (isExpanded) {
                    mDirtyFlagsClone |= 32L;
                } else {
                    mDirtyFlagsClone |= 16L;
                }
            }
        }

        dirtyFlagClone = mDirtyFlagsClone & 12L;

        // 12 = 8 | 4: handler or everything changed. With a null handler, adapter and layout stay
        // null and the list is given null for both.
        if (dirtyFlagClone != 0L && handler != null) {
                layout = handler.getLayoutManager();
                adapter = handler.getFormView();
        }

        dirtyFlagClone = mDirtyFlagsClone & 11L;
        if (dirtyFlagClone != 0L) {
            // Uses the same mask 11 as the read above, so the isExpanded applied here was computed
            // in this pass.
            this.saveButton.setEnabled(isExpanded);
        }

        if ((mDirtyFlagsClone & 8L) != 0L) {
            // The click listener object never changes, so it is attached only on a full
            // invalidate.
            this.saveButton.setOnClickListener(this.mClickListener);
        }

        dirtyFlagClone = mDirtyFlagsClone & 12L;

        if (dirtyFlagClone != 0L) {
            this.productList.setAdapter(adapter);
            this.productList.setLayoutManager(layout);
        }
    }

    // OnClick
    @Override
    public final void onItemClicked(int position, View v) {
        // mHandler is read at click time, so a click does nothing until a handler is set and
        // reaches the newest handler after a swap; position is not used.
        SaveView viewListener = this.mHandler;
        if (viewListener != null) {
            viewListener.onClickSave(v);
        }

    }
}

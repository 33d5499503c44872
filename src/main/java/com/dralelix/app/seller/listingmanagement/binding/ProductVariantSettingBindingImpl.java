/*
 * Binds a variant-setting screen. The save button's text comes from the
 * ProductVariantSettingViewModel and its click reaches a ShippingSaveView handler, which also
 * provides the RecyclerView's adapter and layout manager. Setters and the observed view model and
 * text field set bits in dirtyFlags; executeBindings takes and clears them and updates only the
 * views tied to those bits.
 */
package com.dralelix.app.seller.listingmanagement.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import com.dralelix.app.seller.listingmanagement.BR;
import com.dralelix.app.seller.listingmanagement.listeners.ClickListener;
import com.dralelix.app.seller.listingmanagement.presentation.adapter.VariantPropertyAdapter;
import com.dralelix.app.seller.listingmanagement.presentation.binding.ShippingSaveView;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ProductVariantSettingViewModel;

public class ProductVariantSettingBindingImpl extends ProductVariantSettingBindingBase implements ClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final View.OnClickListener saveListener;
    /**
     * Pending-update bits: 0x1 view model, 0x2 its text field, 0x4 handler, 0x8 full rebind. It
     * starts at -1, and then invalidateAll in the constructor narrows it to 0x8.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;


    public ProductVariantSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three view slots: 0 the root layout, 1 the variant list, 2 the save button. No views are
        // mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProductVariantSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 the view model, 1 the text field from getVariantValue.
        super(bindingComponent, root, 2
                , (Button) bindings[2]
                , (RecyclerView) bindings[1]
        );
        this.saveButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.variantList.setTag(null);
        setRootTag(root);

        saveListener = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is in both masks 0xb and 0xc and in the listener test, so a full rebind
            // refreshes the text, the list and the click listener.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        if (BR.vm == variableId) {
            setViewModel((ProductVariantSettingViewModel) variable);
        } else if (BR.view == variableId) {
            setHandler((ShippingSaveView) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(ProductVariantSettingViewModel viewModel) {
        // Slot 0 observes the view model. Bit 0x1 makes executeBindings fetch and re-register its
        // text field.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setHandler(ShippingSaveView handler) {
        // The handler is not observed, so changes inside it only show after this setter runs
        // again.
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ProductVariantSettingViewModel) object, fieldId);
            case 1:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ProductVariantSettingViewModel viewModel, int fieldId) {
        // Only BR._all changes mark the bindings dirty; named-property notifications return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock keeps updates that arrive during the bind
        // for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductVariantSettingViewModel viewModel = this.viewModel;
        String viewModelTitleViewModel = null;
        ShippingSaveView handler = this.handler;
        VariantPropertyAdapter handlerFormView = null;
        LinearLayoutManager handlerLayoutManager = null;

        // 0xb means view model, text field or full rebind. Example: a new text value sets only
        // 0x2, which passes this mask but fails 0xc and 0x8, so only the button text changes.
        if ((dirtyFlags & 0xbL) != 0) {
            ObservableField<String> viewModelTitle = null;
            if (viewModel != null) {
                viewModelTitle = viewModel.getVariantValue();
            }
            // Registering slot 1 again follows the field of the current view model. With no view
            // model the button text is set to null.
            updateRegistration(1, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleViewModel = viewModelTitle.get();
            }
        }
        // With a null handler the list gets a null adapter and a null layout manager.
        if ((dirtyFlags & 0xcL) != 0 && handler != null) {
            handlerLayoutManager = handler.getLayoutManager();
            handlerFormView = handler.getFormView();
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.saveButton.setOnClickListener(saveListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.saveButton, viewModelTitleViewModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.variantList.setAdapter(handlerFormView);
            this.variantList.setLayoutManager(handlerLayoutManager);
        }
    }

    // The only listener here is the save button, so every click saves.
    @Override
    public final void onItemClicked(int position, View view) {
        ShippingSaveView handler = this.handler;
        boolean handlerJavaLangObjectNull = false;
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onClickSave(view);
        }
    }
}

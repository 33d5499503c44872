/*
 * Binds a product-variant list screen's views to a ProductVariantViewModel and a VariantSelectView
 * handler. Setters and observable-field callbacks set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose inputs changed. The view model supplies four observable fields: variant visibility, a text
 * string, and two booleans that drive the save button and which of two layouts is shown. The
 * handler supplies the option list's adapter and layout manager and receives the five clicks
 * routed through onItemClicked.
 */
package com.dralelix.app.seller.listingmanagement.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralelix.app.seller.listingmanagement.BR;
import com.dralelix.app.seller.listingmanagement.R;
import com.dralelix.app.seller.listingmanagement.listeners.ClickListener;
import com.dralelix.app.seller.listingmanagement.presentation.adapter.ProductVariantAdapter;
import com.dralelix.app.seller.listingmanagement.presentation.binding.VariantSelectView;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ProductVariantViewModel;

/**
 * Implements ClickCallback so the five ClickListener instances created in the constructor report
 * their clicks back to onItemClicked.
 */
public class ActivityProductVariantListBindingImpl extends ActivityProductVariantListBinding implements ClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.text_select_variant to slot 9 of the array that mapBindings fills. That slot is
     * the TextView passed seventh among the views to the superclass constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final View.OnClickListener addProductListener;
    private final View.OnClickListener closeInfoListener;
    private final View.OnClickListener saveListener;
    private final View.OnClickListener addProductSecondListener;
    private final View.OnClickListener selectVariantListener;
    /**
     * Pending-update bits: 0x1 view model, 0x2 variant visibility, 0x4 stock text, 0x8
     * save-enabled, 0x10 empty state, 0x20 handler, 0x40 full rebind. It starts at -1, so every
     * bit reads as pending until the constructor's invalidateAll narrows it to 0x40. Every read
     * and write of this field takes the lock on this.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.text_select_variant, 9);
    }


    public ActivityProductVariantListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten view slots (indices 0 to 9) are looked up from the layout. Slot 0 is the root
        // ConstraintLayout, which is kept locally; the other slots go to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityProductVariantListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local slots, ids 0 to 4, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 5
                , (Button) bindings[8]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[1]
                , (CardView) bindings[5]
                , (CardView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
                , (RecyclerView) bindings[7]
        );
        // Each bound view's tag is reset to null once mapBindings has located it.
        this.deleteButton.setTag(null);
        this.image.setTag(null);
        this.container.setTag(null);
        this.cardOne.setTag(null);
        this.cardTwo.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.stockText.setTag(null);
        this.optionList.setTag(null);
        setRootTag(root);

        // The integer given to each ClickListener is the id that onItemClicked switches on: 1
        // closes the info layout, 2 selects a variant, 3 and 4 both add a product, and 5 saves.
        addProductListener = new ClickListener(this, 3);
        closeInfoListener = new ClickListener(this, 1);
        saveListener = new ClickListener(this, 5);
        addProductSecondListener = new ClickListener(this, 4);
        selectVariantListener = new ClickListener(this, 2);

        // Schedules the first bind with the 0x40 bit, which is the only path that attaches the
        // click listeners to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit 0x40. Every mask tested in executeBindings includes
            // 0x40, so every view, the list and the listeners are refreshed.
            dirtyFlags = 0x40L;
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

    /**
     * Routes a variable by its BR id and returns false for any id other than vm or view. The
     * object is cast to the matching type, so a mismatched type throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        if (BR.vm == variableId) {
            setViewModel((ProductVariantViewModel) variable);
        } else if (BR.view == variableId) {
            setHandler((VariantSelectView) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(ProductVariantViewModel viewModel) {
        // Observes the view model as slot 0, so its own changes arrive in onFieldChange case 0.
        // Bit 0x1 makes executeBindings re-read and re-register all four of its observable fields.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setHandler(VariantSelectView handler) {
        // The handler is not observed: only calling this setter again (bit 0x20) refreshes the
        // list's adapter and layout manager. Click dispatch reads the field at click time, so
        // clicks reach a new handler without waiting for a rebind.
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the view model, 1 to 4 for
        // the fields registered in executeBindings. Returning true asks for a rebind; unknown ids
        // return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ProductVariantViewModel) object, fieldId);
            case 1:
                return onChangeVariantVisible((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeVariantTitle((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeSaveEnabled((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeEmptyState((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ProductVariantViewModel viewModel, int fieldId) {
        // Only a change reported as BR._all marks the view model dirty. A notification for a
        // single named property returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The field callbacks follow the same BR._all rule, and each sets only its own bit, here 0x2.
     * That way only the views reading this field are refreshed.
     */
    private boolean onChangeVariantVisible(ObservableField<Boolean> variantVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVariantTitle(ObservableField<String> variantTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSaveEnabled(ObservableField<Boolean> saveEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyState(ObservableField<Boolean> emptyState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so updates that arrive during the bind are
        // kept for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductVariantViewModel viewModel = this.viewModel;
        VariantSelectView handler = this.handler;

        // These defaults stand when a block is skipped. Each value is written to its views only
        // under the same mask that computed it.
        String viewModelStockText = null;
        boolean viewModelSaveEnabled = false;
        int viewModelVariantVisibleViewVISIBLEViewGONE = 0;
        int viewModelEmptyStateViewVISIBLEViewGONE = 0;
        int viewModelEmptyStateViewGONEViewVISIBLE = 0;
        ProductVariantAdapter handlerFormView = null;
        LinearLayoutManager handlerLayoutManager = null;

        // 0x5f covers every bit except the handler bit 0x20, so a handler-only change skips all
        // view-model reads.
        if ((dirtyFlags & 0x5fL) != 0) {
            // Runs for a new view model (0x1), a variant-visibility change (0x2) or a full rebind.
            // Example: a change to only that field sets 0x2, which passes 0x43 but fails 0x45,
            // 0x49 and 0x51. Only the container's visibility is then updated.
            if ((dirtyFlags & 0x43L) != 0) {
                ObservableField<Boolean> variantVisibleField = null;
                if (viewModel != null) {
                    variantVisibleField = viewModel.getVariantVisible();
                }
                // Registering slot 1 on each pass moves the observation to the field of the
                // current view model. With no view model the value unboxes to false, so the
                // container is set to GONE.
                updateRegistration(1, variantVisibleField);
                boolean viewModelVariantVisible = ViewDataBinding.safeUnbox(
                        variantVisibleField != null ? variantVisibleField.get() : null);
                if ((dirtyFlags & 0x43L) != 0) {
                    if (viewModelVariantVisible) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                viewModelVariantVisibleViewVISIBLEViewGONE = viewModelVariantVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x45L) != 0) {
                ObservableField<String> stockTextField = null;
                if (viewModel != null) {
                    // The string shown in stockText comes from getVariantImage and is observed as
                    // slot 2. With no view model or field it stays null.
                    stockTextField = viewModel.getVariantImage();
                }
                updateRegistration(2, stockTextField);
                if (stockTextField != null) {
                    viewModelStockText = stockTextField.get();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                ObservableField<Boolean> saveEnabledField = null;
                if (viewModel != null) {
                    // getPriceEnabled controls whether deleteButton is enabled. A null field or
                    // value unboxes to false, which disables the button.
                    saveEnabledField = viewModel.getPriceEnabled();
                }
                updateRegistration(3, saveEnabledField);
                viewModelSaveEnabled = ViewDataBinding.safeUnbox(
                        saveEnabledField != null ? saveEnabledField.get() : null);
                if ((dirtyFlags & 0x49L) != 0) {
                    if (viewModelSaveEnabled) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                ObservableField<Boolean> emptyStateField = null;
                if (viewModel != null) {
                    // getSkuEnabled picks between two layouts. True shows deleteButton, cardOne
                    // and optionList and hides cardTwo; false or null does the reverse.
                    emptyStateField = viewModel.getSkuEnabled();
                }
                updateRegistration(4, emptyStateField);
                boolean viewModelEmptyState = ViewDataBinding.safeUnbox(
                        emptyStateField != null ? emptyStateField.get() : null);
                if ((dirtyFlags & 0x51L) != 0) {
                    if (viewModelEmptyState) {
                        dirtyFlags |= 0x400L | 0x4000L;
                    } else {
                        dirtyFlags |= 0x200L | 0x2000L;
                    }
                }
                viewModelEmptyStateViewVISIBLEViewGONE = viewModelEmptyState ? View.VISIBLE : View.GONE;
                viewModelEmptyStateViewGONEViewVISIBLE = viewModelEmptyState ? View.GONE : View.VISIBLE;
            }
        }
        // The adapter and layout manager are read only when the handler bit or a full rebind is
        // pending. With a null handler both stay null and are still set on the list.
        if ((dirtyFlags & 0x60L) != 0 && handler != null) {
            handlerLayoutManager = handler.getLayoutManager();
            handlerFormView = handler.getFormView();
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.deleteButton.setEnabled(viewModelSaveEnabled);
        }
        // Listeners are attached only on a full rebind, which the constructor requests through
        // invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            this.deleteButton.setOnClickListener(saveListener);
            this.image.setOnClickListener(closeInfoListener);
            this.cardOne.setOnClickListener(addProductListener);
            this.cardTwo.setOnClickListener(selectVariantListener);
            this.titleText.setOnClickListener(addProductSecondListener);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.deleteButton.setVisibility(viewModelEmptyStateViewVISIBLEViewGONE);
            this.cardOne.setVisibility(viewModelEmptyStateViewVISIBLEViewGONE);
            this.cardTwo.setVisibility(viewModelEmptyStateViewGONEViewVISIBLE);
            this.optionList.setVisibility(viewModelEmptyStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            this.container.setVisibility(viewModelVariantVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.stockText, viewModelStockText);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.optionList.setAdapter(handlerFormView);
            this.optionList.setLayoutManager(handlerLayoutManager);
        }
    }

    // Dispatches clicks from the listeners by the id each was created with.
    @Override
    public final void onItemClicked(int position, View view) {
        switch (position) {
            case 1: {
                // Each case reads the handler at click time and does nothing if none has been set.
                VariantSelectView handler = this.handler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onCloseInfoLayout(view);
                }
                break;
            }
            case 2: {
                VariantSelectView handler = this.handler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickSelectVariant(view);
                }
                break;
            }
            case 3: {
                VariantSelectView handler = this.handler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickAddProduct(view);
                }
                break;
            }
            // Id 4 (titleText) runs the same add-product action as id 3 (cardOne).
            case 4: {
                VariantSelectView handler = this.handler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickAddProduct(view);
                }
                break;
            }
            case 5: {
                VariantSelectView handler = this.handler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickSave(view);
                }
                break;
            }
        }
    }
}

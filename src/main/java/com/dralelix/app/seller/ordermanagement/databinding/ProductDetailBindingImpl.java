/*
 * Shows a ProductDetailViewModel in four text views: the title text goes to tvProductName, the
 * properties text to tvProductDescription, and the quantity and price texts to their own views.
 * Setting the view model or changing any of its observable fields sets a dirty bit and requests a
 * rebind. executeBindings takes and clears the bits under the lock, re-reads and re-registers only
 * the fields those bits cover, and updates just the matching views.
 */
package com.dralelix.app.seller.ordermanagement.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralelix.app.module.base.widget.DralelixImageView;
import com.dralelix.app.seller.ordermanagement.BR;
import com.dralelix.app.seller.ordermanagement.R;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.ProductDetailViewModel;

public class ProductDetailBindingImpl extends ProductDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // contentLayout and product_image have ids but no bindings; mapBindings puts them in slots
        // 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 5);
        sViewsWithIds.put(R.id.product_image, 6);
    }

    // views
    private final ConstraintLayout mboundView0;

    public ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 for the root layout, 1 to 4 for the bound text views, 5 and 6 for the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields: 0 view model, then 1 to 4 for the title, properties, quantity and
        // price fields, following the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 5
            , (LinearLayout) bindings[5]
            , (DralelixImageView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Only the bound views have their tags cleared here; the two id-only views get no
        // setTag(null).
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProductName.setTag(null);
        this.tvProductPrice.setTag(null);
        this.tvProductDescription.setTag(null);
        this.tvProductQuantity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in all four text masks, so a full rebind re-reads and redraws every
                // text.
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
        if (BR.VM == variableId) {
            setProductDetailViewModel((ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductDetailViewModel(ProductDetailViewModel ProductDetailViewModel) {
        // Local field 0 observes the view model itself; bit 0x1 is in all four masks, so a new
        // model refreshes every text.
        updateRegistration(0, ProductDetailViewModel);
        this.productDetailViewModel = ProductDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the registrations in executeBindings: 1 title text, 2 properties text, 3
        // quantity text, 4 price text. Each handler marks its bit only on BR.ALL.
        switch (localFieldId) {
            case 0 :
                return onModelChange((ProductDetailViewModel) object, fieldId);
            case 1 :
                return onDescriptionChange((ObservableField<SpannableStringBuilder>) object, fieldId);
            case 2 :
                return onPriceChange((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onNameChange((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onQuantityChange((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onModelChange(ProductDetailViewModel ProductDetailViewModel, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescriptionChange(ObservableField<SpannableStringBuilder> ProductDetailViewModelDescription, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPriceChange(ObservableField<java.lang.String> ProductDetailViewModelPrice, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChange(ObservableField<java.lang.String> ProductDetailViewModelName, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onQuantityChange(ObservableField<java.lang.String> ProductDetailViewModelQuantity, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // schedule another one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productDetailViewModelPriceGet = null;
        SpannableStringBuilder productDetailViewModelDescriptionGet = null;
        java.lang.String productDetailViewModelQuantityGet = null;
        ProductDetailViewModel productDetailViewModel = this.productDetailViewModel;
        java.lang.String productDetailViewModelNameGet = null;
        ObservableField<java.lang.String> productDetailViewModelQuantity = null;
        ObservableField<SpannableStringBuilder> productDetailViewModelDescription = null;
        ObservableField<java.lang.String> productDetailViewModelPrice = null;
        ObservableField<java.lang.String> productDetailViewModelName = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x23 is full rebind, view model and title field. The spannable title reaches
            // tvProductName as a CharSequence, so its spans are kept.
            if ((dirtyFlags & 0x23L) != 0) {
                if (productDetailViewModel != null) {
                    productDetailViewModelDescription = productDetailViewModel.getTitleText();
                }
                updateRegistration(1, productDetailViewModelDescription);
                if (productDetailViewModelDescription != null) {
                    productDetailViewModelDescriptionGet = productDetailViewModelDescription.get();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (productDetailViewModel != null) {
                    // 0x25 covers the properties text, which ends up in tvProductDescription.
                    productDetailViewModelName = productDetailViewModel.getPropertiesText();
                }
                updateRegistration(2, productDetailViewModelName);
                if (productDetailViewModelName != null) {
                    productDetailViewModelNameGet = productDetailViewModelName.get();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (productDetailViewModel != null) {
                    // 0x29 covers the quantity text for tvProductQuantity.
                    productDetailViewModelQuantity = productDetailViewModel.getQuantityText();
                }
                updateRegistration(3, productDetailViewModelQuantity);
                if (productDetailViewModelQuantity != null) {
                    productDetailViewModelQuantityGet = productDetailViewModelQuantity.get();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (productDetailViewModel != null) {
                    // 0x31 covers the price text for tvProductPrice.
                    productDetailViewModelPrice = productDetailViewModel.getPriceText();
                }
                // Registering again moves the observer to whichever price field the current view
                // model returns; slot 4 maps back to bit 0x10.
                updateRegistration(4, productDetailViewModelPrice);
                if (productDetailViewModelPrice != null) {
                    productDetailViewModelPriceGet = productDetailViewModelPrice.get();
                }
            }
        }
        // Example: setting only the price field sets 0x10, so only 0x31 matches and tvProductPrice
        // is the one view updated.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tvProductPrice, productDetailViewModelPriceGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.tvProductQuantity, productDetailViewModelQuantityGet);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // With no view model or no title field, tvProductName is given null.
            TextViewBindingAdapter.setText(this.tvProductName, productDetailViewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.tvProductDescription, productDetailViewModelNameGet);
        }
    }
    // dirty flags: 0x1 view model, 0x2 title field, 0x4 properties field, 0x8 quantity field,
    // 0x10 price field, 0x20 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds an add-product form layout to an AddProductViewModel and a ListingFormView presenter.
 * Setting either variable, or setting any of the 31 observable fields this class registers, marks
 * a bit in a dirty mask and requests a rebind. executeBindings then snapshots that mask, rereads
 * only the fields whose bits are set, moves each observer registration to the current field, and
 * writes the values into the matching views. Six two-way listeners copy edited input text back
 * into the same fields. Nine click and check listeners built in the constructor call back into
 * onItemClicked and onItemChecked, which forward to whatever presenter is set at that moment. The
 * presenter itself is never observed, so its watchers, retry listener and layout manager are
 * reread only after setPresenter or a full invalidateAll.
 */
package com.dralelix.app.seller.listingmanagement.binding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import com.dralelix.app.module.base.widget.LoadingView;
import com.dralelix.app.seller.listingmanagement.BR;
import com.dralelix.app.seller.listingmanagement.listeners.CheckedChangeListener;
import com.dralelix.app.seller.listingmanagement.listeners.ClickListener;
import com.dralelix.app.seller.listingmanagement.presentation.binding.ListingFormView;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.AddProductViewModel;

/**
 * Implements both callback interfaces so the ClickListener and CheckedChangeListener objects
 * created in the constructor report back here. They report with a numeric source id, and the ids
 * given in the constructor are the ones onItemClicked and onItemChecked switch on.
 */
public class AddProductBindingImpl extends AddProductBinding implements CheckedChangeListener.CheckedChangeCallback,
      ClickListener.ClickCallback {

    /**
     * Null, so mapBindings is told there are no included layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that carry an id but no binding expression, keyed by resource id and valued by
     * their index in the bindings array. mapBindings uses it to fill indices 38 to 49, which the
     * private constructor then hands to the base class.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices 38 to 49 sit above the 0 to 37 range the constructor reads as bound views. The
        // public constructor's array size of 50 leaves room for the highest, 49.
        sViewsWithIds.put(com.dralelix.app.seller.listingmanagement.R.id.scrollLayout, 38);
        sViewsWithIds.put(com.dralelix.app.seller.listingmanagement.R.id.container, 39);
        sViewsWithIds.put(com.dralelix.app.seller.listingmanagement.R.id.productSection, 40);
        sViewsWithIds.put(com.dralelix.app.seller.listingmanagement.R.id.txtTitleFoto, 41);
        sViewsWithIds.put(com.dralelix.app.seller.listingmanagement.R.id.txtAlertFoto, 42);
        sViewsWithIds.put(com.dralelix.app.seller.listingmanagement.R.id.categorySection, 43);
        sViewsWithIds.put(com.dralelix.app.seller.listingmanagement.R.id.txtCategoryTitle, 44);
        sViewsWithIds.put(com.dralelix.app.seller.listingmanagement.R.id.txtSpesificationTitle, 45);
        sViewsWithIds.put(com.dralelix.app.seller.listingmanagement.R.id.detailSection, 46);
        sViewsWithIds.put(com.dralelix.app.seller.listingmanagement.R.id.txtVariantTitle, 47);
        sViewsWithIds.put(com.dralelix.app.seller.listingmanagement.R.id.shippingSection, 48);
        sViewsWithIds.put(com.dralelix.app.seller.listingmanagement.R.id.txtShippingTitle, 49);
    }

    /**
     * Two-way binding for nameInput: copies the view's current text into the view model's product
     * name field. It does nothing while no view model is set or the field getter returns null.
     * Registered in executeBindings only on a full rebind.
     */
    private InverseBindingListener inputWatcher1 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads nameInput at the moment of the change, so the value written is whatever the
            // user has typed so far, not a cached copy.
            String inputString = TextViewBindingAdapter.getTextString(nameInput);
            // The viewModel field is read at call time, so after setViewModel the next keystroke
            // already writes into the new view model, even before executeBindings has run.
            AddProductViewModel inputVm = viewModel;
            if ((inputVm != null) ? true : false) {
                ObservableField<String> fieldVm = inputVm.getProductName();
                if ((fieldVm != null) ? true : false) {
                    // set() notifies slot 8, which marks bit 0x100 and schedules a pass that
                    // writes this same text back into nameInput. TextViewBindingAdapter.setText
                    // leaves the view alone when the text is unchanged, and that is what ends the
                    // round trip.
                    fieldVm.set(inputString);
                }
            }
        }
    };
    /**
     * Two-way binding for priceInput: pushes the edited text into the price field. It is
     * ignored while the view model or field is null.
     */
    private InverseBindingListener inputWatcher2 = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputString = TextViewBindingAdapter.getTextString(priceInput);
            AddProductViewModel inputVm = viewModel;
            if ((inputVm != null) ? true : false) {
                ObservableField<String> fieldVm = inputVm.getPrice();
                if ((fieldVm != null) ? true : false) {
                    // Writing here notifies slot 2, whose pass sets priceInput from this same
                    // price field.
                    fieldVm.set(inputString);
                }
            }
        }
    };
    /**
     * Two-way binding for descriptionInput: pushes the edited text into the description field.
     * It is ignored while the view model or field is null.
     */
    private InverseBindingListener inputWatcher3 = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputString = TextViewBindingAdapter.getTextString(descriptionInput);
            AddProductViewModel inputVm = viewModel;
            if ((inputVm != null) ? true : false) {
                ObservableField<String> fieldVm = inputVm.getProductDescription();
                if ((fieldVm != null) ? true : false) {
                    // Notifies slot 15; the next pass copies the field back into descriptionInput
                    // through the local named minOrder.
                    fieldVm.set(inputString);
                }
            }
        }
    };
    /**
     * Two-way binding for weightInput: pushes the edited text into the insurance (discount price) field. It is ignored
     * while the view model or field is null.
     */
    private InverseBindingListener inputWatcher4 = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputString = TextViewBindingAdapter.getTextString(weightInput);
            AddProductViewModel inputVm = viewModel;
            if ((inputVm != null) ? true : false) {
                ObservableField<String> fieldVm = inputVm.getInsurance();
                if ((fieldVm != null) ? true : false) {
                    // Notifies slot 14; the pass that follows returns the value to weightInput
                    // through the local named width.
                    fieldVm.set(inputString);
                }
            }
        }
    };
    /**
     * Two-way binding for stockInput: pushes the edited text into the stock field. It is
     * ignored while the view model or field is null.
     */
    private InverseBindingListener inputWatcher5 = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputString = TextViewBindingAdapter.getTextString(stockInput);
            AddProductViewModel inputVm = viewModel;
            if ((inputVm != null) ? true : false) {
                ObservableField<String> fieldVm = inputVm.getStock();
                if ((fieldVm != null) ? true : false) {
                    // Notifies slot 7; stockInput is refreshed from this field through the local
                    // named imageUrl.
                    fieldVm.set(inputString);
                }
            }
        }
    };
    /**
     * Two-way binding for skuInput: pushes the edited text into the SKU field. It is ignored
     * while the view model or field is null.
     */
    private InverseBindingListener inputWatcher6 = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputString = TextViewBindingAdapter.getTextString(skuInput);
            AddProductViewModel inputVm = viewModel;
            if ((inputVm != null) ? true : false) {
                ObservableField<String> fieldVm = inputVm.getSku();
                if ((fieldVm != null) ? true : false) {
                    // Notifies slot 20; skuInput is refreshed from this field through the local
                    // named height. Slot 22 separately decides whether skuInput is enabled.
                    fieldVm.set(inputString);
                }
            }
        }
    };
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These bound views are held only in this class, each taken from a fixed bindings index. For
     * example, mboundView1 comes from bindings[10], mboundView20 from bindings[6] and mboundView0
     * from bindings[0].
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView13;
    private final android.support.design.widget.TextInputLayout mboundView14;
    private final android.support.design.widget.TextInputLayout mboundView15;
    private final android.support.design.widget.TextInputLayout mboundView17;
    private final android.widget.TextView mboundView18;
    private final android.widget.TextView mboundView2;
    private final android.support.design.widget.TextInputLayout mboundView20;
    private final android.support.design.widget.TextInputLayout mboundView28;
    /**
     * Listeners are created once in the constructor and attached on full rebinds. mCallback27's
     * clickability follows the shipping-enabled field, and the two OnCheckedChangeListener fields
     * go to the condition radio buttons.
     */
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback19;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback26;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback25;
    private final android.view.View.OnClickListener mCallback15;
    // Bits 0-31 track the view model's observable fields, bit 32 the presenter and bit 33 a full rebind.
    private long mDirtyFlags = -1L;
    /**
     * This is the second dirty word. After its starting value it is only ever assigned 0, by
     * invalidateAll and executeBindings, while hasPendingBindings still checks it alongside
     * mDirtyFlags.
     */
    private long mDirtyFlags_1 = -1L;
    // Presenter watchers currently attached to the inputs, removed before the next set is added.
    private TextWatcher mAttachedNameWatcher;
    private TextWatcher mAttachedPriceWatcher;
    private TextWatcher mAttachedDescriptionWatcher;
    private TextWatcher mAttachedWeightWatcher;
    private TextWatcher mAttachedStockWatcher;
    private TextWatcher mAttachedSkuWatcher;

    /**
     * Public entry point: mapBindings walks the root view and collects the 50 views this binding
     * needs into an array indexed as the private constructor expects.
     */
    public AddProductBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * The casts pick each view out of the array by index and must follow the parameter order of
     * the base constructor. A wrong index here gives a ClassCastException at inflation, or a field
     * bound to the wrong view.
     */
    private AddProductBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 32 is the number of observer slots the base class reserves, matching slots 0 to 31 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 32
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.Button) bindings[36]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.support.v7.widget.CardView) bindings[43]
            , (android.widget.LinearLayout) bindings[39]
            , (android.support.v7.widget.CardView) bindings[46]
            , (android.support.design.widget.TextInputEditText) bindings[9]
            , (android.support.design.widget.TextInputEditText) bindings[7]
            , (android.support.design.widget.TextInputEditText) bindings[23]
            , (android.support.design.widget.TextInputEditText) bindings[24]
            , (android.support.design.widget.TextInputEditText) bindings[28]
            , (android.support.design.widget.TextInputEditText) bindings[26]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dralelix.app.module.base.widget.LoadingView) bindings[37]
            , (android.support.v7.widget.CardView) bindings[40]
            , (android.widget.RadioGroup) bindings[11]
            , (android.support.v7.widget.AppCompatRadioButton) bindings[12]
            , (android.support.v7.widget.AppCompatRadioButton) bindings[13]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.ScrollView) bindings[38]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.support.v7.widget.CardView) bindings[48]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.support.v7.widget.CardView) bindings[17]
            , (android.support.v7.widget.AppCompatTextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[45]
            , (android.support.v7.widget.AppCompatTextView) bindings[41]
            , (android.widget.TextView) bindings[47]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.support.v7.widget.CardView) bindings[29]
            );
        // Clears the binding tag on each bound view once mapBindings has located it.
        this.headerLayout.setTag(null);
        this.saveButton.setTag(null);
        this.priceLayout.setTag(null);
        this.nameInput.setTag(null);
        this.priceInput.setTag(null);
        this.descriptionInput.setTag(null);
        this.weightInput.setTag(null);
        this.stockInput.setTag(null);
        this.skuInput.setTag(null);
        this.photoImage.setTag(null);
        this.photoLayout.setTag(null);
        this.loadingView.setTag(null);
        // The root layout is bindings[0] and, like the other mboundView fields, is reachable only
        // through this class.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[10];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[16];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[20];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[21];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.support.design.widget.TextInputLayout) bindings[22];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.support.design.widget.TextInputLayout) bindings[25];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.support.design.widget.TextInputLayout) bindings[27];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[32];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[35];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.support.design.widget.TextInputLayout) bindings[6];
        this.mboundView20.setTag(null);
        this.mboundView28 = (android.support.design.widget.TextInputLayout) bindings[8];
        this.mboundView28.setTag(null);
        this.conditionGroup.setTag(null);
        this.newConditionButton.setTag(null);
        this.usedConditionButton.setTag(null);
        this.categoryList.setTag(null);
        this.shippingLayout.setTag(null);
        this.locationLayout.setTag(null);
        this.locationCard.setTag(null);
        this.priceLabel.setTag(null);
        this.weightLabel.setTag(null);
        this.skuLabel.setTag(null);
        this.conditionLabel.setTag(null);
        this.categoryLabel.setTag(null);
        this.footerLayout.setTag(null);
        this.footerCard.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback29 = new ClickListener(this, 9);
        mCallback21 = new ClickListener(this, 7);
        mCallback27 = new ClickListener(this, 8);
        mCallback7 = new ClickListener(this, 5);
        mCallback23 = new ClickListener(this, 6);
        mCallback19 = new ClickListener(this, 2);
        mCallback26 = new CheckedChangeListener(this, 4);
        mCallback25 = new CheckedChangeListener(this, 3);
        mCallback15 = new ClickListener(this, 1);
        // Queues the first pass with the full-rebind bit, so listeners, watchers and every
        // field-driven value are applied once even if no variable is ever set. With no view model,
        // that means null texts and the false-derived visibilities.
        invalidateAll();
    }

    /**
     * Replaces whatever bits are pending with bit 33 alone rather than OR-ing it in. Nothing
     * pending is lost, because every block in executeBindings, including the presenter block,
     * tests bit 33.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000000L;
                mDirtyFlags_1 = 0L;
        }
        requestRebind();
    }

    /**
     * Reports whether either dirty word has any bit set, read under the same lock the setters and
     * change handlers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the two layout variables by their generated ids. Any other id is left alone and
     * reported as false, so the caller can tell it was not consumed. A value of the wrong type for
     * its id fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((com.dralelix.app.seller.listingmanagement.presentation.viewmodel.AddProductViewModel) variable);
        }
        else if (BR.view == variableId) {
            setPresenter((com.dralelix.app.seller.listingmanagement.presentation.binding.ListingFormView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registration slot 3 watches the view model itself. A BR._all notification from it sets bit 3,
     * and bit 3 is part of every field mask, so all view-model-derived values are reread.
     * Re-registering with a new instance drops the old observer first.
     */
    public void setViewModel(com.dralelix.app.seller.listingmanagement.presentation.viewmodel.AddProductViewModel viewModel) {
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // With a null view model, the pass that follows unregisters every field slot, writes
            // null texts, turns error states off, and applies the visibility each block gives for
            // a false or null value.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Stores the presenter without observing it. Bit 32 makes the next pass reattach the
     * presenter's six text watchers, retry listener and layout manager. Click and check callbacks
     * do not wait for a pass, because they read the presenter field directly when they fire.
     */
    public void setPresenter(com.dralelix.app.seller.listingmanagement.presentation.binding.ListingFormView presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    /**
     * Dispatches by registration slot; each slot's getter is fixed by the updateRegistration call
     * in executeBindings, for example slot 2 holds getPrice and slot 8 getProductName. A true
     * result is what lets the base class schedule a rebind. An unknown slot returns false and
     * marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShippingEnabled((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmSpecificationNote((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmProductName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVm((com.dralelix.app.seller.listingmanagement.presentation.viewmodel.AddProductViewModel) object, fieldId);
            case 4 :
                return onChangeVmShippingText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmInfoVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmSpecificationVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmImageUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmSku((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmSpecificationText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmSkuError((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmExtraInputsHidden((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmVariantInfo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmProductNameError((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmWidth((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmMinOrder((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeVmMinOrderError((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeVmVariantText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeVmLoadingVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeVmConditionHidden((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeVmHeight((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeVmInfoText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeVmHeightEnabled((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeVmSpecificationSummary((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeVmHeightError((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeVmSubmitEnabled((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 26 :
                return onChangeVmCategoryInfo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeVmSubmitText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeVmCategoryText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeVmVariantVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 30 :
                return onChangeVmListEmpty((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 31 :
                return onChangeVmShippingInfo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers reacts only to BR._all, which ObservableField sends on set(). Any
     * other property id is ignored and returns false. Each handler sets exactly the one bit
     * matching its registration slot; for example, slot 5 sets 0x20 (1 << 5).
     */
    private boolean onChangeVmShippingEnabled(android.databinding.ObservableField<java.lang.Boolean> field, int fieldId) {
        // Slot 0 holds getShippingEnabled; bit 0x1 refreshes shippingLayout's focus and click
        // state and skuLabel's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds getSpecificationNote; bit 0x2 refreshes mboundView13's text and visibility.
     */
    private boolean onChangeVmSpecificationNote(android.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds getPrice; bit 0x4 refreshes priceInput's text.
     */
    private boolean onChangeVmProductName(android.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The view model's own BR._all notification marks bit 3, which forces every field block to
     * refetch.
     */
    private boolean onChangeVm(com.dralelix.app.seller.listingmanagement.presentation.viewmodel.AddProductViewModel Vm, int fieldId) {
        // Bit 0x8 is the same bit setViewModel sets, so a new instance and a BR._all notice from
        // the current one cost the same reread of fields. Neither reaches the presenter-driven
        // listeners, whose mask is bits 32 and 33.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds getShippingText; bit 0x10 refreshes skuLabel's text, while skuLabel's
     * visibility comes from slot 0.
     */
    private boolean onChangeVmShippingText(android.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds getInfoVisible; bit 0x20 refreshes photoLayout's visibility.
     */
    private boolean onChangeVmInfoVisible(android.databinding.ObservableField<java.lang.Boolean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds getSpecificationVisible; bit 0x40 refreshes locationCard's visibility.
     */
    private boolean onChangeVmSpecificationVisible(android.databinding.ObservableField<java.lang.Boolean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds getStock; bit 0x80 refreshes stockInput's text.
     */
    private boolean onChangeVmImageUrl(android.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds getProductName; bit 0x100 refreshes nameInput's text.
     */
    private boolean onChangeVmSku(android.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds getSpecificationText; bit 0x200 refreshes conditionLabel's text.
     */
    private boolean onChangeVmSpecificationText(android.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds getSkuError; bit 0x400 refreshes mboundView28's error message and error state.
     */
    private boolean onChangeVmSkuError(android.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds getExtraInputsHidden; bit 0x800 refreshes the visibility of mboundView15 and
     * mboundView17 together.
     */
    private boolean onChangeVmExtraInputsHidden(android.databinding.ObservableField<java.lang.Boolean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 holds getVideoUrl; bit 0x1000 refreshes mboundView18's text and visibility.
     */
    private boolean onChangeVmVariantInfo(android.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 holds getProductNameError; bit 0x2000 refreshes mboundView20's error message and
     * error state.
     */
    private boolean onChangeVmProductNameError(android.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 holds getInsurance; bit 0x4000 refreshes weightInput's text.
     */
    private boolean onChangeVmWidth(android.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 holds getProductDescription; bit 0x8000 refreshes descriptionInput's text.
     */
    private boolean onChangeVmMinOrder(android.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 holds getMinOrderError; bit 0x10000 refreshes mboundView14's error message and error
     * state.
     */
    private boolean onChangeVmMinOrderError(android.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 holds getVariantText; bit 0x20000 refreshes categoryLabel's text.
     */
    private boolean onChangeVmVariantText(android.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 holds getLoadingVisible; bit 0x40000 refreshes loadingView's visibility.
     */
    private boolean onChangeVmLoadingVisible(android.databinding.ObservableField<java.lang.Boolean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 holds getConditionHidden; bit 0x80000 refreshes mboundView1 and conditionGroup
     * together.
     */
    private boolean onChangeVmConditionHidden(android.databinding.ObservableField<java.lang.Boolean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 holds getSku; bit 0x100000 refreshes skuInput's text.
     */
    private boolean onChangeVmHeight(android.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 holds getInfoText; bit 0x200000 refreshes priceLabel's text.
     */
    private boolean onChangeVmInfoText(android.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 holds getHeightEnabled; bit 0x400000 refreshes whether skuInput is enabled.
     */
    private boolean onChangeVmHeightEnabled(android.databinding.ObservableField<java.lang.Boolean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 holds getBrand; bit 0x800000 refreshes mboundView11's text and visibility.
     */
    private boolean onChangeVmSpecificationSummary(android.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24 holds getHeightError; bit 0x1000000 refreshes mboundView15's error, independently of
     * slot 11, which sets that layout's visibility.
     */
    private boolean onChangeVmHeightError(android.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25 holds getSubmitEnabled; bit 0x2000000 refreshes whether saveButton is enabled.
     */
    private boolean onChangeVmSubmitEnabled(android.databinding.ObservableField<java.lang.Boolean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26 holds getCategoryInfo; bit 0x4000000 refreshes mboundView10's text and visibility.
     */
    private boolean onChangeVmCategoryInfo(android.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27 holds getSubmitText; bit 0x8000000 refreshes saveButton's label.
     */
    private boolean onChangeVmSubmitText(android.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28 holds getCategoryText; bit 0x10000000 refreshes weightLabel's text.
     */
    private boolean onChangeVmCategoryText(android.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29 holds getVariantVisible; bit 0x20000000 refreshes footerCard's visibility.
     */
    private boolean onChangeVmVariantVisible(android.databinding.ObservableField<java.lang.Boolean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30 holds getListEmpty; bit 0x40000000 refreshes headerLayout and categoryList
     * visibility together.
     */
    private boolean onChangeVmListEmpty(android.databinding.ObservableField<java.lang.Boolean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 31 holds getNotes. Bit 0x80000000 is the highest field bit, just below bit 32 for the
     * presenter, and refreshes mboundView2's text and visibility.
     */
    private boolean onChangeVmShippingInfo(android.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in three phases: reread the view-model fields whose bits are set,
     * read the presenter if bit 32 or 33 is set, then write only the views whose masks match. Each
     * block's read mask equals the mask guarding its view setter, so the defaults given when a
     * block is skipped never reach a view. A new binding must keep those two masks identical and
     * include 0x200000008, so view-model swaps and full rebinds still reach it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears both words under the lock. A field set while this pass runs then
        // marks fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            mDirtyFlags_1 = 0L;
        }
        // Reads both variables once, so a setter call during the pass cannot mix two view models
        // or two presenters within one update.
        AddProductViewModel vm = viewModel;
        ListingFormView view = presenter;
        int headerVisibility;
        String shippingInfo;
        int shippingTextVisibility;
        String shippingText;
        int specificationCardVisibility;
        String specificationNote;
        int specificationNoteVisibility;
        int shippingInfoVisibility;
        int listVisibility;
        String specificationText;
        String sku;
        String skuError;
        boolean skuErrorEnabled;
        String variantInfo;
        int variantInfoVisibility;
        String productNameError;
        boolean productNameErrorEnabled;
        String minOrderError;
        boolean minOrderErrorEnabled;
        String variantText;
        int loadingVisibility;
        String infoText;
        String specificationSummary;
        int specificationSummaryVisibility;
        String heightError;
        boolean submitEnabled;
        boolean heightErrorEnabled;
        String categoryInfo;
        String submitText;
        String categoryText;
        int categoryInfoVisibility;
        int variantCardVisibility;
        String minOrder;
        String width;
        boolean heightEnabled;
        String productName;
        String imageUrl;
        String height;
        int infoVisibility;
        int conditionVisibility;
        int extraInputsVisibility;
        boolean shippingEnabled;
        // 0x2ffffffff covers field bits 0 to 31 and the full-rebind bit 33, but not the presenter
        // bit 32. After setPresenter alone, dirtyFlags is 0x100000000, this test fails, and no
        // view-model field is read.
        if ((0x2ffffffffL & dirtyFlags) != 0L) {
            // Mask 0x200000009 is bits 33, 3 and 0: a full rebind, a view-model change, or a set
            // on the shipping-enabled field. For example, a set on that field gives dirtyFlags
            // 0x1, and 0x1 & 0x200000009 is nonzero. The price block's mask 0x20000000c gives zero
            // for the same flags, so that block is skipped.
            long shippingEnabledFlags = dirtyFlags & 0x200000009L;
            if (shippingEnabledFlags != 0L) {
                ObservableField<Boolean> field;
                if (vm != null) {
                    field = vm.getShippingEnabled();
                } else {
                    field = null;
                }
                // Moves slot 0's observer to the current field. When the view model or the field
                // is null the slot is cleared, so a field from a replaced view model no longer
                // triggers passes.
                updateRegistration(0, field);
                // safeUnbox turns a null Boolean into false, so a missing field counts as shipping
                // disabled.
                shippingEnabled = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
                if (shippingEnabledFlags != 0L) {
                    if (shippingEnabled) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so skuLabel is shown only while shipping
                // is enabled.
                if (shippingEnabled) {
                    shippingTextVisibility = 0;
                } else {
                    shippingTextVisibility = 8;
                }
            } else {
                // These are placeholders only; the setters that would use them share this block's
                // mask and are skipped too.
                shippingTextVisibility = 0;
                shippingEnabled = false;
            }
            // Bits 33, 3 and 1. The note's visibility follows only whether its text is null: a
            // null note hides mboundView13 with GONE, and any non-null text shows it.
            long specificationNoteFlags = dirtyFlags & 0x20000000aL;
            if (specificationNoteFlags != 0L) {
                ObservableField<String> field;
                if (vm != null) {
                    field = vm.getSpecificationNote();
                } else {
                    field = null;
                }
                updateRegistration(1, field);
                if (field != null) {
                    specificationNote = field.get();
                } else {
                    specificationNote = null;
                }
                boolean specificationNoteMissing = specificationNote == null;
                if (specificationNoteFlags != 0L) {
                    if (specificationNoteMissing) {
                        dirtyFlags |= 0x20000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
                if (specificationNoteMissing) {
                    specificationNoteVisibility = 8;
                } else {
                    specificationNoteVisibility = 0;
                }
            } else {
                specificationNote = null;
                specificationNoteVisibility = 0;
            }
            // Slot 2 is registered with getPrice; the local named productName carries the price
            // text to priceInput.
            if ((dirtyFlags & 0x20000000cL) != 0L) {
                ObservableField<String> field;
                if (vm != null) {
                    field = vm.getPrice();
                } else {
                    field = null;
                }
                updateRegistration(2, field);
                if (field != null) {
                    productName = field.get();
                } else {
                    productName = null;
                }
            } else {
                productName = null;
            }
            // Mask 0x200000018 uses bit 4, for the shipping text that ends up in skuLabel.
            if ((dirtyFlags & 0x200000018L) != 0L) {
                ObservableField<String> field;
                if (vm != null) {
                    field = vm.getShippingText();
                } else {
                    field = null;
                }
                updateRegistration(4, field);
                if (field != null) {
                    shippingText = field.get();
                } else {
                    shippingText = null;
                }
            } else {
                shippingText = null;
            }
            // A true infoVisible gives 0 (VISIBLE) for photoLayout; false or null gives 8 (GONE).
            long infoVisibleFlags = dirtyFlags & 0x200000028L;
            if (infoVisibleFlags != 0L) {
                ObservableField<Boolean> field;
                if (vm != null) {
                    field = vm.getInfoVisible();
                } else {
                    field = null;
                }
                updateRegistration(5, field);
                boolean infoVisible = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
                if (infoVisibleFlags != 0L) {
                    if (infoVisible) {
                        dirtyFlags |= 0x2000000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000000L;
                    }
                }
                infoVisibility = infoVisible ? 0 : 8;
            } else {
                infoVisibility = 0;
            }
            // Hides locationCard with GONE unless the specification-visible field holds true; null
            // counts as false.
            long specificationVisibleFlags = dirtyFlags & 0x200000048L;
            if (specificationVisibleFlags != 0L) {
                ObservableField<Boolean> field;
                if (vm != null) {
                    field = vm.getSpecificationVisible();
                } else {
                    field = null;
                }
                updateRegistration(6, field);
                boolean specificationVisible = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
                if (specificationVisibleFlags != 0L) {
                    if (specificationVisible) {
                        dirtyFlags |= 0x200000000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000000L;
                    }
                }
                if (!specificationVisible) {
                    specificationCardVisibility = 8;
                } else {
                    specificationCardVisibility = 0;
                }
            } else {
                specificationCardVisibility = 0;
            }
            // Slot 7 is registered with getStock; the local named imageUrl carries that text to
            // stockInput.
            if ((0x200000088L & dirtyFlags) != 0L) {
                ObservableField<String> field;
                if (vm != null) {
                    field = vm.getStock();
                } else {
                    field = null;
                }
                updateRegistration(7, field);
                if (field != null) {
                    imageUrl = field.get();
                } else {
                    imageUrl = null;
                }
            } else {
                imageUrl = null;
            }
            // Slot 8 is registered with getProductName; the local named sku carries that text to
            // nameInput, the same field inputWatcher1 writes to.
            if ((dirtyFlags & 0x200000108L) != 0L) {
                ObservableField<String> field;
                if (vm != null) {
                    field = vm.getProductName();
                } else {
                    field = null;
                }
                updateRegistration(8, field);
                if (field != null) {
                    sku = field.get();
                } else {
                    sku = null;
                }
            } else {
                sku = null;
            }
            // Bit 9 covers the specification text, which ends up in conditionLabel.
            if ((dirtyFlags & 0x200000208L) != 0L) {
                ObservableField<String> field;
                if (vm != null) {
                    field = vm.getSpecificationText();
                } else {
                    field = null;
                }
                updateRegistration(9, field);
                if (field != null) {
                    specificationText = field.get();
                } else {
                    specificationText = null;
                }
            } else {
                specificationText = null;
            }
            // The error state follows nullness. A null message gives skuErrorEnabled false and any
            // non-null message gives true, and both are written together to mboundView28.
            long skuErrorFlags = dirtyFlags & 0x200000408L;
            if (skuErrorFlags != 0L) {
                ObservableField<String> field;
                if (vm != null) {
                    field = vm.getSkuError();
                } else {
                    field = null;
                }
                updateRegistration(10, field);
                if (field != null) {
                    skuError = field.get();
                } else {
                    skuError = null;
                }
                boolean skuErrorMissing = ViewDataBinding.safeUnbox(Boolean.valueOf(skuError == null));
                if (skuErrorFlags != 0L) {
                    if (skuErrorMissing) {
                        dirtyFlags |= 0x800000000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000000L;
                    }
                }
                skuErrorEnabled = !skuErrorMissing;
            } else {
                skuError = null;
                skuErrorEnabled = false;
            }
            // A true hidden flag gives 8 (GONE) to both mboundView15 and mboundView17; false or
            // null leaves them visible.
            long extraInputsHiddenFlags = dirtyFlags & 0x200000808L;
            if (extraInputsHiddenFlags != 0L) {
                ObservableField<Boolean> field;
                if (vm != null) {
                    field = vm.getExtraInputsHidden();
                } else {
                    field = null;
                }
                updateRegistration(11, field);
                boolean extraInputsHidden = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
                if (extraInputsHiddenFlags != 0L) {
                    if (extraInputsHidden) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
                if (extraInputsHidden) {
                    extraInputsVisibility = 8;
                } else {
                    extraInputsVisibility = 0;
                }
            } else {
                extraInputsVisibility = 0;
            }
            // Slot 12 is registered with getVideoUrl; its text goes into mboundView18, which is
            // GONE while that text is null.
            long variantInfoFlags = dirtyFlags & 0x200001008L;
            if (variantInfoFlags != 0L) {
                ObservableField<String> field;
                if (vm != null) {
                    field = vm.getVideoUrl();
                } else {
                    field = null;
                }
                updateRegistration(12, field);
                if (field != null) {
                    variantInfo = field.get();
                } else {
                    variantInfo = null;
                }
                boolean variantInfoMissing = variantInfo == null;
                if (variantInfoFlags != 0L) {
                    if (variantInfoMissing) {
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
                if (variantInfoMissing) {
                    variantInfoVisibility = 8;
                } else {
                    variantInfoVisibility = 0;
                }
            } else {
                variantInfo = null;
                variantInfoVisibility = 0;
            }
            // The same null rule as the SKU error, applied here to mboundView20.
            long productNameErrorFlags = dirtyFlags & 0x200002008L;
            if (productNameErrorFlags != 0L) {
                ObservableField<String> field;
                if (vm != null) {
                    field = vm.getProductNameError();
                } else {
                    field = null;
                }
                updateRegistration(13, field);
                if (field != null) {
                    productNameError = field.get();
                } else {
                    productNameError = null;
                }
                boolean productNameErrorMissing = ViewDataBinding.safeUnbox(Boolean.valueOf(productNameError == null));
                if (productNameErrorFlags != 0L) {
                    if (productNameErrorMissing) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                productNameErrorEnabled = !productNameErrorMissing;
            } else {
                productNameError = null;
                productNameErrorEnabled = false;
            }
            // Slot 14 is registered with getInsurance; the local named width carries it to
            // weightInput, matching the field inputWatcher4 writes.
            if ((dirtyFlags & 0x200004008L) != 0L) {
                ObservableField<String> field;
                if (vm != null) {
                    field = vm.getInsurance();
                } else {
                    field = null;
                }
                updateRegistration(14, field);
                if (field != null) {
                    width = field.get();
                } else {
                    width = null;
                }
            } else {
                width = null;
            }
            // Slot 15 is registered with getProductDescription; the local named minOrder carries
            // it to descriptionInput.
            if ((dirtyFlags & 0x200008008L) != 0L) {
                ObservableField<String> field;
                if (vm != null) {
                    field = vm.getProductDescription();
                } else {
                    field = null;
                }
                updateRegistration(15, field);
                if (field != null) {
                    minOrder = field.get();
                } else {
                    minOrder = null;
                }
            } else {
                minOrder = null;
            }
            // The same null rule again, for mboundView14. Any message enables the error, and
            // setting the field back to null turns it off on the next pass.
            long minOrderErrorFlags = dirtyFlags & 0x200010008L;
            if (minOrderErrorFlags != 0L) {
                ObservableField<String> field;
                if (vm != null) {
                    field = vm.getMinOrderError();
                } else {
                    field = null;
                }
                updateRegistration(16, field);
                if (field != null) {
                    minOrderError = field.get();
                } else {
                    minOrderError = null;
                }
                boolean minOrderErrorMissing = ViewDataBinding.safeUnbox(Boolean.valueOf(minOrderError == null));
                if (minOrderErrorFlags != 0L) {
                    if (minOrderErrorMissing) {
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                minOrderErrorEnabled = !minOrderErrorMissing;
            } else {
                minOrderError = null;
                minOrderErrorEnabled = false;
            }
            // Bit 17 covers the variant text, which is shown in categoryLabel.
            if ((dirtyFlags & 0x200020008L) != 0L) {
                ObservableField<String> field;
                if (vm != null) {
                    field = vm.getVariantText();
                } else {
                    field = null;
                }
                updateRegistration(17, field);
                if (field != null) {
                    variantText = field.get();
                } else {
                    variantText = null;
                }
            } else {
                variantText = null;
            }
            // Unlike the hidden flags, this flag is positive: only a true value shows loadingView,
            // and false or null gives GONE.
            long loadingVisibleFlags = dirtyFlags & 0x200040008L;
            if (loadingVisibleFlags != 0L) {
                ObservableField<Boolean> field;
                if (vm != null) {
                    field = vm.getLoadingVisible();
                } else {
                    field = null;
                }
                updateRegistration(18, field);
                boolean loadingVisible = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
                if (loadingVisibleFlags != 0L) {
                    if (loadingVisible) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                if (!loadingVisible) {
                    loadingVisibility = 8;
                } else {
                    loadingVisibility = 0;
                }
            } else {
                loadingVisibility = 0;
            }
            // A true condition-hidden flag gives GONE to mboundView1 and conditionGroup together;
            // null or false shows both.
            if ((dirtyFlags & 0x200080008L) != 0L) {
                ObservableField<Boolean> field;
                if (vm != null) {
                    field = vm.getConditionHidden();
                } else {
                    field = null;
                }
                updateRegistration(19, field);
                if (ViewDataBinding.safeUnbox(field != null ? field.get() : null)) {
                    conditionVisibility = 8;
                } else {
                    conditionVisibility = 0;
                }
            } else {
                conditionVisibility = 0;
            }
            // Slot 20 is registered with getSku; the local named height carries it to skuInput.
            if ((dirtyFlags & 0x200100008L) != 0L) {
                ObservableField<String> field;
                if (vm != null) {
                    field = vm.getSku();
                } else {
                    field = null;
                }
                updateRegistration(20, field);
                if (field != null) {
                    height = field.get();
                } else {
                    height = null;
                }
            } else {
                height = null;
            }
            // Bit 21 covers the info text, which is shown in priceLabel.
            if ((dirtyFlags & 0x200200008L) != 0L) {
                ObservableField<String> field;
                if (vm != null) {
                    field = vm.getInfoText();
                } else {
                    field = null;
                }
                updateRegistration(21, field);
                if (field != null) {
                    infoText = field.get();
                } else {
                    infoText = null;
                }
            } else {
                infoText = null;
            }
            // skuInput is disabled unless this field holds true, so a null field or a null view
            // model disables it.
            if ((dirtyFlags & 0x200400008L) != 0L) {
                ObservableField<Boolean> field;
                if (vm != null) {
                    field = vm.getHeightEnabled();
                } else {
                    field = null;
                }
                updateRegistration(22, field);
                heightEnabled = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                heightEnabled = false;
            }
            // Slot 23 is registered with getBrand; its text goes into mboundView11, which is GONE
            // while that text is null.
            long specificationSummaryFlags = dirtyFlags & 0x200800008L;
            if (specificationSummaryFlags != 0L) {
                ObservableField<String> field;
                if (vm != null) {
                    field = vm.getBrand();
                } else {
                    field = null;
                }
                updateRegistration(23, field);
                if (field != null) {
                    specificationSummary = field.get();
                } else {
                    specificationSummary = null;
                }
                boolean specificationSummaryMissing = specificationSummary == null;
                if (specificationSummaryFlags != 0L) {
                    if (specificationSummaryMissing) {
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
                if (specificationSummaryMissing) {
                    specificationSummaryVisibility = 8;
                } else {
                    specificationSummaryVisibility = 0;
                }
            } else {
                specificationSummary = null;
                specificationSummaryVisibility = 0;
            }
            // mboundView15 takes its error from this block and its visibility from slot 11. The
            // two masks differ, so either can change without touching the other.
            if ((dirtyFlags & 0x201000008L) != 0L) {
                ObservableField<String> field;
                if (vm != null) {
                    field = vm.getHeightError();
                } else {
                    field = null;
                }
                updateRegistration(24, field);
                if (field != null) {
                    heightError = field.get();
                } else {
                    heightError = null;
                }
                heightErrorEnabled = !ViewDataBinding.safeUnbox(Boolean.valueOf(heightError == null));
            } else {
                heightError = null;
                heightErrorEnabled = false;
            }
            // A null field leaves saveButton disabled, so a tap cannot reach onClickSubmit until
            // the field turns true.
            long submitEnabledFlags = dirtyFlags & 0x202000008L;
            if (submitEnabledFlags != 0L) {
                ObservableField<Boolean> field;
                if (vm != null) {
                    field = vm.getSubmitEnabled();
                } else {
                    field = null;
                }
                updateRegistration(25, field);
                submitEnabled = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
                if (submitEnabledFlags != 0L) {
                    if (submitEnabled) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
            } else {
                submitEnabled = false;
            }
            // mboundView10 shows the category info text and is GONE while that text is null.
            long categoryInfoFlags = dirtyFlags & 0x204000008L;
            if (categoryInfoFlags != 0L) {
                ObservableField<String> field;
                if (vm != null) {
                    field = vm.getCategoryInfo();
                } else {
                    field = null;
                }
                updateRegistration(26, field);
                if (field != null) {
                    categoryInfo = field.get();
                } else {
                    categoryInfo = null;
                }
                boolean categoryInfoMissing = categoryInfo == null;
                if (categoryInfoFlags != 0L) {
                    if (categoryInfoMissing) {
                        dirtyFlags |= 0x80000000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000000L;
                    }
                }
                if (categoryInfoMissing) {
                    categoryInfoVisibility = 8;
                } else {
                    categoryInfoVisibility = 0;
                }
            } else {
                categoryInfo = null;
                categoryInfoVisibility = 0;
            }
            // Bit 27 covers saveButton's label text.
            if ((dirtyFlags & 0x208000008L) != 0L) {
                ObservableField<String> field;
                if (vm != null) {
                    field = vm.getSubmitText();
                } else {
                    field = null;
                }
                updateRegistration(27, field);
                if (field != null) {
                    submitText = field.get();
                } else {
                    submitText = null;
                }
            } else {
                submitText = null;
            }
            // Bit 28 covers the category text, which is shown in weightLabel.
            if ((dirtyFlags & 0x210000008L) != 0L) {
                ObservableField<String> field;
                if (vm != null) {
                    field = vm.getCategoryText();
                } else {
                    field = null;
                }
                updateRegistration(28, field);
                if (field != null) {
                    categoryText = field.get();
                } else {
                    categoryText = null;
                }
            } else {
                categoryText = null;
            }
            // footerCard is GONE unless the variant-visible field holds true.
            if ((dirtyFlags & 0x220000008L) != 0L) {
                ObservableField<Boolean> field;
                if (vm != null) {
                    field = vm.getVariantVisible();
                } else {
                    field = null;
                }
                updateRegistration(29, field);
                if (!ViewDataBinding.safeUnbox(field != null ? field.get() : null)) {
                    variantCardVisibility = 8;
                } else {
                    variantCardVisibility = 0;
                }
            } else {
                variantCardVisibility = 0;
            }
            // One flag drives two views in opposite directions. With listEmpty true, headerLayout
            // gets 0 (VISIBLE) and categoryList gets 4 (INVISIBLE, still taking its space). With
            // false or null, headerLayout gets 8 (GONE) and categoryList gets 0.
            long listEmptyFlags = dirtyFlags & 0x240000008L;
            if (listEmptyFlags != 0L) {
                ObservableField<Boolean> field;
                if (vm != null) {
                    field = vm.getListEmpty();
                } else {
                    field = null;
                }
                updateRegistration(30, field);
                boolean listEmpty = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
                if (listEmptyFlags != 0L) {
                    if (listEmpty) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                headerVisibility = listEmpty ? 0 : 8;
                if (listEmpty) {
                    listVisibility = 4;
                } else {
                    listVisibility = 0;
                }
            } else {
                headerVisibility = 0;
                listVisibility = 0;
            }
            // Slot 31 is registered with getNotes; the text goes into mboundView2, which is GONE
            // while that text is null.
            long shippingInfoFlags = dirtyFlags & 0x280000008L;
            if (shippingInfoFlags != 0L) {
                ObservableField<String> field;
                if (vm != null) {
                    field = vm.getNotes();
                } else {
                    field = null;
                }
                updateRegistration(31, field);
                if (field != null) {
                    shippingInfo = field.get();
                } else {
                    shippingInfo = null;
                }
                boolean shippingInfoMissing = shippingInfo == null;
                if (shippingInfoFlags != 0L) {
                    if (shippingInfoMissing) {
                        dirtyFlags |= 0x8000000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000000L;
                    }
                }
                shippingInfoVisibility = shippingInfoMissing ? 8 : 0;
            } else {
                shippingInfo = null;
                shippingInfoVisibility = 0;
            }
        } else {
            // Reached when no field bit and neither bit 3 nor bit 33 is set, such as a pass caused
            // only by setPresenter. None of these defaults is written, because every field
            // setter's mask misses too.
            listVisibility = 0;
            submitEnabled = false;
            headerVisibility = 0;
            submitText = null;
            sku = null;
            minOrder = null;
            width = null;
            heightEnabled = false;
            productName = null;
            imageUrl = null;
            height = null;
            infoVisibility = 0;
            loadingVisibility = 0;
            conditionVisibility = 0;
            categoryInfo = null;
            categoryInfoVisibility = 0;
            specificationSummary = null;
            specificationSummaryVisibility = 0;
            specificationNote = null;
            specificationNoteVisibility = 0;
            minOrderError = null;
            minOrderErrorEnabled = false;
            extraInputsVisibility = 0;
            heightError = null;
            heightErrorEnabled = false;
            variantInfo = null;
            variantInfoVisibility = 0;
            shippingInfo = null;
            shippingInfoVisibility = 0;
            productNameError = null;
            productNameErrorEnabled = false;
            skuError = null;
            skuErrorEnabled = false;
            shippingEnabled = false;
            shippingTextVisibility = 0;
            specificationCardVisibility = 0;
            infoText = null;
            categoryText = null;
            shippingText = null;
            specificationText = null;
            variantText = null;
            variantCardVisibility = 0;
        }
        // Bits 32 and 33: a new presenter or a full rebind rereads every presenter-supplied
        // object.
        long presenterFlags = dirtyFlags & 0x300000000L;
        TextWatcher nameWatcher;
        TextWatcher stockWatcher;
        TextWatcher weightWatcher;
        LinearLayoutManager layoutManager;
        LoadingView.OnRetryListener retryListener;
        TextWatcher descriptionWatcher;
        TextWatcher skuWatcher;
        TextWatcher priceWatcher;
        // With the bit set but no presenter, all eight locals become null. The pass below then
        // detaches the old watchers and clears the retry listener and layout manager.
        if (presenterFlags != 0L && view != null) {
            descriptionWatcher = view.getDescriptionWatcher();
            skuWatcher = view.getSkuWatcher();
            nameWatcher = view.getNameWatcher();
            priceWatcher = view.getPriceWatcher();
            weightWatcher = view.getWeightWatcher();
            stockWatcher = view.getStockWatcher();
            layoutManager = view.getLayoutManager();
            // The object returned by the presenter's getLoadingView is used as loadingView's retry
            // listener.
            retryListener = view.getLoadingView();
        } else {
            weightWatcher = null;
            retryListener = null;
            descriptionWatcher = null;
            priceWatcher = null;
            layoutManager = null;
            skuWatcher = null;
            nameWatcher = null;
            stockWatcher = null;
        }
        // Bit 33 alone: the fixed click and check listeners and the two-way watchers are attached
        // only on invalidateAll passes.
        if ((dirtyFlags & 0x200000000L) != 0L) {
            this.headerLayout.setOnClickListener(mCallback19);
            this.saveButton.setOnClickListener(mCallback29);
            this.priceLayout.setOnClickListener(mCallback7);
            // Only the inverse listener is supplied; the three callback slots are null.
            TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = (TextViewBindingAdapter.BeforeTextChanged) null;
            TextViewBindingAdapter.OnTextChanged onTextChanged = (TextViewBindingAdapter.OnTextChanged) null;
            TextViewBindingAdapter.AfterTextChanged afterTextChanged = (TextViewBindingAdapter.AfterTextChanged) null;
            // The library adapter keeps track of the watcher it adds, so a second full pass swaps
            // it rather than stacking a duplicate. Each added watcher calls its inverse listener
            // when the text changes.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, beforeTextChanged, onTextChanged, afterTextChanged, inputWatcher1);
            TextViewBindingAdapter.setTextWatcher(this.priceInput, beforeTextChanged, onTextChanged, afterTextChanged, inputWatcher2);
            TextViewBindingAdapter.setTextWatcher(this.descriptionInput, beforeTextChanged, onTextChanged, afterTextChanged, inputWatcher3);
            TextViewBindingAdapter.setTextWatcher(this.weightInput, beforeTextChanged, onTextChanged, afterTextChanged, inputWatcher4);
            TextViewBindingAdapter.setTextWatcher(this.stockInput, beforeTextChanged, onTextChanged, afterTextChanged, inputWatcher5);
            TextViewBindingAdapter.setTextWatcher(this.skuInput, beforeTextChanged, onTextChanged, afterTextChanged, inputWatcher6);
            this.photoImage.setOnClickListener(mCallback15);
            // The condition radio buttons report checks through ids 3 and 4.
            this.newConditionButton.setOnCheckedChangeListener(mCallback25);
            this.usedConditionButton.setOnCheckedChangeListener(mCallback26);
            this.locationLayout.setOnClickListener(mCallback23);
            this.footerLayout.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x240000008L) != 0L) {
            // headerLayout and categoryList are set together from slot 30.
            this.headerLayout.setVisibility(headerVisibility);
            this.categoryList.setVisibility(listVisibility);
        }
        if ((0x202000008L & dirtyFlags) != 0L) {
            this.saveButton.setEnabled(submitEnabled);
        }
        if ((0x208000008L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.saveButton, submitText);
        }
        if ((0x200000108L & dirtyFlags) != 0L) {
            // Consider the product-name field set to "Shoe". This pass writes "Shoe" into
            // nameInput, and inputWatcher1 reads it back as a new String. ObservableField.set
            // compares references, so it notifies slot 8 again. On the next pass, setText sees
            // equal text and leaves the view unchanged, which ends the loop.
            TextViewBindingAdapter.setText(this.nameInput, sku);
        }
        // These are the presenter-supplied watchers, separate from the two-way watchers above. Each
        // input gets the ListingFormView watcher of the same name, replacing the one attached on
        // the previous presenter rebind.
        if (presenterFlags != 0L) {
            // The remembered watchers are the ones attached on the previous presenter pass.
            // Removing them first keeps each input from collecting one more presenter watcher per
            // presenter change.
            this.nameInput.removeTextChangedListener(mAttachedNameWatcher);
            this.priceInput.removeTextChangedListener(mAttachedPriceWatcher);
            this.descriptionInput.removeTextChangedListener(mAttachedDescriptionWatcher);
            this.weightInput.removeTextChangedListener(mAttachedWeightWatcher);
            this.stockInput.removeTextChangedListener(mAttachedStockWatcher);
            this.skuInput.removeTextChangedListener(mAttachedSkuWatcher);
            // Null watchers are skipped, and the remembered field below is set to null as well, so
            // the next removal has nothing to find.
            if (nameWatcher != null) this.nameInput.addTextChangedListener(nameWatcher);
            if (priceWatcher != null) this.priceInput.addTextChangedListener(priceWatcher);
            if (descriptionWatcher != null) this.descriptionInput.addTextChangedListener(descriptionWatcher);
            if (weightWatcher != null) this.weightInput.addTextChangedListener(weightWatcher);
            if (stockWatcher != null) this.stockInput.addTextChangedListener(stockWatcher);
            if (skuWatcher != null) this.skuInput.addTextChangedListener(skuWatcher);
            mAttachedNameWatcher = nameWatcher;
            mAttachedPriceWatcher = priceWatcher;
            mAttachedDescriptionWatcher = descriptionWatcher;
            mAttachedWeightWatcher = weightWatcher;
            mAttachedStockWatcher = stockWatcher;
            mAttachedSkuWatcher = skuWatcher;
            // Both are set on every presenter pass, to null when no presenter is set.
            this.loadingView.setOnRetryListener(retryListener);
            this.categoryList.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x20000000cL) != 0L) {
            TextViewBindingAdapter.setText(this.priceInput, productName);
        }
        if ((0x200008008L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionInput, minOrder);
        }
        if ((0x200004008L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.weightInput, width);
        }
        if ((0x200000088L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.stockInput, imageUrl);
        }
        if ((0x200400008L & dirtyFlags) != 0L) {
            // skuInput's enabled state and its text come from different slots, 22 and 20, and
            // change independently.
            this.skuInput.setEnabled(heightEnabled);
        }
        if ((0x200100008L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.skuInput, height);
        }
        if ((0x200000028L & dirtyFlags) != 0L) {
            this.photoLayout.setVisibility(infoVisibility);
        }
        if ((0x200040008L & dirtyFlags) != 0L) {
            this.loadingView.setVisibility(loadingVisibility);
        }
        if ((0x200080008L & dirtyFlags) != 0L) {
            // mboundView1 and conditionGroup are set from the same value in the same step.
            this.mboundView1.setVisibility(conditionVisibility);
            this.conditionGroup.setVisibility(conditionVisibility);
        }
        if ((0x204000008L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, categoryInfo);
            this.mboundView10.setVisibility(categoryInfoVisibility);
        }
        if ((0x200800008L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView11, specificationSummary);
            this.mboundView11.setVisibility(specificationSummaryVisibility);
        }
        if ((dirtyFlags & 0x20000000aL) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView13, specificationNote);
            this.mboundView13.setVisibility(specificationNoteVisibility);
        }
        if ((0x200010008L & dirtyFlags) != 0L) {
            this.mboundView14.setError(minOrderError);
            this.mboundView14.setErrorEnabled(minOrderErrorEnabled);
        }
        if ((0x200000808L & dirtyFlags) != 0L) {
            this.mboundView15.setVisibility(extraInputsVisibility);
            this.mboundView17.setVisibility(extraInputsVisibility);
        }
        if ((0x201000008L & dirtyFlags) != 0L) {
            this.mboundView15.setError(heightError);
            this.mboundView15.setErrorEnabled(heightErrorEnabled);
        }
        if ((0x200001008L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView18, variantInfo);
            this.mboundView18.setVisibility(variantInfoVisibility);
        }
        if ((0x280000008L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, shippingInfo);
            this.mboundView2.setVisibility(shippingInfoVisibility);
        }
        if ((0x200002008L & dirtyFlags) != 0L) {
            this.mboundView20.setError(productNameError);
            this.mboundView20.setErrorEnabled(productNameErrorEnabled);
        }
        if ((0x200000408L & dirtyFlags) != 0L) {
            this.mboundView28.setError(skuError);
            this.mboundView28.setErrorEnabled(skuErrorEnabled);
        }
        if ((dirtyFlags & 0x200000009L) != 0L) {
            // shippingLayout is focusable and clickable only while shipping is enabled. setOnClick
            // attaches mCallback27 either way and uses the flag for clickability, so a tap reaches
            // onClickShipping only while enabled.
            this.shippingLayout.setFocusable(shippingEnabled);
            ViewBindingAdapter.setOnClick(this.shippingLayout, mCallback27, shippingEnabled);
            // skuLabel's visibility comes from the shipping-enabled slot and its text from slot 4.
            this.skuLabel.setVisibility(shippingTextVisibility);
        }
        if ((0x200000048L & dirtyFlags) != 0L) {
            this.locationCard.setVisibility(specificationCardVisibility);
        }
        if ((0x200200008L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.priceLabel, infoText);
        }
        if ((0x210000008L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.weightLabel, categoryText);
        }
        if ((dirtyFlags & 0x200000018L) != 0L) {
            TextViewBindingAdapter.setText(this.skuLabel, shippingText);
        }
        if ((0x200000208L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.conditionLabel, specificationText);
        }
        if ((0x200020008L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.categoryLabel, variantText);
        }
        if ((dirtyFlags & 0x220000008L) != 0L) {
            this.footerCard.setVisibility(variantCardVisibility);
        }
    }

    /**
     * Routes clicks by source id to the presenter held at click time, not the one from the last
     * pass; with no presenter the click is dropped. Ids 3 and 4 belong to the check listeners and
     * would fall to the default branch here, as would any unknown id.
     */
    @Override
    public final void onItemClicked(int sourceId, View clickedView) {
        switch(sourceId) {
            // Id 1 comes from photoImage.
            case 1: {
                // Copying the field to a local means the null check and the call see the same
                // presenter even if setPresenter runs in between.
                ListingFormView presenter = this.presenter;
                if (presenter != null) {
                    presenter.onCloseInfoLayout(clickedView);
                }
                break;
            }
            // Id 2 comes from headerLayout, which is VISIBLE only while the list-empty field is
            // true.
            case 2: {
                ListingFormView presenter = this.presenter;
                if (presenter != null) {
                    presenter.onClickAdd(clickedView);
                }
                break;
            }
            // Id 5 comes from priceLayout.
            case 5: {
                ListingFormView presenter = this.presenter;
                if (presenter != null) {
                    presenter.onClickCategory(clickedView);
                }
                break;
            }
            // Id 6 comes from locationLayout.
            case 6: {
                ListingFormView presenter = this.presenter;
                if (presenter != null) {
                    presenter.onClickSpesification(clickedView);
                }
                break;
            }
            // Id 7 comes from footerLayout.
            case 7: {
                ListingFormView presenter = this.presenter;
                if (presenter != null) {
                    presenter.onClickVariant(clickedView);
                }
                break;
            }
            // Id 8 comes from shippingLayout, which is clickable only while shipping is enabled.
            case 8: {
                ListingFormView presenter = this.presenter;
                if (presenter != null) {
                    presenter.onClickShipping(clickedView);
                }
                break;
            }
            // Id 9 comes from saveButton, which is enabled only while the submit-enabled field is
            // true.
            case 9: {
                ListingFormView presenter = this.presenter;
                if (presenter != null) {
                    presenter.onClickSubmit(clickedView);
                }
                break;
            }
            default:
                break;
        }
    }
    /**
     * Passes the button and its new checked state straight to the presenter. Id 3 is
     * newConditionButton and id 4 is usedConditionButton, each with its own presenter method. With
     * no presenter, or any other id, the change is dropped.
     */
    @Override
    public final void onItemChecked(int sourceId, CompoundButton button, boolean checked) {
        switch(sourceId) {
            case 3: {
                ListingFormView presenter = this.presenter;
                if (presenter != null) {
                    presenter.setViewSelected(button, checked);
                }
                break;
            }
            case 4: {
                ListingFormView presenter = this.presenter;
                if (presenter != null) {
                    presenter.setViewVisible(button, checked);
                }
                break;
            }
            default:
                break;
        }
    }
}

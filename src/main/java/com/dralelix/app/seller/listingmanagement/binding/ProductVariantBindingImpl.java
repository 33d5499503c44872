/*
 * Two-way binds a variant form to a ProductVariantViewModel and wires it to a WatcherView handler.
 * Setters and callbacks from seven observable slots only or bits into dirtyFlags and request a
 * rebind; executeBindings takes and clears those bits, re-reads only the view-model fields whose
 * bits are set, then pushes text into the name, price and stock inputs, error text into two
 * TextInputLayouts, and the enabled state into save. Edits typed into the inputs flow back through
 * three InverseBindingListeners into view-model fields, while the handler supplies the list
 * adapter, layout manager, extra text watchers and the save click target.
 */
package com.dralelix.app.seller.listingmanagement.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import com.dralelix.app.seller.listingmanagement.BR;
import com.dralelix.app.seller.listingmanagement.R;
import com.dralelix.app.seller.listingmanagement.listeners.ClickListener;
import com.dralelix.app.seller.listingmanagement.presentation.adapter.VariantAdapter;
import com.dralelix.app.seller.listingmanagement.presentation.binding.WatcherView;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ProductVariantViewModel;

public class ProductVariantBindingImpl extends ProductVariantBinding implements ClickListener.ClickCallback {

    // Bind views with ids
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Only the variant card is listed by id; R.id.productSection maps it to index 8, where the
     * private constructor reads the CardView.
     */
    private static final SparseIntArray viewsWithIds;

    private final NestedScrollView scrollView;

    private final TextInputLayout errorLayoutOne;

    private final TextInputLayout errorLayoutTwo;

    private final View.OnClickListener clickListener;

    /**
     * Bits: 1 name field, 2 view model, 4 price-enabled field, 8 barcode field, 16 stock field, 32
     * price field, 64 sku field, 128 handler, 256 everything. Bits above 256 are set only on
     * executeBindings' local copy.
     */
    private long dirtyFlags = -1L;
    // Handler watchers currently attached to the inputs, removed before the next set is added.
    private TextWatcher attachedFirstWatcher;
    private TextWatcher attachedSecondWatcher;
    private TextWatcher attachedThirdWatcher;

    // Two way data binding
    private InverseBindingListener nameListener = new InverseBindingListener() {

        // Runs after each edit of nameInput and copies its text into the view model's variant
        // name; nothing happens while the view model or that field is null.
        @SuppressWarnings("unchecked")
        @Override
        public void onChange() {
            String name = TextViewBindingAdapter.getTextString(ProductVariantBindingImpl.this.nameInput);
            ProductVariantViewModel ViewModel  = ProductVariantBindingImpl.this.mViewModel;
            boolean flag = ViewModel != null;
            if (flag) {
                ObservableField<String> mName = ViewModel.getVariantName();
                flag = mName != null;
                if (flag) {
                    mName.set(name);
                }
            }
        }
    };

    private InverseBindingListener priceListener = new InverseBindingListener() {

        // Copies priceInput's text into getVariantStock, the same field executeBindings reads back
        // into priceInput under mask 274, so the price input round-trips through that field.
        @SuppressWarnings("unchecked")
        @Override
        public void onChange() {
            String stock = TextViewBindingAdapter.getTextString(ProductVariantBindingImpl.this.priceInput);
            ProductVariantViewModel ViewModel  = ProductVariantBindingImpl.this.mViewModel;
            boolean flag = ViewModel != null;
            if (flag) {
                ObservableField<String> mStock = ViewModel.getVariantStock();
                flag = mStock != null;
                if (flag) {
                    mStock.set(stock);
                }
            }
        }
    };

    private InverseBindingListener stockListener = new InverseBindingListener() {

        // Copies stockInput's text into getVariantBarcode, which executeBindings reads back into
        // stockInput under mask 266.
        @SuppressWarnings("unchecked")
        @Override
        public void onChange() {
            String barcode = TextViewBindingAdapter.getTextString(ProductVariantBindingImpl.this.stockInput);
            ProductVariantViewModel ViewModel  = ProductVariantBindingImpl.this.mViewModel;
            boolean flag = ViewModel != null;
            if (flag) {
                ObservableField<String> mBarcode = ViewModel.getVariantBarcode();

                flag = mBarcode != null;
                if (flag) {
                    mBarcode.set(barcode);
                }
            }
        }
    };

    // Init Views with ids
    static {
        includedLayouts = (IncludedLayouts)null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.productSection, 8);
    }

    /**
     * Array order: 0 scroll view, 1 first error layout, 2 name, 3 second error layout, 4 price, 5
     * stock, 6 list, 7 save, 8 card. 7 is the observable slot count that onFieldChange switches
     * on.
     */
    private ProductVariantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7, (Button)bindings[7], (RecyclerView)bindings[6], (TextInputEditText)bindings[2], (TextInputEditText)bindings[4], (TextInputEditText)bindings[5], (CardView)bindings[8]);
        this.saveButton.setTag((Object)null);
        this.productList.setTag((Object)null);
        this.nameInput.setTag((Object)null);
        this.priceInput.setTag((Object)null);
        this.stockInput.setTag((Object)null);
        this.scrollView = (NestedScrollView)bindings[0];
        this.scrollView.setTag((Object)null);
        this.errorLayoutOne = (TextInputLayout)bindings[1];
        this.errorLayoutOne.setTag((Object)null);
        this.errorLayoutTwo = (TextInputLayout)bindings[3];
        this.errorLayoutTwo.setTag((Object)null);
        this.setRootTag(root);
        // This binding is handed to ClickListener as its ClickCallback; the listener is built once
        // and attached on the full-invalidate pass.
        this.clickListener = new ClickListener(this, 1);
        // Sets bit 256 so the first executeBindings reads every field, attaches every listener and
        // applies the handler, even while variables are null.
        this.invalidateAll();
    }

    public ProductVariantBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the size of the bindings array: the views at indexes 0 to 7 plus the id-only card
        // at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 256 alone matches every mask in executeBindings, since each mask includes it.
            this.dirtyFlags = 256L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.vm and BR.view are this layout's variable ids; any other id returns false.
        if (BR.vm == variableId) {
            this.setViewModel((ProductVariantViewModel) variable);
        } else if (BR.view == variableId) {
            this.setHandler((WatcherView) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    // Set view model
    public void setViewModel(ProductVariantViewModel viewModel) {
        // Slot 1 follows the new view model and the old model's callback is dropped. Bit 2 is in
        // every field mask (259 to 322), so every view-model field is re-read and re-registered on
        // the next pass.
        super.updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    // Set View
    public void setHandler(WatcherView handler) {
        this.mHandler = handler;
        synchronized(this) {
            // Bit 128 appears only in mask 384, so a new handler refreshes the list and the
            // watchers without re-reading any view-model text.
            this.dirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    // Fields
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings: 0 name, 1 view model, 2
        // price-enabled, 3 barcode, 4 stock, 5 price, 6 sku. Each callback sets the bit for the
        // field in its slot, so slot 3 (barcode) goes to onPriceChange and sets 8.
        switch(localFieldId) {
            case 0:
                return this.onNameChange((ObservableField<String>)object, fieldId);
            case 1:
                return this.onViewModelChange((ProductVariantViewModel)object, fieldId);
            case 2:
                return this.onErrorOneChange((ObservableField<Boolean>)object, fieldId);
            case 3:
                return this.onPriceChange((ObservableField<String>)object, fieldId);
            case 4:
                return this.onStockChange((ObservableField<String>)object, fieldId);
            case 5:
                return this.onSkuChange((ObservableField<String>)object, fieldId);
            case 6:
                return this.onErrorTwoChange((ObservableField<String>)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onNameChange(ObservableField<String> observableField, int fieldId) {
        // Only a whole-object notification (BR._all) counts; each callback below follows the same
        // rule with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onViewModelChange(ProductVariantViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 2 holds getPriceEnabled; bit 4 feeds mask 262, which sets save's enabled state.
     */
    private boolean onErrorOneChange(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 3 holds getVariantBarcode; bit 8 feeds mask 266 and the stock input's text.
     */
    private boolean onPriceChange(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 4 holds getVariantStock; bit 16 feeds mask 274 and the price input's text.
     */
    private boolean onStockChange(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 5 holds getVariantPrice; bit 32 feeds mask 290 and the first error layout.
     */
    private boolean onSkuChange(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 6 holds getVariantSku; bit 64 feeds mask 322 and the second error layout.
     */
    private boolean onErrorTwoChange(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    // Bindings
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlag = -1L;
        long dirtyFlagClone;

        boolean priceErrorEmpty = false;
        boolean errorPriceEnabled = false;
        boolean errorSizeEnabled = false;
        String mSku = null;
        String name = null;
        String sku = null;
        String stock = null;
        String price = null;

        LinearLayoutManager layout = null;
        TextWatcher thirdWatcher = null;
        TextWatcher firstWatcher = null;
        VariantAdapter adapter = null;
        TextWatcher secondWatcher = null;

        boolean priceEnable = false;

        synchronized(this) {
            // Copying and zeroing inside the lock lets a change during this pass set fresh bits
            // and cause another pass instead of being lost.
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ProductVariantViewModel ViewModel = this.mViewModel;
        WatcherView handler = this.mHandler;

        // 383 = 256 + 64 + 32 + 16 + 8 + 4 + 2 + 1, so any change except a lone handler swap (128)
        // enters this block. Each inner mask is 256 | 2 | that field's bit, for example 259 = 256
        // + 2 + 1 for the name.
        dirtyFlagClone = dirtyFlag & 383L;
        if (dirtyFlagClone != 0L) {
            long dirtyFlagCloneClone = dirtyFlag & 259L;
            ObservableField<String> mName;
                // Re-registers slot 0 to the current model's name field; with no model the slot is
                // cleared and name stays null, which clears nameInput below.
                if (dirtyFlagCloneClone != 0L) {
                    mName = null;
                    if (ViewModel != null) {
                        mName = ViewModel.getVariantName();
                    }

                    this.updateRegistration(0, mName);

                    if (mName != null) {
                        name = mName.get();
                    }
                }

                dirtyFlagClone = dirtyFlag & 262L;
                if (dirtyFlagClone != 0L) {

                    ObservableField<Boolean> mPriceEnable = null;
                    if (ViewModel != null) {
                        mPriceEnable = ViewModel.getPriceEnabled();
                    }

                    this.updateRegistration(2, mPriceEnable);
                    Boolean priceEnableValue;
                    if (mPriceEnable != null) {
                        priceEnableValue = mPriceEnable.get();
                    } else {
                        priceEnableValue = null;
                    }

                    // safeUnbox yields false for a null model, field or value, so save stays
                    // disabled until price-enabled holds true.
                    priceEnable = ViewDataBinding.safeUnbox(priceEnableValue);

                    if (dirtyFlagClone != 0L) {
                        if (priceEnable) {
                            dirtyFlag = dirtyFlag | 1024L;
                        } else {
                            dirtyFlag = dirtyFlag | 512L;
                        }
                    }
                }

                dirtyFlagClone = dirtyFlag & 266L;
                if (dirtyFlagClone != 0L) {

                    ObservableField<String> mSkuText = null;
                    if (ViewModel != null) {
                        mSkuText = ViewModel.getVariantBarcode();
                    }

                    this.updateRegistration(3, mSkuText);
                    if (mSkuText != null) {
                        // The barcode value is held in the local stock, which is set on stockInput
                        // under the same mask 266.
                        stock = mSkuText.get();
                    }
                }

                dirtyFlagClone = dirtyFlag & 274L;
                if (dirtyFlagClone != 0L) {

                    ObservableField<String> mStockText = null;
                    if (ViewModel != null) {
                        mStockText = ViewModel.getVariantStock();
                    }

                    this.updateRegistration(4, mStockText);
                    if (mStockText != null) {
                        // The variant stock value is held in the local price and then set on
                        // priceInput under mask 274.
                        price = mStockText.get();
                    }
                }

                dirtyFlagClone = dirtyFlag & 290L;
                if (dirtyFlagClone != 0L) {
                    ObservableField<String> mPriceText = null;

                    if (ViewModel != null) {
                        mPriceText = ViewModel.getVariantPrice();
                    }

                    this.updateRegistration(5, mPriceText);
                    if (mPriceText != null) {
                        // The variant price value is held in the local sku, which becomes the
                        // first error layout's message.
                        sku = mPriceText.get();
                    }

                    // Example: a null price gives priceErrorEmpty true and errorPriceEnabled
                    // false, so the first layout hides its error; any non-null string turns the
                    // error on with that string as the message.
                    priceErrorEmpty = ViewDataBinding.safeUnbox(sku == null);

                    if (dirtyFlagClone != 0L) {
                        if (priceErrorEmpty) {
                            dirtyFlag = dirtyFlag | 4096L;
                        } else {
                            dirtyFlag = dirtyFlag | 2048L;
                        }
                    }

                    errorPriceEnabled = !priceErrorEmpty;
                }

                dirtyFlagClone = dirtyFlag & 322L;
                if (dirtyFlagClone != 0L) {
                    ObservableField<String> mSkuText = null;

                    if (ViewModel != null) {
                        mSkuText = ViewModel.getVariantSku();
                    }

                    this.updateRegistration(6, mSkuText);
                    if (mSkuText != null) {
                        mSku = mSkuText.get();
                    }

                    // Same rule for the sku field: null hides the second layout's error, a
                    // non-null mSku is shown as its message.
                    boolean sizeEmpty = ViewDataBinding.safeUnbox(mSku == null);
                    if (dirtyFlagClone != 0L) {
                        if (sizeEmpty) {
                            dirtyFlag = dirtyFlag | 16384L;
                        } else {
                            dirtyFlag = dirtyFlag | 8192L;
                        }
                    }

                    errorSizeEnabled = !sizeEmpty;
                }
        }

        dirtyFlagClone = dirtyFlag & 384L;
        // Handler values are read only when the handler or everything changed; a null handler
        // leaves all five locals null.
        if (dirtyFlagClone != 0L && handler != null) {

            layout = handler.getLayoutManager();
            thirdWatcher = handler.getThirdWatcher();
            firstWatcher = handler.getFirstWatcher();
            adapter = handler.getFormView();
            secondWatcher = handler.getSecondWatcher();
        }

        dirtyFlagClone = dirtyFlag & 262L;
        if (dirtyFlagClone != 0L) {
            // Mask 262 matches the block that computed priceEnable, so the value applied here was
            // computed in this pass.
            this.saveButton.setEnabled(priceEnable);
        }

        if ((dirtyFlag & 256L) != 0L) {
            // The click listener and the three inverse listeners never change, so they are
            // attached only on the full-invalidate pass.
            this.saveButton.setOnClickListener(this.clickListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.nameListener);
            TextViewBindingAdapter.setTextWatcher(this.priceInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.priceListener);
            TextViewBindingAdapter.setTextWatcher(this.stockInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.stockListener);
        }

        dirtyFlagClone = dirtyFlag & 384L;
        // addTextChangedListener adds to what is there, so the watchers of the previous handler
        // are removed before the new ones are added.
        if (dirtyFlagClone != 0L) {
            // A null handler gives the list a null adapter and layout manager and removes the
            // previous watchers without adding new ones.
            this.productList.setAdapter(adapter);
            this.productList.setLayoutManager(layout);
            this.nameInput.removeTextChangedListener(attachedFirstWatcher);
            this.priceInput.removeTextChangedListener(attachedSecondWatcher);
            this.stockInput.removeTextChangedListener(attachedThirdWatcher);
            if (firstWatcher != null) this.nameInput.addTextChangedListener(firstWatcher);
            if (secondWatcher != null) this.priceInput.addTextChangedListener(secondWatcher);
            if (thirdWatcher != null) this.stockInput.addTextChangedListener(thirdWatcher);
            // Remembering what was attached, null included, lets the next handler change remove
            // exactly these watchers.
            attachedFirstWatcher = firstWatcher;
            attachedSecondWatcher = secondWatcher;
            attachedThirdWatcher = thirdWatcher;
        }

        dirtyFlagClone = dirtyFlag & 259L;
        if (dirtyFlagClone != 0L) {
            // TextViewBindingAdapter.setText skips text that has not changed, so the rebind caused
            // by nameListener's own write does not reset what the user typed.
            TextViewBindingAdapter.setText(this.nameInput, name);
        }

        dirtyFlagClone = dirtyFlag & 274L;
        if (dirtyFlagClone != 0L) {
            // priceInput shows the variant stock field read under mask 274.
            TextViewBindingAdapter.setText(this.priceInput, price);
        }

        dirtyFlagClone = dirtyFlag & 266L;
        if (dirtyFlagClone != 0L) {
            // stockInput shows the variant barcode field read under mask 266.
            TextViewBindingAdapter.setText(this.stockInput, stock);
        }

        dirtyFlagClone = dirtyFlag & 290L;
        if (dirtyFlagClone != 0L) {
            // The message and the enabled state both come from the 290 block, so a null price
            // passes a null message and false together.
            this.errorLayoutOne.setError(sku);
            this.errorLayoutOne.setErrorEnabled(errorPriceEnabled);
        }

        dirtyFlagClone = dirtyFlag & 322L;
        if (dirtyFlagClone != 0L) {
            // Both values come from the 322 block: a null sku gives a null message and disables
            // the error.
            this.errorLayoutTwo.setError(mSku);
            this.errorLayoutTwo.setErrorEnabled(errorSizeEnabled);
        }
    }

    @Override
    public final void onItemClicked(int position, View v) {
        // mHandler is read at click time, so a click does nothing until a handler is set; position
        // is not used.
        WatcherView viewListener = this.mHandler;
        if (viewListener != null) {
            viewListener.onClickSave(v);
        }

    }
}

/*
 * Binds a shipping form to a ShippingViewModel and a DimensionView presenter: four text inputs are
 * two-way bound to view model string fields, and other view model fields drive label text,
 * visibility, one input error and whether the submit button is enabled. Setters and observed-field
 * callbacks only set bits in dirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under a lock and rewrites just the views whose bits are set. Text typed by the
 * user flows back through the four InverseBindingListener fields into the same view model fields.
 * Text watchers supplied by the presenter are swapped onto the inputs whenever the presenter
 * changes, and five clickable views forward to presenter methods through onItemClicked. Slot
 * numbers passed to updateRegistration in executeBindings must match the cases in onFieldChange
 * and the bit each handler sets.
 */
package com.dralelix.app.seller.listingmanagement.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.SwitchCompat;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dralelix.app.seller.listingmanagement.BR;
import com.dralelix.app.seller.listingmanagement.R;
import com.dralelix.app.seller.listingmanagement.listeners.ClickListener;
import com.dralelix.app.seller.listingmanagement.presentation.binding.DimensionView;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ShippingViewModel;

/**
 * The view fields, viewModel and presenter used here are declared in ShippingBindingBase;
 * implementing ClickCallback lets the five ClickListener instances route clicks back into
 * onItemClicked.
 */
public class ShippingBinding extends ShippingBindingBase implements ClickListener.ClickCallback {
    /**
     * Null because no included sub-layouts are mapped; it is passed to mapBindings in the public
     * constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps layout view ids to bindings-array slots 17 to 28, so mapBindings can place views that
     * are found only by id.
     */
    @Nullable
    private static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Each listener carries the id that onItemClicked switches on: 1 closeInfo, 2 location, 3
     * dimensionInfo, 4 ongkirInfo, 5 save.
     */
    private final View.OnClickListener saveClickListener;
    private final View.OnClickListener ongkirInfoClickListener;
    private final View.OnClickListener dimensionInfoClickListener;
    private final View.OnClickListener locationClickListener;
    private final View.OnClickListener closeInfoClickListener;
    /**
     * Reverse half of titleInput's two-way binding: on each text change it copies the input's text
     * into viewModel.getProductWeight(), the same field that executeBindings reads into titleInput
     * under bit 0x4.
     */
    private InverseBindingListener firstInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String firstInputListener = TextViewBindingAdapter.getTextString(titleInput);
            ShippingViewModel viewModel = ShippingBinding.this.viewModel;
            // The view model is read when the text changes, so a swap through setViewModel takes
            // effect on the next keystroke without reattaching this listener; with no view model
            // or a null field the typed text is stored nowhere.
            boolean validate = (viewModel != null);
            if (validate) {
                ObservableField<String> productNameFieldField = viewModel.getProductWeight();
                boolean productNameDirts = (productNameFieldField != null);
                if (productNameDirts) {
                    // Setting the field notifies its observers, which reaches onSecondFieldChanged
                    // through slot 2, sets bit 0x4 and schedules a pass that writes the value back
                    // into titleInput.
                    productNameFieldField.set(firstInputListener);
                }
            }
        }
    };
    /**
     * Same pattern for descriptionInput and viewModel.getProductLength(), observed in slot 0, so a
     * stored value sets bit 0x1 through onFirstFieldChanged.
     */
    private InverseBindingListener secondInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String secondInputListener = TextViewBindingAdapter.getTextString(descriptionInput);
            ShippingViewModel viewModel = ShippingBinding.this.viewModel;
            boolean validate = (viewModel != null);
            if (validate) {
                ObservableField<String> productDescField = viewModel.getProductLength();
                boolean productDescDirts = (productDescField != null);
                if (productDescDirts) {
                    productDescField.set(secondInputListener);
                }
            }
        }
    };
    /**
     * Same pattern for weightInput and viewModel.getProductWidth(), observed in slot 3, so a
     * stored value sets bit 0x8 through onThirdFieldChanged.
     */
    private InverseBindingListener thirdInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String thirdInputListener = TextViewBindingAdapter.getTextString(weightInput);
            ShippingViewModel viewModel = ShippingBinding.this.viewModel;
            boolean validate = (viewModel != null);
            if (validate) {
                ObservableField<String> priceStringField = viewModel.getProductWidth();
                boolean priceStringDirts = (priceStringField != null);
                if (priceStringDirts) {
                    priceStringField.set(thirdInputListener);
                }
            }
        }
    };
    /**
     * Same pattern for priceInput and viewModel.getProductHeight(), observed in slot 5, so a
     * stored value sets bit 0x20 through onFifthFieldChanged.
     */
    private InverseBindingListener fourthInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String fourthInputListener = TextViewBindingAdapter.getTextString(priceInput);
            ShippingViewModel viewModel = ShippingBinding.this.viewModel;
            boolean validate = (viewModel != null);
            if (validate) {
                ObservableField<String> productPriceFieldField = viewModel.getProductHeight();
                boolean productPriceDirts = (productPriceFieldField != null);
                if (productPriceDirts) {
                    productPriceFieldField.set(fourthInputListener);
                }
            }
        }
    };
    /**
     * rootLayout, noteText and warningText are held in this class rather than the base, so the
     * constructor assigns them itself from slots 0, 14 and 6.
     */
    private final RelativeLayout rootLayout;
    private final TextView noteText;
    private final TextView warningText;
    /**
     * Bit layout: 0x1 to 0x1000 are 1 << slot for observed slots 0 to 12, 0x2000 marks a new
     * presenter and 0x4000 a full invalidate. The starting value of -1 is overwritten, not merged,
     * by the invalidateAll call at the end of the constructor.
     */
    private long dirtyFlags = -1L;
    // Presenter watchers currently attached to the inputs, removed before the next set is added.
    private TextWatcher boundNameWatcher;
    /**
     * boundNameWatcher is shared by titleInput and descriptionInput, boundPriceWatcher sits on
     * weightInput and boundStockWatcher on priceInput; removal in executeBindings must use the
     * same pairing or a watcher is left attached.
     */
    private TextWatcher boundPriceWatcher;
    private TextWatcher boundStockWatcher;

    /**
     * The index each view is cast from must match the slot that mapBindings gave it, and 13 is the
     * number of observable slots, 0 to 12, that onFieldChange dispatches.
     */
    private ShippingBinding(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
                , (Button) bindings[16]
                , (LinearLayoutCompat) bindings[18]
                , (TextInputEditText) bindings[13]
                , (TextInputEditText) bindings[11]
                , (TextInputEditText) bindings[8]
                , (TextInputEditText) bindings[12]
                , (TextInputLayout) bindings[26]
                , (ImageView) bindings[3]
                , (ImageView) bindings[10]
                , (ImageView) bindings[15]
                , (RelativeLayout) bindings[1]
                , (TextInputLayout) bindings[7]
                , (TextInputLayout) bindings[24]
                , (RelativeLayout) bindings[4]
                , (CardView) bindings[19]
                , (SwitchCompat) bindings[28]
                , (CardView) bindings[21]
                , (ScrollView) bindings[17]
                , (RelativeLayout) bindings[22]
                , (Spinner) bindings[23]
                , (TextView) bindings[9]
                , (TextView) bindings[20]
                , (TextView) bindings[27]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextInputLayout) bindings[25]
        );
        this.submitButton.setTag(null);
        this.titleInput.setTag(null);
        this.descriptionInput.setTag(null);
        this.weightInput.setTag(null);
        this.priceInput.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.photoLayout.setTag(null);
        this.priceLayout.setTag(null);
        this.shippingLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noteText = (TextView) bindings[14];
        this.noteText.setTag(null);
        this.warningText = (TextView) bindings[6];
        this.warningText.setTag(null);
        this.courierLabel.setTag(null);
        this.priceLabel.setTag(null);
        this.titleLabel.setTag(null);
        // Associates the root view with this binding so the data binding library can find the
        // binding from the view.
        setRootTag(root);
        // The ids passed here are the case labels in onItemClicked, so changing one requires
        // changing the matching case.
        this.saveClickListener = new ClickListener(this, 5);
        this.ongkirInfoClickListener = new ClickListener(this, 4);
        this.dimensionInfoClickListener = new ClickListener(this, 3);
        this.locationClickListener = new ClickListener(this, 2);
        this.closeInfoClickListener = new ClickListener(this, 1);
        // invalidateAll comes last so that the first executeBindings pass, driven by bit 0x4000,
        // finds the click listeners already built and attaches them together with the
        // inverse-binding watchers.
        invalidateAll();
    }

    static {
        // Slots 17 to 28 hold views found only by id; the 29 passed to mapBindings is the array
        // size, one past the highest slot 28.
        viewIndexes.put(R.id.scrollLayout, 17);
        viewIndexes.put(R.id.container, 18);
        viewIndexes.put(R.id.locationSection, 19);
        viewIndexes.put(R.id.txtLocationTitle, 20);
        viewIndexes.put(R.id.physicalSection, 21);
        viewIndexes.put(R.id.spinnerLayout, 22);
        viewIndexes.put(R.id.spinnerWeight, 23);
        viewIndexes.put(R.id.lengthInput, 24);
        viewIndexes.put(R.id.widthInput, 25);
        viewIndexes.put(R.id.heightInput, 26);
        viewIndexes.put(R.id.txtOngkirTitle, 27);
        viewIndexes.put(R.id.ongkirSwitch, 28);
    }


    /**
     * Builds the bindings array from root and hands it to the private constructor, which wires
     * everything and requests the first rebind.
     */
    public ShippingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, includedLayouts, viewIndexes));
    }

    @Override
    public void invalidateAll() {
        // Every mask in executeBindings contains 0x4000, so this single bit re-reads all view
        // model fields, fetches the presenter watchers again and reattaches every listener.
        synchronized (this) {
            dirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is set, that is between a setter or field change and the
        // executeBindings pass that clears the bits.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variables set by BR id land here: BR.vm must hold a ShippingViewModel and BR.view a
     * DimensionView, or the cast throws ClassCastException, while null passes both casts; any
     * other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((ShippingViewModel) variable);
        } else if (BR.view == variableId) {
            setPresenter((DimensionView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ShippingViewModel viewModel) {
        // Registering the new view model in slot 1 lets its whole-object notifications reach
        // onViewModelChanged. Bit 0x2 is in every view model mask, so the next pass re-reads all
        // twelve fields from the new object. With null, every read yields null: photoLayout,
        // noteText and warningText become GONE, submitButton is disabled and the priceLayout error
        // is turned off.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Only bit 0x2000 is set, which matters solely to the 0x6000 checks that swap text watchers;
     * clicks need no rebind because onItemClicked reads this.presenter at click time.
     */
    public void setPresenter(@Nullable DimensionView Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFirstFieldChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onViewModelChanged((ShippingViewModel) object, fieldId);
            case 2:
                return onSecondFieldChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onThirdFieldChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onFourthFieldChanged((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onFifthFieldChanged((ObservableField<String>) object, fieldId);
            case 6:
                return onSixthFieldChanged((ObservableField<String>) object, fieldId);
            case 7:
                return onSeventhFieldChanged((ObservableField<CharSequence>) object, fieldId);
            case 8:
                return onEighthFieldChanged((ObservableField<Boolean>) object, fieldId);
            case 9:
                return onNinthFieldChanged((ObservableField<String>) object, fieldId);
            case 10:
                return onTenthFieldChanged((ObservableField<CharSequence>) object, fieldId);
            case 11:
                return onEleventhFieldChanged((ObservableField<String>) object, fieldId);
            case 12:
                return onTwelfthFieldChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler of this kind sets bit 1 << slot only when fieldId is BR._all, the id an
     * ObservableField reports when its value is set; returning true lets the base class schedule a
     * rebind, and any other fieldId marks nothing. Slot 0 holds getProductLength() and feeds
     * descriptionInput.
     */
    private boolean onFirstFieldChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is the view model itself; since bit 0x2 is in every view model mask, a whole-object
     * notification refreshes every bound field rather than one.
     */
    private boolean onViewModelChanged(ShippingViewModel ShippingViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds getProductWeight(); bit 0x4 rewrites titleInput.
     */
    private boolean onSecondFieldChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds getProductWidth(); bit 0x8 rewrites weightInput.
     */
    private boolean onThirdFieldChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds isShowErrorInfo(); bit 0x10 sets photoLayout visibility.
     */
    private boolean onFourthFieldChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds getProductHeight(); bit 0x20 rewrites priceInput.
     */
    private boolean onFifthFieldChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds getChooseLabel(); bit 0x40 rewrites the priceLabel text.
     */
    private boolean onSixthFieldChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 holds getDescDimension(); bit 0x80 sets noteText text and visibility.
     */
    private boolean onSeventhFieldChanged(ObservableField<CharSequence> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 holds isSaveChanged(); bit 0x100 sets whether submitButton is enabled.
     */
    private boolean onEighthFieldChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 holds getProductWeightError(); bit 0x200 sets the priceLayout error.
     */
    private boolean onNinthFieldChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 holds getErrorMessage(); bit 0x400 rewrites courierLabel.
     */
    private boolean onTenthFieldChanged(ObservableField<CharSequence> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 holds getLocation(); bit 0x800 rewrites titleLabel.
     */
    private boolean onEleventhFieldChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 holds getInfoErrorMessage(); bit 0x1000 sets warningText text and visibility.
     */
    private boolean onTwelfthFieldChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and is handled by the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelProductPriceFieldGetL = null;
        TextWatcher presenterProductEditPriceChangedPresenterL = null;
        ShippingViewModel viewModel = this.viewModel;
        CharSequence viewModelProductFieldNoteGetL = null;
        CharSequence viewModelProductFieldInsuranceNoteGetL = null;
        String viewModelProductWeightFieldGetL = null;
        Boolean viewModelProductInsuranceToggleFieldGetL = null;
        int viewModelProductInsuranceToggleFieldViewVISIBLEViewGONE = 0;
        ObservableField<String> viewModelProductNameField = null;
        Boolean viewModelIsNoteFieldEmptyGetL = false;
        int viewModelIsNoteFieldEmptyViewGONEViewVISIBLE = 0;
        DimensionView Presenter = this.presenter;
        String viewModelProductNameFieldGetL = null;
        String viewModelProductWarnFieldGetL = null;
        String viewModelProductFieldPriceLabelGetL = null;
        ObservableField<CharSequence> viewModelProductFieldNote = null;
        ObservableField<String> viewModelProductFieldPriceLabel = null;
        ObservableField<Boolean> viewModelProductInsuranceToggleField = null;
        ObservableField<CharSequence> viewModelProductFieldInsuranceNote = null;
        Boolean viewModelIsProductPriceErrorMessageInvalidGetL = false;
        ObservableField<String> viewModelProductWarnField = null;
        ObservableField<String> viewModelProductNameFieldError = null;
        ObservableField<Boolean> viewModelProductLoading = null;
        Boolean viewModelProductLoadingGetL = null;
        boolean viewModelProductPriceRootFieldGetL = false;
        Boolean viewModelIsProductWarningEmptyGetL = false;
        int viewModelIsProductWarningEmptyViewGONEViewVISIBLE = 0;
        ObservableField<String> viewModelProductWeightField = null;
        String viewModelProductDescFieldGetL = null;
        ObservableField<String> viewModelProductPriceField = null;
        ObservableField<String> viewModelProductDescField = null;
        String viewModelProductNameFieldErrorRootFieldGetL = null;
        ObservableField<String> viewModelProductFieldTitleLabel = null;
        String viewModelProductFieldTitleLabelGetL = null;
        TextWatcher weightInputAndroidTextInputFilterpresenterProductFieldNestedFieldGetNestedFieldGetL = null;
        TextWatcher titleInputAndroidTextInputFilterpresenterProductNameFieldNestedFieldGetNestedFieldGetL = null;


        // 0x5fff covers every bit except 0x2000, so a presenter-only change skips all view model
        // reads.
        if ((dirtyFlags & 0x5fffL) != 0) {


            // Example: after only the title field changes the flags are 0x4; 0x4 & 0x4003 is 0, so
            // this block is skipped, while 0x4 & 0x4006 enters the next block and titleInput is
            // the only input rewritten.
            if ((dirtyFlags & 0x4003L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productDescField
                        viewModelProductDescField = viewModel.getProductLength();
                    }
                    // This runs even when the view model is null, so slot 0 follows whichever
                    // field object, or null, the current view model returns, and a field from a
                    // replaced view model no longer sets bit 0x1.
                    updateRegistration(0, viewModelProductDescField);

                if (viewModelProductDescField != null) {
                    // read viewModel.productDescField.get()
                    viewModelProductDescFieldGetL = viewModelProductDescField.get();
                }
            }
            if ((dirtyFlags & 0x4006L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productNameField
                        viewModelProductNameField = viewModel.getProductWeight();
                    }
                    updateRegistration(2, viewModelProductNameField);

                if (viewModelProductNameField != null) {
                    // read viewModel.productNameField.get()
                    viewModelProductNameFieldGetL = viewModelProductNameField.get();
                }
            }
            if ((dirtyFlags & 0x400aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productWeightField
                        viewModelProductWeightField = viewModel.getProductWidth();
                    }
                    updateRegistration(3, viewModelProductWeightField);

                if (viewModelProductWeightField != null) {
                    // read viewModel.productWeightField.get()
                    viewModelProductWeightFieldGetL = viewModelProductWeightField.get();
                }
            }
            if ((dirtyFlags & 0x4012L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productInsuranceToggleField
                        viewModelProductInsuranceToggleField = viewModel.isShowErrorInfo();
                    }
                    updateRegistration(4, viewModelProductInsuranceToggleField);


                if (viewModelProductInsuranceToggleField != null) {
                    // read viewModel.productInsuranceToggleField.get()
                    viewModelProductInsuranceToggleFieldGetL = viewModelProductInsuranceToggleField.get();
                }


                // read safeUnbox(viewModel.productInsuranceToggleField.get())
                viewModelProductInsuranceToggleFieldGetL = ViewDataBinding.safeUnbox(viewModelProductInsuranceToggleFieldGetL);

                // safeUnbox turns a null Boolean into false, so a null field or null value hides
                // photoLayout.
                viewModelProductInsuranceToggleFieldViewVISIBLEViewGONE = viewModelProductInsuranceToggleFieldGetL ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x4022L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productPriceField
                        viewModelProductPriceField = viewModel.getProductHeight();
                    }
                    updateRegistration(5, viewModelProductPriceField);

                if (viewModelProductPriceField != null) {
                    // read viewModel.productPriceField.get()
                    viewModelProductPriceFieldGetL = viewModelProductPriceField.get();
                }
            }
            if ((dirtyFlags & 0x4042L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productFieldPriceLabel
                        viewModelProductFieldPriceLabel = viewModel.getChooseLabel();
                    }
                    updateRegistration(6, viewModelProductFieldPriceLabel);

                if (viewModelProductFieldPriceLabel != null) {
                    // read viewModel.productFieldPriceLabel.get()
                    viewModelProductFieldPriceLabelGetL = viewModelProductFieldPriceLabel.get();
                }
            }
            if ((dirtyFlags & 0x4082L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productFieldNote
                        viewModelProductFieldNote = viewModel.getDescDimension();
                    }
                    updateRegistration(7, viewModelProductFieldNote);

                if (viewModelProductFieldNote != null) {
                    // read viewModel.productFieldNote.get()
                    viewModelProductFieldNoteGetL = viewModelProductFieldNote.get();
                }


                // read ((viewModel.productFieldNote.get()) == (null))
                viewModelIsNoteFieldEmptyGetL = (viewModelProductFieldNoteGetL) == (null);

                // Only null hides noteText; an empty CharSequence still leaves it VISIBLE with no
                // text.
                viewModelIsNoteFieldEmptyViewGONEViewVISIBLE = viewModelIsNoteFieldEmptyGetL ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x4102L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productLoading
                        viewModelProductLoading = viewModel.isSaveChanged();
                    }
                    updateRegistration(8, viewModelProductLoading);

                if (viewModelProductLoading != null) {
                    // read viewModel.productLoading.get()
                    viewModelProductLoadingGetL = viewModelProductLoading.get();
                }


                // read safeUnbox(viewModel.productLoading.get())
                viewModelProductPriceRootFieldGetL = ViewDataBinding.safeUnbox(viewModelProductLoadingGetL);
            }
            // The flag computed here is true when no message is present and is inverted at
            // setErrorEnabled, so any non-null message, even an empty one, turns the error on.
            if ((dirtyFlags & 0x4202L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productPriceErrorMessageField
                        viewModelProductNameFieldError = viewModel.getProductWeightError();
                    }
                    updateRegistration(9, viewModelProductNameFieldError);

                if (viewModelProductNameFieldError != null) {
                    // read viewModel.productPriceErrorMessageField.get()
                    viewModelProductNameFieldErrorRootFieldGetL = viewModelProductNameFieldError.get();
                }


                // read (viewModel.productPriceErrorMessageField.get()) == (null)
                viewModelIsProductPriceErrorMessageInvalidGetL = (viewModelProductNameFieldErrorRootFieldGetL) == (null);


                // read safeUnbox((viewModel.productPriceErrorMessageField.get()) == (null))
                viewModelIsProductPriceErrorMessageInvalidGetL = ViewDataBinding.safeUnbox(viewModelIsProductPriceErrorMessageInvalidGetL);
            }
            if ((dirtyFlags & 0x4402L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productFieldInsuranceNote
                        viewModelProductFieldInsuranceNote = viewModel.getErrorMessage();
                    }
                    updateRegistration(10, viewModelProductFieldInsuranceNote);

                if (viewModelProductFieldInsuranceNote != null) {
                    // read viewModel.productFieldInsuranceNote.get()
                    viewModelProductFieldInsuranceNoteGetL = viewModelProductFieldInsuranceNote.get();
                }
            }
            if ((dirtyFlags & 0x4802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productFieldTitleLabel
                        viewModelProductFieldTitleLabel = viewModel.getLocation();
                    }
                    updateRegistration(11, viewModelProductFieldTitleLabel);

                if (viewModelProductFieldTitleLabel != null) {
                    // read viewModel.productFieldTitleLabel.get()
                    viewModelProductFieldTitleLabelGetL = viewModelProductFieldTitleLabel.get();
                }
            }
            if ((dirtyFlags & 0x5002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productWarnField
                        viewModelProductWarnField = viewModel.getInfoErrorMessage();
                    }
                    updateRegistration(12, viewModelProductWarnField);

                if (viewModelProductWarnField != null) {
                    // read viewModel.productWarnField.get()
                    viewModelProductWarnFieldGetL = viewModelProductWarnField.get();
                }


                // read (viewModel.productWarnField.get()) == (null)
                viewModelIsProductWarningEmptyGetL = (viewModelProductWarnFieldGetL) == null;

                // As with noteText, only a null warning hides warningText; an empty string keeps
                // it VISIBLE.
                viewModelIsProductWarningEmptyViewGONEViewVISIBLE = viewModelIsProductWarningEmptyGetL ? View.GONE : View.VISIBLE;
            }
        }
        // text watchers come from the presenter
        if ((dirtyFlags & 0x6000L) != 0 && Presenter != null) {

                // getNameWatcher ends up on titleInput and descriptionInput, getPriceWatcher on
                // weightInput and getStockWatcher on priceInput, as assigned in the swap block.
                weightInputAndroidTextInputFilterpresenterProductFieldNestedFieldGetNestedFieldGetL = Presenter.getNameWatcher();
                titleInputAndroidTextInputFilterpresenterProductNameFieldNestedFieldGetNestedFieldGetL = Presenter.getPriceWatcher();
                presenterProductEditPriceChangedPresenterL = Presenter.getStockWatcher();
        }
        if ((dirtyFlags & 0x4102L) != 0) {

            // Enabled only when isSaveChanged holds true, using the unboxed value from the 0x4102
            // read block.
            this.submitButton.setEnabled(viewModelProductPriceRootFieldGetL);
        }
        // Only a full invalidate attaches click listeners and the inverse-binding watchers;
        // setViewModel and setPresenter need not, since those listeners read viewModel and
        // presenter when they fire.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.submitButton.setOnClickListener(saveClickListener);
            // Only the InverseBindingListener is passed, so the watcher installed here does
            // nothing but call onChange, which stores the text in the view model.
            TextViewBindingAdapter.setTextWatcher(this.titleInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, firstInputListener);
            TextViewBindingAdapter.setTextWatcher(this.descriptionInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, secondInputListener);
            TextViewBindingAdapter.setTextWatcher(this.weightInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, thirdInputListener);
            TextViewBindingAdapter.setTextWatcher(this.priceInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, fourthInputListener);
            this.firstImage.setOnClickListener(closeInfoClickListener);
            this.secondImage.setOnClickListener(dimensionInfoClickListener);
            this.thirdImage.setOnClickListener(ongkirInfoClickListener);
            this.shippingLayout.setOnClickListener(locationClickListener);
        }
        if ((dirtyFlags & 0x4006L) != 0) {

            // When this changes the text it also runs every watcher already on titleInput,
            // including the inverse listener and, on a pass that also swaps watchers, the
            // presenter watcher from the previous pass.
            TextViewBindingAdapter.setText(this.titleInput, viewModelProductNameFieldGetL);
        }
        // addTextChangedListener adds to the existing watchers and does not replace them, so the
        // previously attached presenter watchers are removed before the new ones are added.
        if ((dirtyFlags & 0x6000L) != 0) {

                // Removal uses the watchers recorded on the last swap, not the presenter's current
                // ones, so the presenter may return new instances on each call without old ones
                // being left behind.
                titleInput.removeTextChangedListener(boundNameWatcher);
                descriptionInput.removeTextChangedListener(boundNameWatcher);
                priceInput.removeTextChangedListener(boundStockWatcher);
                weightInput.removeTextChangedListener(boundPriceWatcher);
                boundNameWatcher = weightInputAndroidTextInputFilterpresenterProductFieldNestedFieldGetNestedFieldGetL;
                boundStockWatcher = presenterProductEditPriceChangedPresenterL;
                boundPriceWatcher = titleInputAndroidTextInputFilterpresenterProductNameFieldNestedFieldGetNestedFieldGetL;

                // Because this block runs after titleInput's text is set but before the other
                // three inputs, on a full rebind the new watchers see the text written to
                // descriptionInput, weightInput and priceInput but not the text written to
                // titleInput.
                if (boundNameWatcher != null) {
                    titleInput.addTextChangedListener(boundNameWatcher);
                    descriptionInput.addTextChangedListener(boundNameWatcher);
                }
                if (boundStockWatcher != null) {
                    priceInput.addTextChangedListener(boundStockWatcher);
                }
                if (boundPriceWatcher != null) {
                    weightInput.addTextChangedListener(boundPriceWatcher);
                }

        }
        if ((dirtyFlags & 0x4003L) != 0) {

            // Value read under 0x4003 from getProductLength(), the field that secondInputListener
            // writes.
            TextViewBindingAdapter.setText(this.descriptionInput, viewModelProductDescFieldGetL);
        }
        if ((dirtyFlags & 0x400aL) != 0) {

            // Value read under 0x400a from getProductWidth(), the field that thirdInputListener
            // writes.
            TextViewBindingAdapter.setText(this.weightInput, viewModelProductWeightFieldGetL);
        }
        if ((dirtyFlags & 0x4022L) != 0) {

            // Value read under 0x4022 from getProductHeight(), the field that fourthInputListener
            // writes.
            TextViewBindingAdapter.setText(this.priceInput, viewModelProductPriceFieldGetL);
        }
        if ((dirtyFlags & 0x4012L) != 0) {

            // VISIBLE only while isShowErrorInfo holds true; otherwise GONE.
            this.photoLayout.setVisibility(viewModelProductInsuranceToggleFieldViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4202L) != 0) {

            // The message is passed even when null, and the enabled flag then follows whether it
            // is null, so a null message turns the error off.
            this.priceLayout.setError(viewModelProductNameFieldErrorRootFieldGetL);
            this.priceLayout.setErrorEnabled(!viewModelIsProductPriceErrorMessageInvalidGetL);
        }
        if ((dirtyFlags & 0x4082L) != 0) {

            // Text and visibility come from the same getDescDimension() read, so noteText is shown
            // exactly when it has non-null text.
            TextViewBindingAdapter.setText(this.noteText, viewModelProductFieldNoteGetL);
            this.noteText.setVisibility(viewModelIsNoteFieldEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5002L) != 0) {

            // Same rule for warningText, driven by getInfoErrorMessage() under bit 0x1000.
            TextViewBindingAdapter.setText(this.warningText, viewModelProductWarnFieldGetL);
            this.warningText.setVisibility(viewModelIsProductWarningEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4402L) != 0) {

            // courierLabel shows getErrorMessage() and has no visibility rule, so a null value
            // still leaves the label laid out.
            TextViewBindingAdapter.setText(this.courierLabel, viewModelProductFieldInsuranceNoteGetL);
        }
        if ((dirtyFlags & 0x4042L) != 0) {

            // priceLabel shows getChooseLabel() under bit 0x40.
            TextViewBindingAdapter.setText(this.priceLabel, viewModelProductFieldPriceLabelGetL);
        }
        if ((dirtyFlags & 0x4802L) != 0) {

            // titleLabel shows getLocation() under bit 0x800.
            TextViewBindingAdapter.setText(this.titleLabel, viewModelProductFieldTitleLabelGetL);
        }
    }

    @Override
    public final void onItemClicked(int id, View v) {
        boolean nonNullValue = false;
        switch (id) {
            // Id 1 comes from firstImage.
            case 1: {
                DimensionView productEditActivity = this.presenter;
                nonNullValue = (productEditActivity != null);
                if (nonNullValue) {

                    productEditActivity.onCloseInfoLayout(v);

                }
                break;
            }
            // Id 2 comes from shippingLayout.
            case 2: {
                DimensionView productEditActivity = this.presenter;
                nonNullValue = (productEditActivity != null);
                if (nonNullValue) {

                    productEditActivity.onClickLocation(v);

                }
                break;
            }
            // Id 3 comes from secondImage.
            case 3: {
                DimensionView productEditActivity = this.presenter;
                nonNullValue = (productEditActivity != null);
                if (nonNullValue) {

                    productEditActivity.onClickDimensiInfo(v);

                }
                break;
            }
            // Id 4 comes from thirdImage.
            case 4: {
                DimensionView productEditActivity = this.presenter;
                nonNullValue = (productEditActivity != null);
                if (nonNullValue) {

                    productEditActivity.onClickOngkirInfo(v);

                }
                break;
            }
            // Id 5 comes from submitButton, which executeBindings disables unless isSaveChanged
            // holds true.
            case 5: {
                DimensionView productEditActivity = this.presenter;
                nonNullValue = (productEditActivity != null);
                if (nonNullValue) {

                    productEditActivity.onClickSave(v);

                }
                break;
            }
        }
    }
}

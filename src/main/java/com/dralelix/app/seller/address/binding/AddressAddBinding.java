/*
 * Keeps an address-entry form's views in step with an AddressAddViewModel and passes the form's
 * clicks and switch toggles to an AddressView presenter. The constructor pulls every view out of
 * the inflated layout, stores the ones it updates, builds id-tagged listener wrappers and calls
 * invalidateAll, so the first executeBindings pass fills every view and attaches every listener.
 * After that, setViewModel, setPresenter and the observable fields registered in slots 0 to 21
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those
 * bits, re-reads just the fields whose bits are set and pushes their values into views. Six
 * inverse listeners carry typed text back into the view model, and handleClick and
 * handleCheckedChanged pass user actions to the presenter.
 */
package com.dralelix.app.seller.address.binding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.dralelix.app.module.base.widget.LoadingView;
import com.dralelix.app.seller.address.BR;
import com.dralelix.app.seller.address.R;
import com.dralelix.app.seller.address.click.CheckedChangeListenerWrapper;
import com.dralelix.app.seller.address.click.ClickListenerWrapper;
import com.dralelix.app.seller.address.presentation.view.AddressView;
import com.dralelix.app.seller.address.presentation.viewmodel.AddressAddViewModel;

/**
 * Acts as the target of its own listener wrappers. Each wrapper carries a small integer id and
 * calls back into handleClick or handleCheckedChanged. The switch cases there must match the ids
 * given to the wrappers in the constructor, or an event falls into the empty default case and is
 * dropped.
 */
public class AddressAddBinding extends AddressAddBindingBase implements CheckedChangeListenerWrapper.CheckedChangeCallback, ClickListenerWrapper.ClickCallback {

    /**
     * mapBindings receives null here, so no included layout is bound through this class.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the ids of views that take no binding expressions to fixed slots 31 to 44 of the
     * bindings array. mapBindings puts each such view at its slot, and the private constructor
     * reads it from there for the base class; for example, the three spinners land at 32 to 34 and
     * scrollLayout at 31.
     */
    private static final SparseIntArray viewIdsSparseArray;
    static {
        viewIdsSparseArray = new SparseIntArray();
        viewIdsSparseArray.put(R.id.scrollLayout, 31);
        viewIdsSparseArray.put(R.id.spinnerProvince, 32);
        viewIdsSparseArray.put(R.id.spinnerCity, 33);
        viewIdsSparseArray.put(R.id.spinnerDistrict, 34);
        viewIdsSparseArray.put(R.id.inputLayoutPostal, 35);
        viewIdsSparseArray.put(R.id.inputLayoutCompany, 36);
        viewIdsSparseArray.put(R.id.inputLayoutNote, 37);
        viewIdsSparseArray.put(R.id.textNoteMap, 38);
        viewIdsSparseArray.put(R.id.titleSellerAddress, 39);
        viewIdsSparseArray.put(R.id.descriptionSellerAddress, 40);
        viewIdsSparseArray.put(R.id.sellerChecklist, 41);
        viewIdsSparseArray.put(R.id.titleRefundAddress, 42);
        viewIdsSparseArray.put(R.id.descriptionRefundAddress, 43);
        viewIdsSparseArray.put(R.id.refundChecklist, 44);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These are views without ids that the bindings still update. The number in each name is the
     * slot it is taken from, so mboundView29 is bindings[29]: the button whose label comes from
     * getButtonText and whose clicks reach onClickAddAddress.
     */
    private final android.view.View mboundView10;
    private final android.widget.TextView mboundView12;
    private final android.view.View mboundView13;
    private final android.widget.LinearLayout mboundView22;
    private final android.widget.TextView mboundView23;
    private final android.support.constraint.ConstraintLayout mboundView24;
    private final android.widget.TextView mboundView26;
    private final android.widget.Button mboundView29;
    private final android.widget.TextView mboundView6;
    private final android.view.View mboundView7;
    private final android.widget.TextView mboundView9;
    // variables
    private final android.view.View.OnClickListener mCallback108;
    /**
     * These listener wrappers are built once in the constructor and attached only during a
     * full-refresh pass. Each one holds the id that handleClick or handleCheckedChanged switches
     * on; for example, mCallback107 carries 6, which reaches setViewVisible when sellerSwitch is
     * toggled.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback107;
    private final android.view.View.OnClickListener mCallback103;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback106;
    private final android.view.View.OnClickListener mCallback105;
    private final android.view.View.OnClickListener mCallback101;
    private final android.view.View.OnClickListener mCallback104;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private android.databinding.InverseBindingListener inputText1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on every text change of edtAddress once the first pass has attached the watcher.
        // The text is stored into getBTextAddress, whose observer in slot 13 then sets bit 0x2000
        // and schedules a rebind that writes the same text back to edtAddress. That write changes
        // nothing, because TextViewBindingAdapter.setText leaves unchanged text alone, so the
        // round trip ends there.
        @Override
        public void onChange() {
            // Inverse of viewModel.address.get()
            //         is viewModel.address.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtAddress);
            // localize variables for thread safety
            // viewModel
            com.dralelix.app.seller.address.presentation.viewmodel.AddressAddViewModel viewModel = mViewModel;
            // viewModel.address
            android.databinding.ObservableField<java.lang.String> viewModelAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;

            // If there is no view model, or the field is null, the typed text stays only in the
            // EditText and is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // The field is fetched from the current view model on each change rather than
                // kept, so after setViewModel later edits go to the new view model without the
                // watcher being reattached.
                viewModelAddress = viewModel.getBTextAddress();

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {




                    viewModelAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener inputText2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies edtCompany's text into getBTextCompany. That field is observed in slot 18, so the
        // write sets bit 0x40000 and edtCompany is refreshed on the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.company.get()
            //         is viewModel.company.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtCompany);
            // localize variables for thread safety
            // viewModel
            com.dralelix.app.seller.address.presentation.viewmodel.AddressAddViewModel viewModel = mViewModel;
            // viewModel.company
            android.databinding.ObservableField<java.lang.String> viewModelCompany = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.company != null
            boolean viewModelCompanyJavaLangObjectNull = false;

            // Uses the same null guard as the address listener: without a view model or field, the
            // company text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCompany = viewModel.getBTextCompany();

                viewModelCompanyJavaLangObjectNull = (viewModelCompany) != (null);
                if (viewModelCompanyJavaLangObjectNull) {




                    viewModelCompany.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener inputText3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies edtFullName's text into getBTextFullName. That field is observed in slot 16, so
        // the write sets bit 0x10000 and schedules a pass that rewrites edtFullName with the
        // stored value.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtFullName);
            // localize variables for thread safety
            // viewModel
            com.dralelix.app.seller.address.presentation.viewmodel.AddressAddViewModel viewModel = mViewModel;
            // viewModel.name
            android.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.getBTextFullName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener inputText4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies edtNote's text into getBTextNote. That field is observed in slot 12, whose change
        // sets bit 0x1000 and re-runs only the note read and the edtNote text update.
        @Override
        public void onChange() {
            // Inverse of viewModel.note.get()
            //         is viewModel.note.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtNote);
            // localize variables for thread safety
            // viewModel
            com.dralelix.app.seller.address.presentation.viewmodel.AddressAddViewModel viewModel = mViewModel;
            // viewModel.note
            android.databinding.ObservableField<java.lang.String> viewModelNote = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.note != null
            boolean viewModelNoteJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNote = viewModel.getBTextNote();

                viewModelNoteJavaLangObjectNull = (viewModelNote) != (null);
                if (viewModelNoteJavaLangObjectNull) {




                    viewModelNote.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener inputText5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies edtPhone's text into getBTextPhone. That field is observed in slot 1, so the
        // write sets bit 0x2 and the next pass reads the phone field back into edtPhone.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhone);
            // localize variables for thread safety
            // viewModel
            com.dralelix.app.seller.address.presentation.viewmodel.AddressAddViewModel viewModel = mViewModel;
            // viewModel.phone
            android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.getBTextPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener inputText6androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies edtPostal's text into getBTextPostal. That field is observed in slot 20, whose
        // change sets bit 0x100000 and refreshes edtPostal on the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.postalCode.get()
            //         is viewModel.postalCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtPostal);
            // localize variables for thread safety
            // viewModel
            com.dralelix.app.seller.address.presentation.viewmodel.AddressAddViewModel viewModel = mViewModel;
            // viewModel.postalCode
            android.databinding.ObservableField<java.lang.String> viewModelPostalCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.postalCode != null
            boolean viewModelPostalCodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPostalCode = viewModel.getBTextPostal();

                viewModelPostalCodeJavaLangObjectNull = (viewModelPostalCode) != (null);
                if (viewModelPostalCodeJavaLangObjectNull) {




                    viewModelPostalCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public AddressAddBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Creates a 45-element array, one element for each slot 0 to 44. Slots 31 to 44 are filled
        // from the ids in viewIdsSparseArray, and the private constructor reads every slot back by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, includedLayouts, viewIdsSparseArray));
    }
    private AddressAddBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 22 here is the number of observable slots, which must agree with cases 0 to 21 of
        // onFieldChange and with the slots used by updateRegistration in executeBindings. Each
        // cast must match the type of the view found at that slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 22,
            (android.widget.TextView) bindings[43],
            (android.widget.TextView) bindings[40],
            (android.support.design.widget.TextInputEditText) bindings[16],
            (android.support.design.widget.TextInputEditText) bindings[20],
            (android.support.design.widget.TextInputEditText) bindings[5],
            (android.support.design.widget.TextInputEditText) bindings[21],
            (android.support.design.widget.TextInputEditText) bindings[19],
            (android.support.design.widget.TextInputEditText) bindings[17],
            (android.widget.ImageView) bindings[3],
            (android.widget.RelativeLayout) bindings[1],
            (android.support.design.widget.TextInputLayout) bindings[15],
            (android.support.design.widget.TextInputLayout) bindings[36],
            (android.support.design.widget.TextInputLayout) bindings[4],
            (android.support.design.widget.TextInputLayout) bindings[37],
            (android.support.design.widget.TextInputLayout) bindings[18],
            (android.support.design.widget.TextInputLayout) bindings[35],
            (com.dralelix.app.module.base.widget.LoadingView) bindings[30],
            (android.widget.ImageView) bindings[44],
            (android.widget.Switch) bindings[28],
            (android.widget.ScrollView) bindings[31],
            (android.widget.ImageView) bindings[41],
            (android.widget.Switch) bindings[27],
            (android.widget.Spinner) bindings[33],
            (android.widget.Spinner) bindings[34],
            (android.widget.Spinner) bindings[32],
            (android.widget.TextView) bindings[11],
            (android.widget.TextView) bindings[14],
            (android.widget.TextView) bindings[25],
            (android.widget.TextView) bindings[38],
            (android.widget.TextView) bindings[8],
            (android.widget.TextView) bindings[42],
            (android.widget.TextView) bindings[39],
            (android.widget.TextView) bindings[2]
        );
        // Clears the tag of every view this class updates. The views found through
        // viewIdsSparseArray, such as scrollLayout and the spinners, keep their tags.
        this.edtAddress.setTag(null);
        this.edtCompany.setTag(null);
        this.edtFullName.setTag(null);
        this.edtNote.setTag(null);
        this.edtPhone.setTag(null);
        this.edtPostal.setTag(null);
        this.chooseLocationButton.setTag(null);
        this.refundLayout.setTag(null);
        this.inputLayoutAddress.setTag(null);
        this.inputLayoutFullName.setTag(null);
        this.inputLayoutPhone.setTag(null);
        this.loadingView.setTag(null);
        // Slot 0 is the root RelativeLayout; the other mboundView fields follow the same
        // slot-to-name rule.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.support.constraint.ConstraintLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView29 = (android.widget.Button) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.sellerSwitch.setTag(null);
        this.refundSwitch.setTag(null);
        this.textNote.setTag(null);
        this.textPin.setTag(null);
        this.textRefundLocation.setTag(null);
        this.textSubDistrict.setTag(null);
        this.textVillage.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback108 = new ClickListenerWrapper(this, 7);
        // Each id ties a wrapper to a case. In handleClick, 7 calls onClickAddAddress, 1 calls
        // onClickCloseInfo, and 2, 3 and 4 all call onClickChooseLocation. In
        // handleCheckedChanged, 6 calls setViewVisible and 5 calls setViewEnabled.
        mCallback107 = new CheckedChangeListenerWrapper(this, 6);
        mCallback103 = new ClickListenerWrapper(this, 1);
        mCallback106 = new CheckedChangeListenerWrapper(this, 5);
        mCallback105 = new ClickListenerWrapper(this, 4);
        mCallback101 = new ClickListenerWrapper(this, 3);
        mCallback104 = new ClickListenerWrapper(this, 2);
        // Must run after the wrappers are built. It schedules the first pass with bit 0x800000
        // set, and only that bit makes executeBindings attach the text watchers and listeners
        // built above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits instead of adding to them; dropping the other bits is
                // harmless because every mask in executeBindings includes 0x800000. Bit 0x1 stands
                // for the view model, bits 0x2 to 0x200000 for observable slots 1 to 21, 0x400000
                // for the presenter and 0x800000 for this full refresh. The field starts at -1
                // (all bits set) until the constructor calls this method.
                mDirtyFlags = 0x800000L;
        }
        // requestRebind schedules executeBindings for later; it does not run it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 before the constructor
            // replaces it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.vm and BR.view. Any other id leaves the binding unchanged and returns
        // false, so the caller learns the variable was not set.
        if (BR.vm == variableId) {
            setViewModel((com.dralelix.app.seller.address.presentation.viewmodel.AddressAddViewModel) variable);
        }
        else if (BR.view == variableId) {
            setPresenter((com.dralelix.app.seller.address.presentation.view.AddressView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.dralelix.app.seller.address.presentation.viewmodel.AddressAddViewModel ViewModel) {
        // Registers the new view model in slot 0 before storing it, so its whole-object change
        // notices reach onChangeViewModel. Its fields are registered in slots 1 to 21 later,
        // during executeBindings, because that is the only place they are read.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every view-model mask in executeBindings includes bit 0x1, so a new view model makes
            // the next pass re-read all its fields and register slots 1 to 21 against the new
            // objects. The watchers and listeners are not reattached, because their block depends
            // only on 0x800000.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setPresenter(com.dralelix.app.seller.address.presentation.view.AddressView presenter) {
        // The presenter is only stored, never observed. The click and switch handlers read
        // mPresenter when an event arrives, so they use the new presenter without any rebind.
        this.mPresenter = presenter;
        synchronized(this) {
            // Bit 0x400000 lies only in the 0xc00000 masks, so the rebind after setPresenter just
            // re-reads getLoadingView and resets the retry listener on loadingView.
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each case sets bit 1 << slot.
        // For example, slot 7 holds getBProgressVisible, so its change sets 0x80 and only the
        // loadingView visibility is recomputed. A true result tells the base class that the
        // binding has become dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dralelix.app.seller.address.presentation.viewmodel.AddressAddViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelErrorChooseect((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorCompany((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelErrorNote((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelErrorPostal((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelErrorRefundLocation((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsSeller((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsLoading((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsRefund((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelIsError((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelCompany((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelChooseect((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelSpinnerCity((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelSpinnerProvince((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelIsLoadingseller((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelIsLoadingrefund((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelNote((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelRefundLocation((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelBagian((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelMessageError((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelSpinnerDistrict((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelPostal((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Slots outside 0 to 21 mark nothing and report no change.
        return false;
    }
    /**
     * Only a change notified with BR._all marks the slot dirty; changes to single properties of the
     * view model are ignored. The same rule holds for every handler below.
     */
    private boolean onChangeViewModel(com.dralelix.app.seller.address.presentation.viewmodel.AddressAddViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 belongs to every view-model mask, so this makes the next pass
                    // re-read every field, the same as setViewModel does.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds getBTextPhone; bit 0x2 re-reads the phone field and rewrites edtPhone.
     */
    private boolean onChangeViewModelErrorChooseect(android.databinding.ObservableField<java.lang.String> ViewModelErrorChooseect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds getErrorFullName; bit 0x4 recomputes both the error text and the enabled flag
     * on inputLayoutFullName.
     */
    private boolean onChangeViewModelErrorCompany(android.databinding.ObservableField<java.lang.String> ViewModelErrorCompany, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds getErrorAddress; bit 0x8 updates the error and its enabled flag on
     * inputLayoutAddress.
     */
    private boolean onChangeViewModelErrorNote(android.databinding.ObservableField<java.lang.String> ViewModelErrorNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds getBTextPinPoint; bit 0x10 rewrites the text of textRefundLocation.
     */
    private boolean onChangeViewModelErrorPostal(android.databinding.ObservableField<java.lang.String> ViewModelErrorPostal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds getButtonText; bit 0x20 rewrites the label of the button held in mboundView29.
     */
    private boolean onChangeViewModelErrorRefundLocation(android.databinding.ObservableField<java.lang.String> ViewModelErrorRefundLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds getBUsePinPoint; bit 0x40 recomputes the swapped visibilities of mboundView22
     * and mboundView24.
     */
    private boolean onChangeViewModelIsSeller(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsSeller, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds getBProgressVisible; bit 0x80 shows or hides loadingView.
     */
    private boolean onChangeViewModelIsLoading(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds getBShowFormError; bit 0x100 shows or hides refundLayout.
     */
    private boolean onChangeViewModelIsRefund(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsRefund, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds getErrorCityShown, which is registered only in passes where the city error was
     * null. Bit 0x200 lies in the 0x880201 mask, so the city error is re-read as well and
     * mboundView9 and mboundView10 are recomputed. textNote stays untouched, because its setter
     * needs 0x880001.
     */
    private boolean onChangeViewModelIsError(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds getBFormErrorMessage; bit 0x400 rewrites the text of textVillage.
     */
    private boolean onChangeViewModelCompany(android.databinding.ObservableField<java.lang.String> ViewModelCompany, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds getErrorDistrict; bit 0x800 updates textPin as well as the mboundView12 and
     * mboundView13 pair.
     */
    private boolean onChangeViewModelChooseect(android.databinding.ObservableField<java.lang.String> ViewModelChooseect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 holds getBTextNote; bit 0x1000 rewrites edtNote.
     */
    private boolean onChangeViewModelSpinnerCity(android.databinding.ObservableField<java.lang.String> ViewModelSpinnerCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 holds getBTextAddress; bit 0x2000 rewrites edtAddress.
     */
    private boolean onChangeViewModelSpinnerProvince(android.databinding.ObservableField<java.lang.String> ViewModelSpinnerProvince, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 holds getErrorDistrictShown; bit 0x4000 is part of the 0x804801 mask. It re-runs the
     * district read and the mboundView12 and mboundView13 pair, but not textPin, whose setter
     * needs 0x800801.
     */
    private boolean onChangeViewModelIsLoadingseller(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoadingseller, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 holds getErrorProvinceShown; bit 0x8000 is part of the 0xa08001 mask. It recomputes
     * mboundView6 and mboundView7 but leaves textSubDistrict alone, because that setter needs
     * 0xa00001.
     */
    private boolean onChangeViewModelIsLoadingrefund(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoadingrefund, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 holds getBTextFullName; bit 0x10000 rewrites edtFullName.
     */
    private boolean onChangeViewModelNote(android.databinding.ObservableField<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 holds getErrorPhone; bit 0x20000 updates the error and its enabled flag on
     * inputLayoutPhone.
     */
    private boolean onChangeViewModelRefundLocation(android.databinding.ObservableField<java.lang.String> ViewModelRefundLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 holds getBTextCompany; bit 0x40000 rewrites edtCompany.
     */
    private boolean onChangeViewModelBagian(android.databinding.ObservableField<java.lang.String> ViewModelBagian, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 holds getErrorCity; bit 0x80000 updates textNote and the mboundView9 and
     * mboundView10 pair.
     */
    private boolean onChangeViewModelMessageError(android.databinding.ObservableField<java.lang.String> ViewModelMessageError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 holds getBTextPostal; bit 0x100000 rewrites edtPostal.
     */
    private boolean onChangeViewModelSpinnerDistrict(android.databinding.ObservableField<java.lang.String> ViewModelSpinnerDistrict, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 holds getErrorProvince; bit 0x200000 updates textSubDistrict and the mboundView6 and
     * mboundView7 pair.
     */
    private boolean onChangeViewModelPostal(android.databinding.ObservableField<java.lang.String> ViewModelPostal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the pending bits in one locked step. A change that arrives while this
        // pass runs therefore sets fresh bits and causes another pass instead of being lost. From
        // here on dirtyFlags is a local copy, and bits above 0x800000 are set only on this copy,
        // to record which way a condition went so that later checks can use it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        AddressAddViewModel viewModel = mViewModel;
        // presenter
        AddressView presenter = mPresenter;
        // viewModel.districtError.get() != null
        boolean viewModelDistrictErrorNotNull = false;
        // viewModel.cityError.get() != null
        boolean viewModelCityErrorNotNull = false;
        // viewModel.provinceError.get() != null
        boolean viewModelProvinceErrorNotNull = false;
        // These defaults stand when a block is skipped. Each view setter below checks either the
        // same mask as the block that fills its value or a narrower one, so a skipped block's
        // default is never written to a view.
        String viewModelProvinceErrorGet = null;
        int textSubDistrictVisibility = 0;
        boolean inputLayout2ErrorEnabled = false;
        String viewModelLocationTextGet = null;
        String viewModelButtonTextGet = null;
        int textPinVisibility = 0;
        int textNoteVisibility = 0;
        int mboundView24Visibility = 0;
        int loadingViewVisibility = 0;
        String viewModelInfoTextGet = null;
        int mboundView22Visibility = 0;
        String viewModelDistrictErrorGet = null;
        String viewModelAddressGet = null;
        String viewModelNameGet = null;
        String viewModelPhoneGet = null;
        String viewModelPhoneErrorGet = null;
        String viewModelCityErrorGet = null;
        boolean inputLayout3ErrorEnabled = false;
        boolean inputLayout1ErrorEnabled = false;
        String viewModelAddressErrorGet = null;
        String viewModelCompanyGet = null;
        String viewModelPostalCodeGet = null;
        int refundLayoutVisibility = 0;
        String viewModelNoteGet = null;
        String viewModelNameErrorGet = null;

        // 0xbfffff covers bits 0 through 23 except 0x400000, so a pass caused only by setPresenter
        // skips every view-model read.
        if ((dirtyFlags & 0xbfffffL) != 0) {
            // Every block below follows one pattern. It fetches the field from the view model,
            // registers it in its slot, then reads the value. A null field unregisters the slot,
            // so a null view model also drops the old observers. Mask 0x800003 fires on a full
            // refresh, a new view model, or a change in slot 1.
            if ((dirtyFlags & 0x800003L) != 0) {
                ObservableField<String> viewModelPhone = null;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getBTextPhone();
                }
                updateRegistration(1, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            // The error text and its enabled flag come from a single read. A null error gives
            // setError(null) with the flag false, while any non-null text turns the error display
            // on.
            long nameErrorFlags = dirtyFlags & 0x800005L;
            if (nameErrorFlags != 0) {
                ObservableField<String> viewModelNameError = null;
                if (viewModel != null) {
                    // read viewModel.nameError
                    viewModelNameError = viewModel.getErrorFullName();
                }
                updateRegistration(2, viewModelNameError);
                if (viewModelNameError != null) {
                    viewModelNameErrorGet = viewModelNameError.get();
                }
                boolean viewModelNameErrorNull = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelNameErrorGet == null));
                if (nameErrorFlags != 0) {
                    if (viewModelNameErrorNull) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                inputLayout2ErrorEnabled = !viewModelNameErrorNull;
            }
            // Follows the same scheme as the name error, for inputLayoutAddress through slot 3.
            long addressErrorFlags = dirtyFlags & 0x800009L;
            if (addressErrorFlags != 0) {
                ObservableField<String> viewModelAddressError = null;
                if (viewModel != null) {
                    // read viewModel.addressError
                    viewModelAddressError = viewModel.getErrorAddress();
                }
                updateRegistration(3, viewModelAddressError);
                if (viewModelAddressError != null) {
                    viewModelAddressErrorGet = viewModelAddressError.get();
                }
                boolean viewModelAddressErrorNull = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelAddressErrorGet == null));
                if (addressErrorFlags != 0) {
                    if (viewModelAddressErrorNull) {
                        dirtyFlags |= 0x80000000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000000L;
                    }
                }
                inputLayout1ErrorEnabled = !viewModelAddressErrorNull;
            }
            // The text read here goes to textRefundLocation, not to an input field.
            if ((dirtyFlags & 0x800011L) != 0) {
                ObservableField<String> viewModelLocationText = null;
                if (viewModel != null) {
                    // read viewModel.locationText
                    viewModelLocationText = viewModel.getBTextPinPoint();
                }
                updateRegistration(4, viewModelLocationText);
                if (viewModelLocationText != null) {
                    viewModelLocationTextGet = viewModelLocationText.get();
                }
            }
            if ((dirtyFlags & 0x800021L) != 0) {
                ObservableField<String> viewModelButtonText = null;
                if (viewModel != null) {
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
                }
                updateRegistration(5, viewModelButtonText);
                if (viewModelButtonText != null) {
                    viewModelButtonTextGet = viewModelButtonText.get();
                }
            }
            // safeUnbox turns a missing field or a null value into false. So with no view model,
            // mboundView22 shows and mboundView24 is hidden.
            long locationSelectedFlags = dirtyFlags & 0x800041L;
            if (locationSelectedFlags != 0) {
                ObservableField<Boolean> viewModelLocationSelected = null;
                if (viewModel != null) {
                    // read viewModel.locationSelected
                    viewModelLocationSelected = viewModel.getBUsePinPoint();
                }
                updateRegistration(6, viewModelLocationSelected);
                boolean viewModelLocationSelectedGet = ViewDataBinding.safeUnbox(viewModelLocationSelected != null ? viewModelLocationSelected.get() : null);
                if (locationSelectedFlags != 0) {
                    if (viewModelLocationSelectedGet) {
                        dirtyFlags = dirtyFlags | 0x20000000L | 0x8000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000000L | 0x4000000000000L;
                    }
                }
                // the location prompt and the selected location swap places
                mboundView22Visibility = viewModelLocationSelectedGet ? View.GONE : View.VISIBLE;
                mboundView24Visibility = viewModelLocationSelectedGet ? View.VISIBLE : View.GONE;
            }
            // loadingView is visible only while the field holds true; a missing field or a null
            // value hides it.
            long loadingFlags = dirtyFlags & 0x800081L;
            if (loadingFlags != 0) {
                ObservableField<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getBProgressVisible();
                }
                updateRegistration(7, viewModelLoading);
                boolean viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.get() : null);
                if (loadingFlags != 0) {
                    if (viewModelLoadingGet) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                loadingViewVisibility = !viewModelLoadingGet ? View.GONE : View.VISIBLE;
            }
            // refundLayout follows getBShowFormError in the same way and is visible only when it
            // is true.
            long infoVisibleFlags = dirtyFlags & 0x800101L;
            if (infoVisibleFlags != 0) {
                ObservableField<Boolean> viewModelInfoVisible = null;
                if (viewModel != null) {
                    // read viewModel.infoVisible
                    viewModelInfoVisible = viewModel.getBShowFormError();
                }
                updateRegistration(8, viewModelInfoVisible);
                boolean viewModelInfoVisibleGet = ViewDataBinding.safeUnbox(viewModelInfoVisible != null ? viewModelInfoVisible.get() : null);
                if (infoVisibleFlags != 0) {
                    if (viewModelInfoVisibleGet) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                refundLayoutVisibility = !viewModelInfoVisibleGet ? View.GONE : View.VISIBLE;
            }
            // The text read here ends up in textVillage.
            if ((dirtyFlags & 0x800401L) != 0) {
                ObservableField<String> viewModelInfoText = null;
                if (viewModel != null) {
                    // read viewModel.infoText
                    viewModelInfoText = viewModel.getBFormErrorMessage();
                }
                updateRegistration(10, viewModelInfoText);
                if (viewModelInfoText != null) {
                    viewModelInfoTextGet = viewModelInfoText.get();
                }
            }
            // The mask adds bit 0x4000 (slot 14, getErrorDistrictShown) because the visibility
            // pair computed later depends on both fields. A null error sets bit 0x400000000 on the
            // local copy, and only that bit makes the pass read getErrorDistrictShown; a non-null
            // error already decides the pair.
            long districtErrorFlags = dirtyFlags & 0x804801L;
            if (districtErrorFlags != 0) {
                ObservableField<String> viewModelDistrictError = null;
                if (viewModel != null) {
                    // read viewModel.districtError
                    viewModelDistrictError = viewModel.getErrorDistrict();
                }
                updateRegistration(11, viewModelDistrictError);
                if (viewModelDistrictError != null) {
                    viewModelDistrictErrorGet = viewModelDistrictError.get();
                }
                viewModelDistrictErrorNotNull = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelDistrictErrorGet != null));
                if (districtErrorFlags != 0) {
                    if (viewModelDistrictErrorNotNull) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0x800801L) != 0) {
                    if (viewModelDistrictErrorNotNull) {
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
                // textPin is visible only when a district error exists. If the pass came only from
                // slot 14, this falls through to VISIBLE, but the value is never applied because
                // the textPin setter needs 0x800801. For example, a non-null error gives VISIBLE
                // with that text, and a null error gives GONE.
                if ((dirtyFlags & 0x800801L) != 0 && !viewModelDistrictErrorNotNull) {
                    textPinVisibility = View.GONE;
                } else {
                    textPinVisibility = View.VISIBLE;
                }
            }
            // The value read here is written to edtNote, which is the same field that the note
            // inverse listener fills.
            if ((dirtyFlags & 0x801001L) != 0) {
                ObservableField<String> viewModelNote = null;
                if (viewModel != null) {
                    // read viewModel.note
                    viewModelNote = viewModel.getBTextNote();
                }
                updateRegistration(12, viewModelNote);
                if (viewModelNote != null) {
                    viewModelNoteGet = viewModelNote.get();
                }
            }
            if ((dirtyFlags & 0x802001L) != 0) {
                ObservableField<String> viewModelAddress = null;
                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.getBTextAddress();
                }
                updateRegistration(13, viewModelAddress);
                if (viewModelAddress != null) {
                    viewModelAddressGet = viewModelAddress.get();
                }
            }
            if ((dirtyFlags & 0x810001L) != 0) {
                ObservableField<String> viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getBTextFullName();
                }
                updateRegistration(16, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }
            }
            // Follows the same scheme as the name error, for inputLayoutPhone through slot 17.
            long phoneErrorFlags = dirtyFlags & 0x820001L;
            if (phoneErrorFlags != 0) {
                ObservableField<String> viewModelPhoneError = null;
                if (viewModel != null) {
                    // read viewModel.phoneError
                    viewModelPhoneError = viewModel.getErrorPhone();
                }
                updateRegistration(17, viewModelPhoneError);
                if (viewModelPhoneError != null) {
                    viewModelPhoneErrorGet = viewModelPhoneError.get();
                }
                boolean viewModelPhoneErrorNull = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelPhoneErrorGet == null));
                if (phoneErrorFlags != 0) {
                    if (viewModelPhoneErrorNull) {
                        dirtyFlags |= 0x20000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
                inputLayout3ErrorEnabled = !viewModelPhoneErrorNull;
            }
            if ((dirtyFlags & 0x840001L) != 0) {
                ObservableField<String> viewModelCompany = null;
                if (viewModel != null) {
                    // read viewModel.company
                    viewModelCompany = viewModel.getBTextCompany();
                }
                updateRegistration(18, viewModelCompany);
                if (viewModelCompany != null) {
                    viewModelCompanyGet = viewModelCompany.get();
                }
            }
            // Works like the district block, with bit 0x200 (slot 9, getErrorCityShown) added to
            // the mask. Bit 0x400000000000000 records a null city error, and only then is
            // getErrorCityShown read after the batch.
            if ((dirtyFlags & 0x880201L) != 0) {
                ObservableField<String> viewModelCityError = null;
                if (viewModel != null) {
                    // read viewModel.cityError
                    viewModelCityError = viewModel.getErrorCity();
                }
                updateRegistration(19, viewModelCityError);
                if (viewModelCityError != null) {
                    viewModelCityErrorGet = viewModelCityError.get();
                }
                viewModelCityErrorNotNull = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelCityErrorGet != null));
                if ((dirtyFlags & 0x880001L) != 0) {
                    if (viewModelCityErrorNotNull) {
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                if ((dirtyFlags & 0x880201L) != 0) {
                    if (viewModelCityErrorNotNull) {
                        dirtyFlags |= 0x800000000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000000L;
                    }
                }
                // textNote shows the city error and is visible only when one exists. In a pass
                // caused only by slot 9, the value is computed but not applied, because the
                // textNote setter needs 0x880001.
                if ((dirtyFlags & 0x880001L) != 0 && !viewModelCityErrorNotNull) {
                    textNoteVisibility = View.GONE;
                } else {
                    textNoteVisibility = View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x900001L) != 0) {
                ObservableField<String> viewModelPostalCode = null;
                if (viewModel != null) {
                    // read viewModel.postalCode
                    viewModelPostalCode = viewModel.getBTextPostal();
                }
                updateRegistration(20, viewModelPostalCode);
                if (viewModelPostalCode != null) {
                    viewModelPostalCodeGet = viewModelPostalCode.get();
                }
            }
            // Bit 0x8000 (slot 15, getErrorProvinceShown) joins the mask. Bit 0x4000000000 records
            // a null province error and gates the later read of getErrorProvinceShown.
            long provinceErrorFlags = dirtyFlags & 0xa08001L;
            if (provinceErrorFlags != 0) {
                ObservableField<String> viewModelProvinceError = null;
                if (viewModel != null) {
                    // read viewModel.provinceError
                    viewModelProvinceError = viewModel.getErrorProvince();
                }
                updateRegistration(21, viewModelProvinceError);
                if (viewModelProvinceError != null) {
                    viewModelProvinceErrorGet = viewModelProvinceError.get();
                }
                viewModelProvinceErrorNotNull = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelProvinceErrorGet != null));
                if (provinceErrorFlags != 0) {
                    if (viewModelProvinceErrorNotNull) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                if ((dirtyFlags & 0xa00001L) != 0) {
                    if (viewModelProvinceErrorNotNull) {
                        dirtyFlags |= 0x2000000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000000L;
                    }
                }
                // textSubDistrict is visible only when a province error exists. The VISIBLE
                // fallback covers passes from slot 15 alone, and its setter, which is gated on
                // 0xa00001, never applies that fallback.
                if ((dirtyFlags & 0xa00001L) != 0) {
                    textSubDistrictVisibility = viewModelProvinceErrorNotNull ? View.VISIBLE : View.GONE;
                } else {
                    textSubDistrictVisibility = View.VISIBLE;
                }
            }
        }
        // batch finished
        LoadingView.OnRetryListener presenterLoadingView = null;
        // Reads the presenter when either the presenter bit or a full refresh is pending. With no
        // presenter, the value passed to setOnRetryListener is null.
        if ((dirtyFlags & 0xc00000L) != 0 && presenter != null) {
            // read presenter.loadingView
            presenterLoadingView = presenter.getLoadingView();
        }
        boolean viewModelCityErrorShownGet = false;
        // Runs only when the city error was null in this pass, so slot 9 is fetched and registered
        // only in such passes. With a non-null error the value stays false, and the combination
        // below forces the pair to its shown state anyway.
        if ((dirtyFlags & 0x400000000000000L) != 0) {
            ObservableField<Boolean> viewModelCityErrorShown = null;
            if (viewModel != null) {
                // read viewModel.cityErrorShown
                viewModelCityErrorShown = viewModel.getErrorCityShown();
            }
            updateRegistration(9, viewModelCityErrorShown);
            viewModelCityErrorShownGet = ViewDataBinding.safeUnbox(viewModelCityErrorShown != null ? viewModelCityErrorShown.get() : null);
        }
        boolean viewModelDistrictErrorShownGet = false;
        // Applies the same rule to getErrorDistrictShown, gated on the bit that records a null
        // district error.
        if ((dirtyFlags & 0x400000000L) != 0) {
            ObservableField<Boolean> viewModelDistrictErrorShown = null;
            if (viewModel != null) {
                // read viewModel.districtErrorShown
                viewModelDistrictErrorShown = viewModel.getErrorDistrictShown();
            }
            updateRegistration(14, viewModelDistrictErrorShown);
            viewModelDistrictErrorShownGet = ViewDataBinding.safeUnbox(viewModelDistrictErrorShown != null ? viewModelDistrictErrorShown.get() : null);
        }
        boolean viewModelProvinceErrorShownGet = false;
        // Applies the same rule to getErrorProvinceShown, gated on the bit that records a null
        // province error.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            ObservableField<Boolean> viewModelProvinceErrorShown = null;
            if (viewModel != null) {
                // read viewModel.provinceErrorShown
                viewModelProvinceErrorShown = viewModel.getErrorProvinceShown();
            }
            updateRegistration(15, viewModelProvinceErrorShown);
            viewModelProvinceErrorShownGet = ViewDataBinding.safeUnbox(viewModelProvinceErrorShown != null ? viewModelProvinceErrorShown.get() : null);
        }
        // districtError != null || districtErrorShown
        long districtFlags = dirtyFlags & 0x804801L;
        int mboundView12Visibility = 0;
        int mboundView13Visibility = 0;
        // The NotNull flag can be trusted here because districtFlags uses the district block's own
        // mask, so that block ran in this pass. The pair is either-or: when the error is present
        // or the shown flag is true, mboundView12 is VISIBLE and mboundView13 GONE. For example, a
        // null error with the flag true gives 12 VISIBLE and 13 GONE, and a null error with the
        // flag false gives the reverse.
        if (districtFlags != 0) {
            if (viewModelDistrictErrorNotNull) {
                viewModelDistrictErrorShownGet = true;
            }
            if (districtFlags != 0) {
                if (viewModelDistrictErrorShownGet) {
                    dirtyFlags = dirtyFlags | 0x2000000000L | 0x200000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000000000L | 0x100000000000000L;
                }
            }
            mboundView12Visibility = viewModelDistrictErrorShownGet ? View.VISIBLE : View.GONE;
            mboundView13Visibility = viewModelDistrictErrorShownGet ? View.GONE : View.VISIBLE;
        }
        // provinceError != null || provinceErrorShown
        long provinceFlags = dirtyFlags & 0xa08001L;
        int mboundView6Visibility = 0;
        int mboundView7Visibility = 0;
        // Province version of the same either-or: a province error or getErrorProvinceShown shows
        // mboundView6 and hides mboundView7; otherwise mboundView6 is hidden and mboundView7
        // shown.
        if (provinceFlags != 0) {
            if (viewModelProvinceErrorNotNull) {
                viewModelProvinceErrorShownGet = true;
            }
            if (provinceFlags != 0) {
                if (viewModelProvinceErrorShownGet) {
                    dirtyFlags = dirtyFlags | 0x80000000000L | 0x2000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40000000000L | 0x1000000000000L;
                }
            }
            mboundView6Visibility = viewModelProvinceErrorShownGet ? View.VISIBLE : View.GONE;
            mboundView7Visibility = viewModelProvinceErrorShownGet ? View.GONE : View.VISIBLE;
        }
        // cityError != null || cityErrorShown
        long cityFlags = dirtyFlags & 0x880201L;
        int mboundView9Visibility = 0;
        int mboundView10Visibility = 0;
        // City version of the same either-or: a city error or getErrorCityShown shows mboundView9
        // and hides mboundView10; otherwise mboundView9 is hidden and mboundView10 shown.
        if (cityFlags != 0) {
            if (viewModelCityErrorNotNull) {
                viewModelCityErrorShownGet = true;
            }
            if (cityFlags != 0) {
                if (viewModelCityErrorShownGet) {
                    dirtyFlags = dirtyFlags | 0x2000000L | 0x8000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000000L | 0x4000000L;
                }
            }
            mboundView9Visibility = viewModelCityErrorShownGet ? View.VISIBLE : View.GONE;
            mboundView10Visibility = viewModelCityErrorShownGet ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x802001L) != 0) {
            // TextViewBindingAdapter.setText skips the view when its text is unchanged. This is
            // what keeps the echo from an inverse listener from resetting the cursor or looping.
            TextViewBindingAdapter.setText(this.edtAddress, viewModelAddressGet);
        }
        // Runs only on a full refresh, such as the first pass after construction. It attaches six
        // text watchers, five click listeners and two checked listeners, and they are kept across
        // later view-model changes.
        if ((dirtyFlags & 0x800000L) != 0) {
            TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = (TextViewBindingAdapter.BeforeTextChanged) null;
            TextViewBindingAdapter.OnTextChanged onTextChanged = (TextViewBindingAdapter.OnTextChanged) null;
            TextViewBindingAdapter.AfterTextChanged afterTextChanged = (TextViewBindingAdapter.AfterTextChanged) null;
            // Only the inverse listener is passed. setTextWatcher calls it after each text change,
            // and it copies the text into the view model.
            TextViewBindingAdapter.setTextWatcher(this.edtAddress, beforeTextChanged, onTextChanged, afterTextChanged, inputText1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtCompany, beforeTextChanged, onTextChanged, afterTextChanged, inputText2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtFullName, beforeTextChanged, onTextChanged, afterTextChanged, inputText3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtNote, beforeTextChanged, onTextChanged, afterTextChanged, inputText4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtPhone, beforeTextChanged, onTextChanged, afterTextChanged, inputText5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtPostal, beforeTextChanged, onTextChanged, afterTextChanged, inputText6androidTextAttrChanged);
            this.chooseLocationButton.setOnClickListener(mCallback103);
            this.mboundView23.setOnClickListener(mCallback104);
            this.mboundView26.setOnClickListener(mCallback105);
            this.mboundView29.setOnClickListener(mCallback108);
            this.sellerSwitch.setOnCheckedChangeListener(mCallback107);
            this.refundSwitch.setOnCheckedChangeListener(mCallback106);
            this.textRefundLocation.setOnClickListener(mCallback101);
        }
        if ((dirtyFlags & 0x840001L) != 0) {
            TextViewBindingAdapter.setText(this.edtCompany, viewModelCompanyGet);
        }
        if ((dirtyFlags & 0x810001L) != 0) {
            TextViewBindingAdapter.setText(this.edtFullName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x801001L) != 0) {
            TextViewBindingAdapter.setText(this.edtNote, viewModelNoteGet);
        }
        if ((dirtyFlags & 0x800003L) != 0) {
            TextViewBindingAdapter.setText(this.edtPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x900001L) != 0) {
            TextViewBindingAdapter.setText(this.edtPostal, viewModelPostalCodeGet);
        }
        // The visibility value comes from getBShowFormError, which is read under the same mask.
        if ((dirtyFlags & 0x800101L) != 0) {
            this.refundLayout.setVisibility(refundLayoutVisibility);
        }
        if ((dirtyFlags & 0x800009L) != 0) {
            // Applies the error text and the enabled flag together, so a null error clears the
            // message and turns the error display off in one pass.
            this.inputLayoutAddress.setError(viewModelAddressErrorGet);
            this.inputLayoutAddress.setErrorEnabled(inputLayout1ErrorEnabled);
        }
        if ((dirtyFlags & 0x800005L) != 0) {
            this.inputLayoutFullName.setError(viewModelNameErrorGet);
            this.inputLayoutFullName.setErrorEnabled(inputLayout2ErrorEnabled);
        }
        if ((dirtyFlags & 0x820001L) != 0) {
            this.inputLayoutPhone.setError(viewModelPhoneErrorGet);
            this.inputLayoutPhone.setErrorEnabled(inputLayout3ErrorEnabled);
        }
        if ((dirtyFlags & 0x800081L) != 0) {
            this.loadingView.setVisibility(loadingViewVisibility);
        }
        if ((dirtyFlags & 0xc00000L) != 0) {
            // Gated on 0xc00000, so either a new presenter or a full refresh passes the
            // presenter's loading view on as the retry listener.
            this.loadingView.setOnRetryListener(presenterLoadingView);
        }
        if ((dirtyFlags & 0x880201L) != 0) {
            this.mboundView10.setVisibility(mboundView10Visibility);
            this.mboundView9.setVisibility(mboundView9Visibility);
        }
        if ((dirtyFlags & 0x804801L) != 0) {
            this.mboundView12.setVisibility(mboundView12Visibility);
            this.mboundView13.setVisibility(mboundView13Visibility);
        }
        if ((dirtyFlags & 0x800041L) != 0) {
            this.mboundView22.setVisibility(mboundView22Visibility);
            this.mboundView24.setVisibility(mboundView24Visibility);
        }
        if ((dirtyFlags & 0x800021L) != 0) {
            // mboundView29 is the button that also carries the id-7 click wrapper.
            TextViewBindingAdapter.setText(this.mboundView29, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0xa08001L) != 0) {
            this.mboundView6.setVisibility(mboundView6Visibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
        }
        if ((dirtyFlags & 0x880001L) != 0) {
            // Writes the city error text and its visibility together, so the text and the
            // visibility always come from the same read.
            TextViewBindingAdapter.setText(this.textNote, viewModelCityErrorGet);
            this.textNote.setVisibility(textNoteVisibility);
        }
        if ((dirtyFlags & 0x800801L) != 0) {
            // Writes the district error text and visibility together; both only run when the
            // district error itself or a full refresh is pending.
            TextViewBindingAdapter.setText(this.textPin, viewModelDistrictErrorGet);
            this.textPin.setVisibility(textPinVisibility);
        }
        if ((dirtyFlags & 0x800011L) != 0) {
            // The pin-point text from getBTextPinPoint lands on textRefundLocation, which also
            // carries the id-3 click wrapper.
            TextViewBindingAdapter.setText(this.textRefundLocation, viewModelLocationTextGet);
        }
        if ((dirtyFlags & 0xa00001L) != 0) {
            // Writes the province error text and visibility together, gated on the province slot,
            // a new view model or a full refresh.
            TextViewBindingAdapter.setText(this.textSubDistrict, viewModelProvinceErrorGet);
            this.textSubDistrict.setVisibility(textSubDistrictVisibility);
        }
        if ((dirtyFlags & 0x800401L) != 0) {
            // The message from getBFormErrorMessage ends up here, while its visibility comes
            // separately through refundLayout.
            TextViewBindingAdapter.setText(this.textVillage, viewModelInfoTextGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handleClick(int id, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.dralelix.app.seller.address.presentation.view.AddressView presenter = mPresenter;



        // The presenter is read once per event, and a null presenter makes every click do nothing.
        switch(id) {
            // Id 7 comes from the wrapper on mboundView29, the button labelled from getButtonText.
            case 7: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClickAddAddress(callbackArg_0);
                }
                break;
            }
            // Id 1 comes from the wrapper attached to chooseLocationButton.
            case 1: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClickCloseInfo(callbackArg_0);
                }
                break;
            }
            // Ids 4, 3 and 2 come from mboundView26, textRefundLocation and mboundView23. All
            // three call the same presenter method and pass along the clicked view.
            case 4: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClickChooseLocation(callbackArg_0);
                }
                break;
            }
            case 3: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClickChooseLocation(callbackArg_0);
                }
                break;
            }
            case 2: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClickChooseLocation(callbackArg_0);
                }
                break;
            }
            // Any id without a case is ignored.
            default: {
            }
        }
    }
    @Override
    public final void handleCheckedChanged(int id, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.dralelix.app.seller.address.presentation.view.AddressView presenter = mPresenter;

        // Id 6 comes from sellerSwitch and id 5 from refundSwitch. Each passes the switch and its
        // new checked state, and nothing happens when no presenter is set.
        switch(id) {
            case 6: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.setViewVisible(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 5: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.setViewEnabled(callbackArg_0, callbackArg_1);
                }
                break;
            }
            default: {
            }
        }
    }
}

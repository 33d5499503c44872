/*
 * Binds the second seller-registration form to a RegisterSellerStep2ViewModel and a SubmitView
 * presenter. Each of the model's fifteen observables (the model itself plus fourteen
 * ObservableFields) owns a local slot and a dirty bit. onFieldChange sets that bit, requestRebind
 * schedules executeBindings, and executeBindings re-reads only the dirty fields and pushes their
 * values into text, enabled, checked and visibility state. Input flows the other way: the checkbox
 * and submit button report through CheckedChangeListener and ClickListener into notifyChecked and
 * notifyClick, which forward to the presenter. mDirtyFlags is changed only inside
 * synchronized(this) blocks once construction begins.
 */
package com.dralelix.app.seller.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.dralelix.app.seller.member.BR;
import com.dralelix.app.seller.member.R;
import com.dralelix.app.seller.member.listener.CheckedChangeListener;
import com.dralelix.app.seller.member.listener.ClickListener;
import com.dralelix.app.seller.member.presentation.view.SubmitView;
import com.dralelix.app.seller.member.presentation.viewmodel.RegisterSellerStep2ViewModel;

public class RegisterSellerStep2BindingImpl extends RegisterSellerStep2Binding implements CheckedChangeListener.CheckedChangeCallback, ClickListener.ClickCallback {
  
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View IDs without binding expressions, mapped to slots 18 to 29 of the bindings array. Slots
     * 1 to 17 are filled from the layout's tagged views, and slot 0 is the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 18);
        sViewsWithIds.put(R.id.tvSubTitle, 19);
        sViewsWithIds.put(R.id.tvTitleTypeSeller, 20);
        sViewsWithIds.put(R.id.tvTitleNameOwnerStore, 21);
        sViewsWithIds.put(R.id.tvTitlePhoneNumber, 22);
        sViewsWithIds.put(R.id.tvTitleNameStore, 23);
        sViewsWithIds.put(R.id.tvTitleDomainStore, 24);
        sViewsWithIds.put(R.id.tvTitleAddressStore, 25);
        sViewsWithIds.put(R.id.tvTitleState, 26);
        sViewsWithIds.put(R.id.tvTitleCity, 27);
        sViewsWithIds.put(R.id.tvTitleDistrict, 28);
        sViewsWithIds.put(R.id.tvSellerAgreement, 29);
    }
    private final LinearLayout rootLayout;
    /**
     * Created once in the constructor and attached in the first executeBindings pass; both route
     * back into this object through the callback interfaces it implements.
     */
    private final CompoundButton.OnCheckedChangeListener checkedListener;
    private final View.OnClickListener clickListener;

    public RegisterSellerStep2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 30 slots: the root at 0, the 17 bound views at 1 to 17, and the 12 ID-only views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private RegisterSellerStep2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of local observable slots, 0 to 14. It matches the cases in
        // onFieldChange and the updateRegistration calls in setModel and executeBindings.
        super(bindingComponent, root, 15
            , (android.widget.Button) bindings[17]
            , (android.widget.CheckBox) bindings[16]
            , (com.dralelix.app.module.base.widget.DralelixImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find each bound view, so those tag
        // strings do not remain on the views.
        this.submitButton.setTag(null);
        this.termsCheckBox.setTag(null);
        this.photoImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAddressStore.setTag(null);
        this.tvBirthDate.setTag(null);
        this.tvSellerTermDesc.setTag(null);
        this.tvStoreDomain.setTag(null);
        this.tvStoreName.setTag(null);
        this.tvStoreProvince.setTag(null);
        this.tvStoreSubdistrict.setTag(null);
        this.tvSubmitDesc.setTag(null);
        this.viewRegisterSellerTermDivider.setTag(null);
        this.viewRegisterSellerUrlDivider.setTag(null);
        this.viewSellerPhotoLabel.setTag(null);
        this.viewStoreCity.setTag(null);
        this.tvPhotoTitle.setTag(null);
        this.tvTypeSeller.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 come back as sourceId in notifyChecked and notifyClick; neither method
        // reads them, since each handles one view.
        checkedListener = new CheckedChangeListener(this, 1);
        clickListener = new ClickListener(this, 2);
        // Sets the full-rebind bit 0x10000 so the first executeBindings reads every field and
        // attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10000 is included in every mask tested in executeBindings, so this one bit
                // forces every field to be re-read and every view updated. Assigning instead of
                // OR-ing drops pending bits, but this loses nothing because this bit already
                // selects every block.
                mDirtyFlags = 0x10000L;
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
        // BR.VM and BR.VIEW are the layout's two variables. Any other id returns false, so the
        // caller can tell that the variable does not belong to this layout.
        if (BR.VM == variableId) {
            setModel((RegisterSellerStep2ViewModel) variable);
        }
        else if (BR.VIEW == variableId) {
            setPresenter((SubmitView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(RegisterSellerStep2ViewModel Model) {
        // Slot 1 watches the view model object itself, and updateRegistration moves the listener
        // off any previous model before the new one is stored. Bit 0x2 is part of every field
        // mask, so a new model makes executeBindings re-fetch all fourteen ObservableFields and
        // re-register them in their slots.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged lets observers of this binding see the variable change;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }
    public void setPresenter(SubmitView Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // notifyChecked and notifyClick read mPresenter when an event fires, so a new
            // presenter receives the next click or tick without any view being rebound.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.VIEW);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot a field was registered in, and each cast matches the type
        // registered there. Slot n dirties bit 1 shifted left by n: slot 0 (phone) sets 0x1, slot
        // 5 (photo URL) sets 0x20, and slot 14 (postal code) sets 0x4000.
        switch (localFieldId) {
            case 0 :
                return onFieldChangeModelPhoneNumber((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onFieldChangeModel((RegisterSellerStep2ViewModel) object, fieldId);
            case 2 :
                return onFieldChangeModelDistrict((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onFieldChangeModelAgreed((ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onFieldChangeModelSubmitEnabled((ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onFieldChangeModelPhotoUrl((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onFieldChangeModelProvince((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onFieldChangeModelAddress((ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onFieldChangeModelCity((ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onFieldChangeModelOwnerName((ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onFieldChangeModelDescription((ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onFieldChangeModelSellerType((ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onFieldChangeModelStoreDomain((ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onFieldChangeModelStoreName((ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onFieldChangeModelAdditionalInfo((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Like every helper below, marks its bit only for a whole-object notification (BR.ALL). A
     * change reported under any other property id returns false and leaves the views as they are.
     */
    private boolean onFieldChangeModelPhoneNumber(ObservableField<java.lang.String> modelPhoneNumber, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears in every field mask, so a whole-object notification from the view model
     * makes executeBindings re-fetch all its ObservableFields, picking up any that were replaced.
     */
    private boolean onFieldChangeModel(RegisterSellerStep2ViewModel Model, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds getDistrict; bit 0x4 rewrites tvStoreName.
     */
    private boolean onFieldChangeModelDistrict(ObservableField<java.lang.String> modelDistrict, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is filled from getNextEnabled in executeBindings, and its value drives the checkbox's
     * checked state.
     */
    private boolean onFieldChangeModelAgreed(ObservableField<java.lang.Boolean> modelAgreed, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives submitButton's enabled state.
     */
    private boolean onFieldChangeModelSubmitEnabled(ObservableField<java.lang.Boolean> modelSubmitEnabled, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds getShopImage; bit 0x20 controls the visibility of photoImage and tvPhotoTitle.
     */
    private boolean onFieldChangeModelPhotoUrl(ObservableField<java.lang.String> modelPhotoUrl, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds getState; bit 0x40 rewrites viewRegisterSellerUrlDivider.
     */
    private boolean onFieldChangeModelProvince(ObservableField<java.lang.String> modelProvince, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangeModelAddress(ObservableField<java.lang.String> modelAddress, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds getCity; bit 0x100 rewrites tvBirthDate.
     */
    private boolean onFieldChangeModelCity(ObservableField<java.lang.String> modelCity, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangeModelOwnerName(ObservableField<java.lang.String> modelOwnerName, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds getDescription; bit 0x400 sets tvStoreDomain's text and the visibility of it
     * and viewStoreCity.
     */
    private boolean onFieldChangeModelDescription(ObservableField<java.lang.String> modelDescription, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangeModelSellerType(ObservableField<java.lang.String> modelSellerType, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 holds getShopUrl; bit 0x1000 rewrites tvStoreProvince.
     */
    private boolean onFieldChangeModelStoreDomain(ObservableField<java.lang.String> modelStoreDomain, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangeModelStoreName(ObservableField<java.lang.String> modelStoreName, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 holds getPostalCode; bit 0x4000 sets tvSellerTermDesc's text and the visibility of
     * it and viewSellerPhotoLabel.
     */
    private boolean onFieldChangeModelAdditionalInfo(ObservableField<java.lang.String> modelAdditionalInfo, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock. A change that arrives while views are
        // being set marks mDirtyFlags again and is bound in the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once, so the whole pass works on one model even if setModel runs
        // meanwhile.
        RegisterSellerStep2ViewModel model = mModel;
        SubmitView presenter = mPresenter;
        // When model is null the blocks below leave every text null, the checkbox unchecked and
        // submit disabled, and they compute GONE for the three optional groups.
        java.lang.String modelDistrict = null;
        boolean modelAgreed = false;
        boolean modelSubmitEnabled = false;
        int photoVisibility = 0;
        java.lang.String modelAddress = null;
        java.lang.String modelCity = null;
        java.lang.String modelAdditionalInfo = null;
        java.lang.String modelPhoneNumber = null;
        java.lang.String modelProvince = null;
        int additionalInfoVisibility = 0;
        java.lang.String modelSellerType = null;
        java.lang.String modelStoreDomain = null;
        int descriptionVisibility = 0;
        java.lang.String modelDescription = null;
        java.lang.String modelStoreName = null;
        java.lang.String modelOwnerName = null;

        // 0x17fff is every bit except the presenter bit 0x8000, so a presenter change alone skips
        // all model reads.
        if ((dirtyFlags & 0x17fffL) != 0) {
            // Each block below tests the full-rebind bit 0x10000, the model bit 0x2 and the
            // field's own bit. For example, 0x10003 runs when the phone field (0x1) notifies, when
            // a new model is set, or on invalidateAll. updateRegistration then points the slot at
            // the current field, or clears the slot when the model or field is null.
            if ((dirtyFlags & 0x10003L) != 0) {
                ObservableField<java.lang.String> modelPhoneNumberField = null;
                if (model != null) {
                    modelPhoneNumberField = model.getPhone();
                }
                updateRegistration(0, modelPhoneNumberField);
                if (modelPhoneNumberField != null) {
                    modelPhoneNumber = modelPhoneNumberField.get();
                }
            }
            if ((dirtyFlags & 0x10006L) != 0) {
                ObservableField<java.lang.String> modelDistrictField = null;
                if (model != null) {
                    modelDistrictField = model.getDistrict();
                }
                updateRegistration(2, modelDistrictField);
                if (modelDistrictField != null) {
                    modelDistrict = modelDistrictField.get();
                }
            }
            if ((dirtyFlags & 0x1000aL) != 0) {
                ObservableField<java.lang.Boolean> modelAgreedField = null;
                if (model != null) {
                    // Checked state comes from getNextEnabled, registered in slot 3.
                    modelAgreedField = model.getNextEnabled();
                }
                updateRegistration(3, modelAgreedField);
                // safeUnbox turns a missing field or a null Boolean into false, so the checkbox
                // shows unchecked.
                modelAgreed = ViewDataBinding.safeUnbox(modelAgreedField != null ? modelAgreedField.get() : null);
            }
            if ((dirtyFlags & 0x10012L) != 0) {
                ObservableField<java.lang.Boolean> modelSubmitEnabledField = null;
                if (model != null) {
                    modelSubmitEnabledField = model.getSubmitEnabled();
                }
                updateRegistration(4, modelSubmitEnabledField);
                modelSubmitEnabled = ViewDataBinding.safeUnbox(modelSubmitEnabledField != null ? modelSubmitEnabledField.get() : null);
            }
            if ((dirtyFlags & 0x10022L) != 0) {
                ObservableField<java.lang.String> modelPhotoUrlField = null;
                if (model != null) {
                    modelPhotoUrlField = model.getShopImage();
                }
                updateRegistration(5, modelPhotoUrlField);
                // hasPhoto is true for any non-null URL, even an empty one; only a null value or a
                // null field gives GONE.
                boolean hasPhoto = ViewDataBinding.safeUnbox(Boolean.valueOf((modelPhotoUrlField != null ? modelPhotoUrlField.get() : null) != null));
            if((dirtyFlags & 0x10022L) != 0) {
                if(hasPhoto) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                photoVisibility = ((hasPhoto) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x10042L) != 0) {
                ObservableField<java.lang.String> modelProvinceField = null;
                if (model != null) {
                    modelProvinceField = model.getState();
                }
                updateRegistration(6, modelProvinceField);
                if (modelProvinceField != null) {
                    modelProvince = modelProvinceField.get();
                }
            }
            if ((dirtyFlags & 0x10082L) != 0) {
                ObservableField<java.lang.String> modelAddressField = null;
                if (model != null) {
                    modelAddressField = model.getAddress();
                }
                updateRegistration(7, modelAddressField);
                if (modelAddressField != null) {
                    modelAddress = modelAddressField.get();
                }
            }
            if ((dirtyFlags & 0x10102L) != 0) {
                ObservableField<java.lang.String> modelCityField = null;
                if (model != null) {
                    modelCityField = model.getCity();
                }
                updateRegistration(8, modelCityField);
                if (modelCityField != null) {
                    modelCity = modelCityField.get();
                }
            }
            if ((dirtyFlags & 0x10202L) != 0) {
                ObservableField<java.lang.String> modelOwnerNameField = null;
                if (model != null) {
                    modelOwnerNameField = model.getName();
                }
                updateRegistration(9, modelOwnerNameField);
                if (modelOwnerNameField != null) {
                    modelOwnerName = modelOwnerNameField.get();
                }
            }
            if ((dirtyFlags & 0x10402L) != 0) {
                ObservableField<java.lang.String> modelDescriptionField = null;
                if (model != null) {
                    modelDescriptionField = model.getDescription();
                }
                updateRegistration(10, modelDescriptionField);
                if (modelDescriptionField != null) {
                    modelDescription = modelDescriptionField.get();
                }
                // The description text is set whatever its value, and its null check decides
                // visibility: null hides both tvStoreDomain and viewStoreCity, and any non-null
                // text shows them.
                boolean hasDescription = ViewDataBinding.safeUnbox(Boolean.valueOf(modelDescription != null));
            if((dirtyFlags & 0x10402L) != 0) {
                if(hasDescription) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                descriptionVisibility = ((hasDescription) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x10802L) != 0) {
                ObservableField<java.lang.String> modelSellerTypeField = null;
                if (model != null) {
                    modelSellerTypeField = model.getShopType();
                }
                updateRegistration(11, modelSellerTypeField);
                if (modelSellerTypeField != null) {
                    modelSellerType = modelSellerTypeField.get();
                }
            }
            if ((dirtyFlags & 0x11002L) != 0) {
                ObservableField<java.lang.String> modelStoreDomainField = null;
                if (model != null) {
                    modelStoreDomainField = model.getShopUrl();
                }
                updateRegistration(12, modelStoreDomainField);
                if (modelStoreDomainField != null) {
                    modelStoreDomain = modelStoreDomainField.get();
                }
            }
            if ((dirtyFlags & 0x12002L) != 0) {
                ObservableField<java.lang.String> modelStoreNameField = null;
                if (model != null) {
                    modelStoreNameField = model.getShopName();
                }
                updateRegistration(13, modelStoreNameField);
                if (modelStoreNameField != null) {
                    modelStoreName = modelStoreNameField.get();
                }
            }
            if ((dirtyFlags & 0x14002L) != 0) {
                ObservableField<java.lang.String> modelAdditionalInfoField = null;
                if (model != null) {
                    modelAdditionalInfoField = model.getPostalCode();
                }
                updateRegistration(14, modelAdditionalInfoField);
                if (modelAdditionalInfoField != null) {
                    modelAdditionalInfo = modelAdditionalInfoField.get();
                }
                // The same rule applies to getPostalCode: null hides tvSellerTermDesc and
                // viewSellerPhotoLabel.
                boolean hasAdditionalInfo = ViewDataBinding.safeUnbox(Boolean.valueOf(modelAdditionalInfo != null));
            if((dirtyFlags & 0x14002L) != 0) {
                if(hasAdditionalInfo) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                additionalInfoVisibility = ((hasAdditionalInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Enabled state follows getSubmitEnabled, not the checkbox; the checkbox only reaches the
        // presenter through notifyChecked.
        if ((dirtyFlags & 0x10012L) != 0) {
            this.submitButton.setEnabled(modelSubmitEnabled);
        }
        // Only the full-rebind bit attaches the listeners, so this runs on the first pass and
        // after invalidateAll; the listener objects never change.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.submitButton.setOnClickListener(clickListener);
            // A null InverseBindingListener means the checked state is not written back into the
            // view model; user ticks reach only the presenter.
            CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, checkedListener, (InverseBindingListener) null);
        }
        if ((dirtyFlags & 0x1000aL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, modelAgreed);
        }
        // Both photo views share the one visibility value computed above.
        if ((dirtyFlags & 0x10022L) != 0) {
            this.photoImage.setVisibility(photoVisibility);
            this.tvPhotoTitle.setVisibility(photoVisibility);
        }
        if ((dirtyFlags & 0x10082L) != 0) {
            TextViewBindingAdapter.setText(this.tvAddressStore, modelAddress);
        }
        if ((dirtyFlags & 0x10102L) != 0) {
            TextViewBindingAdapter.setText(this.tvBirthDate, modelCity);
        }
        if ((dirtyFlags & 0x14002L) != 0) {
            TextViewBindingAdapter.setText(this.tvSellerTermDesc, modelAdditionalInfo);
            this.tvSellerTermDesc.setVisibility(additionalInfoVisibility);
            this.viewSellerPhotoLabel.setVisibility(additionalInfoVisibility);
        }
        if ((dirtyFlags & 0x10402L) != 0) {
            TextViewBindingAdapter.setText(this.tvStoreDomain, modelDescription);
            this.tvStoreDomain.setVisibility(descriptionVisibility);
            this.viewStoreCity.setVisibility(descriptionVisibility);
        }
        // Each text view updates only when its own field bit, the model bit or the full bit is
        // set. A change to getDistrict alone (0x4) rewrites tvStoreName and nothing else.
        if ((dirtyFlags & 0x10006L) != 0) {
            TextViewBindingAdapter.setText(this.tvStoreName, modelDistrict);
        }
        if ((dirtyFlags & 0x11002L) != 0) {
            TextViewBindingAdapter.setText(this.tvStoreProvince, modelStoreDomain);
        }
        if ((dirtyFlags & 0x10202L) != 0) {
            TextViewBindingAdapter.setText(this.tvStoreSubdistrict, modelOwnerName);
        }
        if ((dirtyFlags & 0x12002L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubmitDesc, modelStoreName);
        }
        // viewRegisterSellerTermDivider is a TextView here and shows getPhone's value.
        if ((dirtyFlags & 0x10003L) != 0) {
            TextViewBindingAdapter.setText(this.viewRegisterSellerTermDivider, modelPhoneNumber);
        }
        if ((dirtyFlags & 0x10042L) != 0) {
            TextViewBindingAdapter.setText(this.viewRegisterSellerUrlDivider, modelProvince);
        }
        if ((dirtyFlags & 0x10802L) != 0) {
            TextViewBindingAdapter.setText(this.tvTypeSeller, modelSellerType);
        }
    }
    /**
     * Called through checkedListener when termsCheckBox changes. The new checked state is passed
     * to presenter.setSubmitEnabled, and nothing happens while no presenter is set.
     */
    @Override
    public final void notifyChecked(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        SubmitView presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.setSubmitEnabled(callbackArg_1);
        }
    }
    /**
     * Called through clickListener when submitButton is clicked. Forwards the clicked view to
     * presenter.onClickSubmit, or does nothing when no presenter is set.
     */
    @Override
    public final void notifyClick(int sourceId , android.view.View callbackArg_0) {
        SubmitView presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onClickSubmit(callbackArg_0);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10000.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Keeps the first seller-registration form in step with a RegisterSellerStep1ViewModel and a
 * FormWithLoadingView handler. The form's text fields, error messages, spinner labels and loading
 * view are filled from the view model's ObservableFields. Seven inverse listeners copy typed text
 * back into those same fields. Changes are tracked in the shared long mDirtyFlags: setters and
 * onFieldChange set bits under a lock, and executeBindings takes and clears the bits, then writes
 * only to the views whose bits are set. Button clicks reach notifyClick through ClickListener
 * instances and are passed on to the handler, and the constructor ends with invalidateAll so the
 * first pass fills every view.
 */
package com.dralelix.app.seller.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.dralelix.app.module.base.widget.DralelixImageView;
import com.dralelix.app.module.base.widget.LoadingView;
import com.dralelix.app.seller.member.BR;
import com.dralelix.app.seller.member.R;
import com.dralelix.app.seller.member.listener.ClickListener;
import com.dralelix.app.seller.member.presentation.view.FormWithLoadingView;
import com.dralelix.app.seller.member.presentation.viewmodel.RegisterSellerStep1ViewModel;

/**
 * Implements ClickListener.ClickCallback so the three ClickListener objects built in the
 * constructor can call back into notifyClick with the source number each was given.
 */
public class RegisterSellerStep1Binding extends RegisterSellerStep1BindingBase implements ClickListener.ClickCallback {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that carry no binding expression to their slots in the
     * bindings array, 27 to 34. mapBindings places those views there, and the constructor passes
     * them on to the base class.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 27);
        sViewsWithIds.put(R.id.tvSubTitle, 28);
        sViewsWithIds.put(R.id.tvTitleDomain, 29);
        sViewsWithIds.put(R.id.tvTitleDomainStore, 30);
        sViewsWithIds.put(R.id.tvTitleSizeImage, 31);
        sViewsWithIds.put(R.id.spState, 32);
        sViewsWithIds.put(R.id.spCity, 33);
        sViewsWithIds.put(R.id.spDistrict, 34);
    }
    // views
    private final RelativeLayout rootLayout;
    /**
     * These views are held only by this class. The TextInputLayouts receive error text and
     * error-enabled state in executeBindings, and the three separators have their visibility
     * switched against the state, city and district labels.
     */
    private final TextInputLayout storeNameInputLayout;
    private final TextInputLayout phoneInputLayout;
    private final View separatorOne;
    private final View separatorTwo;
    private final View separatorThree;
    private final TextInputLayout idCardInputLayout;
    private final TextInputLayout ownerNameInputLayout;
    private final TextInputLayout emailInputLayout;
    /**
     * Fires when phoneInput's text changes; it is attached in executeBindings on a full rebind. It
     * stores the new text in the view model's getBTextPhoneNumber field, the same field
     * executeBindings reads to fill phoneInput.
     */
    private InverseBindingListener phoneInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.get()
            //         is viewModel.phoneNumber.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            RegisterSellerStep1ViewModel viewModel = mViewModel;
            // With no view model set yet, typed text is dropped rather than stored, and no
            // exception is thrown.
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // A getter that returns null also leaves the text unstored.
                ObservableField<String> viewModelPhoneNumber = viewModel.getBTextPhoneNumber();
                boolean viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {
                    // Once executeBindings has registered this field under local id 4, setting it
                    // notifies this binding and marks bit 0x10 dirty. The next pass then hands the
                    // stored text to TextViewBindingAdapter.setText for phoneInput.
                    viewModelPhoneNumber.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies idCardInput's text into getBTextShopUrl. executeBindings reads that same field under
     * local id 10 (bit 0x400) to fill idCardInput, so the view and the field stay in step.
     */
    private InverseBindingListener idCardInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.idCardNumber.get()
            //         is viewModel.idCardNumber.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(idCardInput);
            // localize variables for thread safety
            RegisterSellerStep1ViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelIdCardNumber = viewModel.getBTextShopUrl();
                boolean viewModelIdCardNumberJavaLangObjectNull = (viewModelIdCardNumber) != (null);
                if (viewModelIdCardNumberJavaLangObjectNull) {
                    viewModelIdCardNumber.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies confirmPasswordInput's text into getBTextPostalCode. That field is registered as
     * local id 18 and read back into confirmPasswordInput when bit 0x40000 is set.
     */
    private InverseBindingListener confirmPasswordInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.get()
            //         is viewModel.confirmPassword.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmPasswordInput);
            // localize variables for thread safety
            RegisterSellerStep1ViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelConfirmPassword = viewModel.getBTextPostalCode();
                boolean viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {
                    viewModelConfirmPassword.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies passwordInput's text into getBTextShopDescription, local id 21, whose change
     * notification sets bit 0x200000.
     */
    private InverseBindingListener passwordInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
            // localize variables for thread safety
            RegisterSellerStep1ViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelPassword = viewModel.getBTextShopDescription();
                boolean viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {
                    viewModelPassword.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies storeNameInput's text into getBTextShopName, local id 8, whose change notification
     * sets bit 0x100.
     */
    private InverseBindingListener storeNameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.storeName.get()
            //         is viewModel.storeName.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(storeNameInput);
            // localize variables for thread safety
            RegisterSellerStep1ViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelStoreName = viewModel.getBTextShopName();
                boolean viewModelStoreNameJavaLangObjectNull = (viewModelStoreName) != (null);
                if (viewModelStoreNameJavaLangObjectNull) {
                    viewModelStoreName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies ownerNameInput's text into getBTextName, local id 12 (bit 0x1000). ownerNameInput may
     * also carry the handler's own TextWatcher, which executeBindings adds separately.
     */
    private InverseBindingListener ownerNameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.ownerName.get()
            //         is viewModel.ownerName.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ownerNameInput);
            // localize variables for thread safety
            RegisterSellerStep1ViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelOwnerName = viewModel.getBTextName();
                boolean viewModelOwnerNameJavaLangObjectNull = (viewModelOwnerName) != (null);
                if (viewModelOwnerNameJavaLangObjectNull) {
                    viewModelOwnerName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies emailInput's text into getBTextShopAddress, local id 11 (bit 0x800).
     */
    private InverseBindingListener emailInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            RegisterSellerStep1ViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelEmail = viewModel.getBTextShopAddress();
                boolean viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {
                    viewModelEmail.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x800000
     * before any binding runs. Each later read or write happens inside synchronized(this): the
     * setters and field handlers set bits, and executeBindings reads the value and clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Holds the handler TextWatcher currently attached to ownerNameInput, so that a later handler
     * change can remove it before adding the new one. It is null when none is attached.
     */
    private TextWatcher mOldHandlerTextWatcher;
    /**
     * Click listeners for primaryButton (source 3), secondaryButton (source 2) and tertiaryButton
     * (source 1); notifyClick switches on these numbers.
     */
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    /**
     * Takes the views that mapBindings collected in bindings, indexed by slot. The base class
     * receives 22 as the count of observable local ids, 0 to 21, which are the ids onFieldChange
     * dispatches on.
     */
    private RegisterSellerStep1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views passed up are the ones the base class exposes as fields, such as the buttons,
        // the inputs, the three spinners, and the label and error text views. Their order must
        // match the base constructor's parameters.
        super(bindingComponent, root, 22
            , (Button) bindings[25]
            , (Button) bindings[10]
            , (TextInputEditText) bindings[13]
            , (TextInputEditText) bindings[24]
            , (TextInputEditText) bindings[11]
            , (EditText) bindings[7]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[6]
            , (DralelixImageView) bindings[9]
            , (LoadingView) bindings[26]
            , (Spinner) bindings[33]
            , (Spinner) bindings[34]
            , (Spinner) bindings[32]
            , (TextView) bindings[28]
            , (TextView) bindings[27]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[19]
            , (TextView) bindings[8]
            , (TextView) bindings[22]
            , (TextView) bindings[16]
            , (TextView) bindings[20]
            , (TextView) bindings[17]
            , (TextView) bindings[14]
            );
        // Each bound view's tag is cleared once mapBindings has used it to locate the view.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.phoneInput.setTag(null);
        this.idCardInput.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.passwordInput.setTag(null);
        this.storeNameInput.setTag(null);
        this.ownerNameInput.setTag(null);
        this.emailInput.setTag(null);
        this.tertiaryButton.setTag(null);
        this.loadingView.setTag(null);
        // Views kept only by this class are taken from their slots here; slot 0 is the root
        // layout.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.storeNameInputLayout = (TextInputLayout) bindings[1];
        this.storeNameInputLayout.setTag(null);
        this.phoneInputLayout = (TextInputLayout) bindings[12];
        this.phoneInputLayout.setTag(null);
        this.separatorOne = (View) bindings[15];
        this.separatorOne.setTag(null);
        this.separatorTwo = (View) bindings[18];
        this.separatorTwo.setTag(null);
        this.separatorThree = (View) bindings[21];
        this.separatorThree.setTag(null);
        this.idCardInputLayout = (TextInputLayout) bindings[23];
        this.idCardInputLayout.setTag(null);
        this.ownerNameInputLayout = (TextInputLayout) bindings[3];
        this.ownerNameInputLayout.setTag(null);
        this.emailInputLayout = (TextInputLayout) bindings[5];
        this.emailInputLayout.setTag(null);
        this.cityErrorText.setTag(null);
        this.passwordErrorText.setTag(null);
        this.districtErrorText.setTag(null);
        this.stateErrorText.setTag(null);
        this.districtLabel.setTag(null);
        this.cityLabel.setTag(null);
        this.stateLabel.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 3);
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        // Marks a full rebind, so the first executeBindings attaches the listeners and writes
        // every view, even before a view model or handler is set.
        invalidateAll();
    }
    /**
     * Public entry point. mapBindings walks root and places the tagged views and the sViewsWithIds
     * views into a 35-slot array (indices 0 to 34) before the private constructor runs.
     */
    public RegisterSellerStep1Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 23 is enough, because every group mask in executeBindings
                // includes 0x800000. Any bits already pending are replaced by it.
                mDirtyFlags = 0x800000l;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    /**
     * True while any bit of mDirtyFlags is set, that is, from a setter, field change or
     * invalidateAll until the next executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts the two layout variables by their BR ids and returns false for any other id, so the
     * caller knows the value was not applied. A value of the wrong type throws ClassCastException
     * from the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.VM == variableId) {
            setViewModel((RegisterSellerStep1ViewModel) variable);
        }
        else if (BR.VIEW == variableId) {
            setHandler((FormWithLoadingView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers this binding as an observer of the view model under local id 0, replacing any
     * earlier view model's registration. Passing null unregisters id 0, and every field read in
     * executeBindings then falls back to null or false.
     */
    public void setViewModel(RegisterSellerStep1ViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone triggers every view-model group, since each group mask in
            // executeBindings contains it.
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(BR.VM);
        // Requests a rebind so that executeBindings later reads from the new view model.
        super.requestRebind();
    }
    /**
     * Registers no observer, unlike setViewModel. Bit 0x400000 makes executeBindings re-read the
     * handler's text watcher and retry callback, while notifyClick reads mHandler directly at
     * click time.
     */
    public void setHandler(FormWithLoadingView Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x400000l;
        }
        notifyPropertyChanged(BR.VIEW);
        super.requestRebind();
    }

    /**
     * Called when an observable registered under localFieldId notifies. The ids match the
     * updateRegistration calls: 0 is the view model and 1 to 21 are its fields. Each case sets bit
     * 1 << localFieldId and returns true only for a whole-object notification (BR.ALL).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((RegisterSellerStep1ViewModel) object, fieldId);
            case 1 :
                return onSecondaryButtonTextChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onStateErrorChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onPasswordErrorChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onPhoneNumberChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onStoreNameErrorChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onShowLoadingChanged((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onStateSelectedChanged((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onStoreNameChanged((ObservableField<String>) object, fieldId);
            case 9 :
                return onEmailErrorChanged((ObservableField<String>) object, fieldId);
            case 10 :
                return onIdCardNumberChanged((ObservableField<String>) object, fieldId);
            case 11 :
                return onEmailChanged((ObservableField<String>) object, fieldId);
            case 12 :
                return onOwnerNameChanged((ObservableField<String>) object, fieldId);
            case 13 :
                return onCitySelectedChanged((ObservableField<Boolean>) object, fieldId);
            case 14 :
                return onDistrictSelectedChanged((ObservableField<Boolean>) object, fieldId);
            case 15 :
                return onIdCardNumberErrorChanged((ObservableField<String>) object, fieldId);
            case 16 :
                return onDistrictErrorChanged((ObservableField<String>) object, fieldId);
            case 17 :
                return onCityErrorChanged((ObservableField<String>) object, fieldId);
            case 18 :
                return onConfirmPasswordChanged((ObservableField<String>) object, fieldId);
            case 19 :
                return onOwnerNameErrorChanged((ObservableField<String>) object, fieldId);
            case 20 :
                return onPhoneNumberErrorChanged((ObservableField<String>) object, fieldId);
            case 21 :
                return onPasswordChanged((ObservableField<String>) object, fieldId);
        }
        // An id outside 0 to 21 is ignored and reports no change.
        return false;
    }
    /**
     * A notification for a single view model property (fieldId other than BR.ALL) is ignored. Only
     * a whole-object change marks bit 0x1, which makes every field getter run again.
     */
    private boolean onViewModelChanged(RegisterSellerStep1ViewModel ViewModel, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
                }
            return true;
        }
        return false;
    }
    /**
     * Every handler below follows the same rule with bit 1 << id for its own local id; here id 1
     * gives 0x2.
     */
    private boolean onSecondaryButtonTextChanged(ObservableField<String> secondaryButtonText, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
                }
            return true;
        }
        return false;
    }
    private boolean onStateErrorChanged(ObservableField<String> stateError, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
                }
            return true;
        }
        return false;
    }
    private boolean onPasswordErrorChanged(ObservableField<String> passwordError, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
                }
            return true;
        }
        return false;
    }
    private boolean onPhoneNumberChanged(ObservableField<String> phoneNumber, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
                }
            return true;
        }
        return false;
    }
    private boolean onStoreNameErrorChanged(ObservableField<String> storeNameError, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 causes showLoading to be re-read and loadingView's visibility to be updated.
     */
    private boolean onShowLoadingChanged(ObservableField<Boolean> showLoading, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is part of the state group mask 0x800085, so a selection change re-evaluates the
     * state label and separatorOne.
     */
    private boolean onStateSelectedChanged(ObservableField<Boolean> stateSelected, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
                }
            return true;
        }
        return false;
    }
    private boolean onStoreNameChanged(ObservableField<String> storeName, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
                }
            return true;
        }
        return false;
    }
    private boolean onEmailErrorChanged(ObservableField<String> emailError, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
                }
            return true;
        }
        return false;
    }
    private boolean onIdCardNumberChanged(ObservableField<String> idCardNumber, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
                }
            return true;
        }
        return false;
    }
    private boolean onEmailChanged(ObservableField<String> email, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x800l;
                }
            return true;
        }
        return false;
    }
    private boolean onOwnerNameChanged(ObservableField<String> ownerName, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000l;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 feeds the city group mask 0x822001.
     */
    private boolean onCitySelectedChanged(ObservableField<Boolean> citySelected, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000l;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 feeds the district group mask 0x814001.
     */
    private boolean onDistrictSelectedChanged(ObservableField<Boolean> districtSelected, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000l;
                }
            return true;
        }
        return false;
    }
    private boolean onIdCardNumberErrorChanged(ObservableField<String> idCardNumberError, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000l;
                }
            return true;
        }
        return false;
    }
    private boolean onDistrictErrorChanged(ObservableField<String> districtError, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000l;
                }
            return true;
        }
        return false;
    }
    private boolean onCityErrorChanged(ObservableField<String> cityError, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000l;
                }
            return true;
        }
        return false;
    }
    private boolean onConfirmPasswordChanged(ObservableField<String> confirmPassword, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000l;
                }
            return true;
        }
        return false;
    }
    private boolean onOwnerNameErrorChanged(ObservableField<String> ownerNameError, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000l;
                }
            return true;
        }
        return false;
    }
    private boolean onPhoneNumberErrorChanged(ObservableField<String> phoneNumberError, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000l;
                }
            return true;
        }
        return false;
    }
    private boolean onPasswordChanged(ObservableField<String> password, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000l;
                }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass. It snapshots the dirty bits, reads and re-registers
     * each needed view model field, and derives error, enabled and visibility values. It then
     * writes only to the views whose bits are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits under the lock means a change arriving during this pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        RegisterSellerStep1ViewModel viewModel = mViewModel;
        // The view model and handler are copied into locals so a concurrent setter cannot swap
        // them partway through the pass.
        FormWithLoadingView handler = mHandler;
        boolean stateErrorSet;
        String phoneNumber;
        String storeName;
        boolean districtErrorSet;
        boolean cityErrorSet;
        boolean phoneNumberErrorEnabled;
        int stateErrorVisibility;
        String passwordError;
        int passwordErrorVisibility;
        String stateError;
        boolean emailErrorEnabled;
        int districtErrorVisibility;
        int cityErrorVisibility;
        String emailError;
        String idCardNumber;
        String email;
        String ownerName;
        String idCardNumberError;
        String districtError;
        String cityError;
        String confirmPassword;
        boolean idCardNumberErrorEnabled;
        String ownerNameError;
        boolean ownerNameErrorEnabled;
        String password;
        String secondaryButtonText;
        String phoneNumberError;
        String storeNameError;
        boolean storeNameErrorEnabled;
        int loadingVisibility;
        // bits 0..21 mark the observables, bit 22 the handler and bit 23 a full rebind;
        // the higher bits record which branch each derived value took
        if ((dirtyFlags & 0xbfffffl) != 0) {
            // Each group mask combines bit 23, bit 0 and the field's own bit. For example,
            // 0x800003 means full rebind, view model, or secondaryButtonText (bit 1).
            if ((dirtyFlags & 0x800003l) != 0) {
                ObservableField<String> viewModelSecondaryButtonText = viewModel != null ? viewModel.getBTextButtonPicture() : null;
                // Registering under the same id on every pass moves the observer to whichever
                // field the current view model returns, or drops it when that field is null.
                updateRegistration(1, viewModelSecondaryButtonText);
                secondaryButtonText = viewModelSecondaryButtonText != null ? viewModelSecondaryButtonText.get() : null;
            } else {
                secondaryButtonText = null;
            }
            // The state group mask 0x800085 adds bit 7 (stateSelected) to bit 2 (stateError), so a
            // change to either one re-reads the error here.
            long stateDirtyFlags = dirtyFlags & 0x800085l;
            if (stateDirtyFlags != 0) {
                ObservableField<String> viewModelStateError = viewModel != null ? viewModel.getBErrorState() : null;
                updateRegistration(2, viewModelStateError);
                stateError = viewModelStateError != null ? viewModelStateError.get() : null;
                // stateErrorSet is true exactly when an error text is present; safeUnbox turns the
                // boxed result into a primitive.
                stateErrorSet = ViewDataBinding.safeUnbox(Boolean.valueOf(stateError != null));
                if (stateDirtyFlags != 0) {
                    // Bit 0x100000000 records that no state error is set, and only then is the
                    // stateSelected observable read further down. Bit 0x200000000 marks the other
                    // branch.
                    dirtyFlags |= stateErrorSet ? 0x200000000l : 0x100000000l;
                }
                if ((dirtyFlags & 0x800005l) != 0) {
                    dirtyFlags |= stateErrorSet ? 0x2000000000000l : 0x1000000000000l;
                }
                // The error text view is written only when bit 2, 0 or 23 is dirty (0x800005). Its
                // visibility is 8 (View.GONE) without an error and 0 (View.VISIBLE) with one. For
                // example, a full rebind with stateError null gives 8.
                stateErrorVisibility = ((dirtyFlags & 0x800005l) != 0 && !stateErrorSet) ? 8 : 0;
            } else {
                stateError = null;
                stateErrorVisibility = 0;
                stateErrorSet = false;
            }
            // Password error (bit 3): the text view is shown (0) only when the error string is
            // non-null and hidden (8) otherwise. An empty string is non-null, so it still shows.
            long passwordErrorDirtyFlags = dirtyFlags & 0x800009l;
            if (passwordErrorDirtyFlags != 0) {
                ObservableField<String> viewModelPasswordError = viewModel != null ? viewModel.getBErrorShopDescription() : null;
                updateRegistration(3, viewModelPasswordError);
                passwordError = viewModelPasswordError != null ? viewModelPasswordError.get() : null;
                boolean hasPasswordError = passwordError != null;
                if (passwordErrorDirtyFlags != 0) {
                    dirtyFlags |= hasPasswordError ? 0x8000000000000l : 0x4000000000000l;
                }
                passwordErrorVisibility = hasPasswordError ? 0 : 8;
            } else {
                passwordError = null;
                passwordErrorVisibility = 0;
            }
            // phoneNumber comes from getBTextPhoneNumber, the same field that
            // phoneInputandroidTextAttrChanged writes to.
            if ((dirtyFlags & 0x800011l) != 0) {
                ObservableField<String> viewModelPhoneNumber = viewModel != null ? viewModel.getBTextPhoneNumber() : null;
                updateRegistration(4, viewModelPhoneNumber);
                phoneNumber = viewModelPhoneNumber != null ? viewModelPhoneNumber.get() : null;
            } else {
                phoneNumber = null;
            }
            // Store name error (bit 5): setErrorEnabled receives true exactly when an error string
            // exists, so a null error clears the TextInputLayout's error state.
            long storeNameErrorDirtyFlags = dirtyFlags & 0x800021l;
            if (storeNameErrorDirtyFlags != 0) {
                ObservableField<String> viewModelStoreNameError = viewModel != null ? viewModel.getBErrorShopName() : null;
                updateRegistration(5, viewModelStoreNameError);
                storeNameError = viewModelStoreNameError != null ? viewModelStoreNameError.get() : null;
                boolean storeNameErrorNull = storeNameError == null;
                if (storeNameErrorDirtyFlags != 0) {
                    dirtyFlags |= storeNameErrorNull ? 0x200000000000l : 0x100000000000l;
                }
                storeNameErrorEnabled = !storeNameErrorNull;
            } else {
                storeNameError = null;
                storeNameErrorEnabled = false;
            }
            // Loading (bit 6): a null field or a null value unboxes to false and gives 8
            // (View.GONE), while true gives 0. For example, setting showLoading to true sets bit
            // 0x40, and loadingView becomes visible.
            long loadingDirtyFlags = dirtyFlags & 0x800041l;
            if (loadingDirtyFlags != 0) {
                ObservableField<Boolean> viewModelShowLoading = viewModel != null ? viewModel.getShowLoading() : null;
                updateRegistration(6, viewModelShowLoading);
                boolean showLoading = ViewDataBinding.safeUnbox(viewModelShowLoading != null ? viewModelShowLoading.get() : null);
                if (loadingDirtyFlags != 0) {
                    dirtyFlags |= showLoading ? 0x2000000000l : 0x1000000000l;
                }
                loadingVisibility = !showLoading ? 8 : 0;
            } else {
                loadingVisibility = 0;
            }
            if ((dirtyFlags & 0x800101l) != 0) {
                ObservableField<String> viewModelStoreName = viewModel != null ? viewModel.getBTextShopName() : null;
                updateRegistration(8, viewModelStoreName);
                storeName = viewModelStoreName != null ? viewModelStoreName.get() : null;
            } else {
                storeName = null;
            }
            // Email error (bit 9) follows the same null-means-disabled rule as the store name
            // error, applied to emailInputLayout.
            long emailErrorDirtyFlags = dirtyFlags & 0x800201l;
            if (emailErrorDirtyFlags != 0) {
                ObservableField<String> viewModelEmailError = viewModel != null ? viewModel.getBErrorShopAddress() : null;
                updateRegistration(9, viewModelEmailError);
                emailError = viewModelEmailError != null ? viewModelEmailError.get() : null;
                boolean emailErrorNull = emailError == null;
                if (emailErrorDirtyFlags != 0) {
                    dirtyFlags |= emailErrorNull ? 0x800000000000l : 0x400000000000l;
                }
                emailErrorEnabled = !emailErrorNull;
            } else {
                emailError = null;
                emailErrorEnabled = false;
            }
            // getBTextShopUrl fills idCardInput, and idCardInput's inverse listener writes to that
            // same field.
            if ((dirtyFlags & 0x800401l) != 0) {
                ObservableField<String> viewModelIdCardNumber = viewModel != null ? viewModel.getBTextShopUrl() : null;
                updateRegistration(10, viewModelIdCardNumber);
                idCardNumber = viewModelIdCardNumber != null ? viewModelIdCardNumber.get() : null;
            } else {
                idCardNumber = null;
            }
            // getBTextShopAddress fills emailInput (bit 11).
            if ((dirtyFlags & 0x800801l) != 0) {
                ObservableField<String> viewModelEmail = viewModel != null ? viewModel.getBTextShopAddress() : null;
                updateRegistration(11, viewModelEmail);
                email = viewModelEmail != null ? viewModelEmail.get() : null;
            } else {
                email = null;
            }
            // getBTextName fills ownerNameInput (bit 12).
            if ((dirtyFlags & 0x801001l) != 0) {
                ObservableField<String> viewModelOwnerName = viewModel != null ? viewModel.getBTextName() : null;
                updateRegistration(12, viewModelOwnerName);
                ownerName = viewModelOwnerName != null ? viewModelOwnerName.get() : null;
            } else {
                ownerName = null;
            }
            // ID card error (bit 15) drives idCardInputLayout's error and enabled state, as the
            // store name error does.
            long idCardNumberErrorDirtyFlags = dirtyFlags & 0x808001l;
            if (idCardNumberErrorDirtyFlags != 0) {
                ObservableField<String> viewModelIdCardNumberError = viewModel != null ? viewModel.getBErrorShopUrl() : null;
                updateRegistration(15, viewModelIdCardNumberError);
                idCardNumberError = viewModelIdCardNumberError != null ? viewModelIdCardNumberError.get() : null;
                boolean idCardNumberErrorNull = idCardNumberError == null;
                if (idCardNumberErrorDirtyFlags != 0) {
                    dirtyFlags |= idCardNumberErrorNull ? 0x20000000000000l : 0x10000000000000l;
                }
                idCardNumberErrorEnabled = !idCardNumberErrorNull;
            } else {
                idCardNumberError = null;
                idCardNumberErrorEnabled = false;
            }
            // The district group mask 0x814001 joins bit 16 (districtError) and bit 14
            // (districtSelected). The narrower mask 0x810001 leaves out the selection bit.
            if ((dirtyFlags & 0x814001l) != 0) {
                ObservableField<String> viewModelDistrictError = viewModel != null ? viewModel.getBErrorDistrict() : null;
                updateRegistration(16, viewModelDistrictError);
                districtError = viewModelDistrictError != null ? viewModelDistrictError.get() : null;
                districtErrorSet = ViewDataBinding.safeUnbox(Boolean.valueOf(districtError != null));
                // Only an error change decides the branch bits for the error text view.
                if ((dirtyFlags & 0x810001l) != 0) {
                    dirtyFlags |= districtErrorSet ? 0x8000000000l : 0x4000000000l;
                }
                // Bit 0x10000000000 is recorded when no district error exists, and only then is
                // districtSelected read below.
                if ((dirtyFlags & 0x814001l) != 0) {
                    dirtyFlags |= districtErrorSet ? 0x20000000000l : 0x10000000000l;
                }
                // For example, districtError set to any text makes districtErrorSet true, so the
                // text view gets 0 (visible). Set back to null, it gets 8 (gone).
                districtErrorVisibility = ((dirtyFlags & 0x810001l) != 0 && !districtErrorSet) ? 8 : 0;
            } else {
                districtError = null;
                districtErrorSet = false;
                districtErrorVisibility = 0;
            }
            // The city group mask 0x822001 joins bit 17 (cityError) and bit 13 (citySelected),
            // mirroring the district group. The mask 0x820001 concerns the error text alone.
            if ((dirtyFlags & 0x822001l) != 0) {
                ObservableField<String> viewModelCityError = viewModel != null ? viewModel.getBErrorCity() : null;
                updateRegistration(17, viewModelCityError);
                cityError = viewModelCityError != null ? viewModelCityError.get() : null;
                cityErrorSet = ViewDataBinding.safeUnbox(Boolean.valueOf(cityError != null));
                if ((dirtyFlags & 0x820001l) != 0) {
                    dirtyFlags |= cityErrorSet ? 0x80000000000l : 0x40000000000l;
                }
                if ((dirtyFlags & 0x822001l) != 0) {
                    // Bit 0x400000000000000 marks the no-error branch, which lets citySelected be
                    // read below.
                    dirtyFlags |= cityErrorSet ? 0x800000000000000l : 0x400000000000000l;
                }
                cityErrorVisibility = ((dirtyFlags & 0x820001l) != 0 && !cityErrorSet) ? 8 : 0;
            } else {
                cityError = null;
                cityErrorSet = false;
                cityErrorVisibility = 0;
            }
            // getBTextPostalCode fills confirmPasswordInput (bit 18); it is the field that input's
            // inverse listener writes to.
            if ((dirtyFlags & 0x840001l) != 0) {
                ObservableField<String> viewModelConfirmPassword = viewModel != null ? viewModel.getBTextPostalCode() : null;
                updateRegistration(18, viewModelConfirmPassword);
                confirmPassword = viewModelConfirmPassword != null ? viewModelConfirmPassword.get() : null;
            } else {
                confirmPassword = null;
            }
            // Owner name error (bit 19) drives ownerNameInputLayout in the same way.
            long ownerNameErrorDirtyFlags = dirtyFlags & 0x880001l;
            if (ownerNameErrorDirtyFlags != 0) {
                ObservableField<String> viewModelOwnerNameError = viewModel != null ? viewModel.getBErrorName() : null;
                updateRegistration(19, viewModelOwnerNameError);
                ownerNameError = viewModelOwnerNameError != null ? viewModelOwnerNameError.get() : null;
                boolean ownerNameErrorNull = ownerNameError == null;
                if (ownerNameErrorDirtyFlags != 0) {
                    dirtyFlags |= ownerNameErrorNull ? 0x2000000000000000l : 0x1000000000000000l;
                }
                ownerNameErrorEnabled = !ownerNameErrorNull;
            } else {
                ownerNameError = null;
                ownerNameErrorEnabled = false;
            }
            // Phone number error (bit 20) drives phoneInputLayout in the same way.
            long phoneNumberErrorDirtyFlags = dirtyFlags & 0x900001l;
            if (phoneNumberErrorDirtyFlags != 0) {
                ObservableField<String> viewModelPhoneNumberError = viewModel != null ? viewModel.getBErrorPhoneNumber() : null;
                updateRegistration(20, viewModelPhoneNumberError);
                phoneNumberError = viewModelPhoneNumberError != null ? viewModelPhoneNumberError.get() : null;
                boolean phoneNumberErrorNull = phoneNumberError == null;
                if (phoneNumberErrorDirtyFlags != 0) {
                    dirtyFlags |= phoneNumberErrorNull ? 0x20000000l : 0x10000000l;
                }
                phoneNumberErrorEnabled = !phoneNumberErrorNull;
            } else {
                phoneNumberError = null;
                phoneNumberErrorEnabled = false;
            }
            // getBTextShopDescription fills passwordInput (bit 21).
            if ((dirtyFlags & 0xa00001l) != 0) {
                ObservableField<String> viewModelPassword = viewModel != null ? viewModel.getBTextShopDescription() : null;
                updateRegistration(21, viewModelPassword);
                password = viewModelPassword != null ? viewModelPassword.get() : null;
            } else {
                password = null;
            }
        } else {
            // When only the handler changed, every view-model-derived value gets a default. None
            // of the writes that use these values run, because each is guarded by view-model bits.
            secondaryButtonText = null;
            confirmPassword = null;
            password = null;
            idCardNumber = null;
            ownerName = null;
            email = null;
            storeNameError = null;
            phoneNumber = null;
            storeName = null;
            phoneNumberError = null;
            idCardNumberError = null;
            ownerNameError = null;
            emailError = null;
            cityError = null;
            passwordError = null;
            districtError = null;
            stateError = null;
            loadingVisibility = 0;
            storeNameErrorEnabled = false;
            stateErrorSet = false;
            districtErrorSet = false;
            cityErrorSet = false;
            phoneNumberErrorEnabled = false;
            idCardNumberErrorEnabled = false;
            ownerNameErrorEnabled = false;
            emailErrorEnabled = false;
            cityErrorVisibility = 0;
            passwordErrorVisibility = 0;
            districtErrorVisibility = 0;
            stateErrorVisibility = 0;
        }
        LoadingView.OnRetryListener handlerGetLoadingCallback;
        TextWatcher handlerTextWatcher;
        // Bits 22 and 23 (0xc00000): a handler change or a full rebind re-reads the handler's text
        // watcher and retry callback. With no handler both stay null, which removes the old
        // watcher and clears the retry listener below.
        if ((dirtyFlags & 0xc00000l) != 0 && handler != null) {
            handlerTextWatcher = handler.getTextWatcher();
            handlerGetLoadingCallback = handler.getLoadingCallback();
        } else {
            handlerTextWatcher = null;
            handlerGetLoadingCallback = null;
        }
        boolean stateSelected;
        // stateSelected is read, and its observable registered under id 7, only on the no-error
        // branch recorded above. Otherwise it starts false and is forced to true below when an
        // error exists.
        if ((dirtyFlags & 0x100000000l) != 0) {
            ObservableField<Boolean> viewModelStateSelected = viewModel != null ? viewModel.getBStateSelected() : null;
            updateRegistration(7, viewModelStateSelected);
            stateSelected = ViewDataBinding.safeUnbox(viewModelStateSelected != null ? viewModelStateSelected.get() : null);
        } else {
            stateSelected = false;
        }
        boolean citySelected;
        // The city selection follows the same rule, registered under id 13.
        if ((dirtyFlags & 0x400000000000000l) != 0) {
            ObservableField<Boolean> viewModelCitySelected = viewModel != null ? viewModel.getBCitySelected() : null;
            updateRegistration(13, viewModelCitySelected);
            citySelected = ViewDataBinding.safeUnbox(viewModelCitySelected != null ? viewModelCitySelected.get() : null);
        } else {
            citySelected = false;
        }
        boolean districtSelected;
        // The district selection follows the same rule, registered under id 14.
        if ((dirtyFlags & 0x10000000000l) != 0) {
            ObservableField<Boolean> viewModelDistrictSelected = viewModel != null ? viewModel.getBDistrictSelected() : null;
            updateRegistration(14, viewModelDistrictSelected);
            districtSelected = ViewDataBinding.safeUnbox(viewModelDistrictSelected != null ? viewModelDistrictSelected.get() : null);
        } else {
            districtSelected = false;
        }
        // a label is shown once its value is selected or its error text is set; its separator otherwise
        long stateDirtyFlags = dirtyFlags & 0x800085l;
        int stateLabelVisibility;
        int separatorOneVisibility;
        // For example, stateError null with stateSelected true gives stateLabel 0 (visible) and
        // separatorOne 8 (gone). With both false, the label is gone and the separator is shown.
        if (stateDirtyFlags != 0) {
            // An error counts as a selection, so the label is shown together with the error text.
            if (stateErrorSet) {
                stateSelected = true;
            }
            if (stateDirtyFlags != 0) {
                // These bits only record which visibility branch was taken; the values actually
                // used are assigned just below.
                dirtyFlags = stateSelected ? dirtyFlags | 0x80000000000000l | 0x200000000000000l
                        : dirtyFlags | 0x40000000000000l | 0x100000000000000l;
            }
            stateLabelVisibility = stateSelected ? 0 : 8;
            separatorOneVisibility = stateSelected ? 8 : 0;
        } else {
            stateLabelVisibility = 0;
            separatorOneVisibility = 0;
        }
        // District uses the same rule, paired with separatorThree.
        long districtDirtyFlags = dirtyFlags & 0x814001l;
        int separatorThreeVisibility;
        int districtLabelVisibility;
        if (districtDirtyFlags != 0) {
            if (districtErrorSet) {
                districtSelected = true;
            }
            if (districtDirtyFlags != 0) {
                dirtyFlags = districtSelected ? dirtyFlags | 0x2000000l | 0x80000000l : dirtyFlags | 0x1000000l | 0x40000000l;
            }
            districtLabelVisibility = districtSelected ? 0 : 8;
            separatorThreeVisibility = districtSelected ? 8 : 0;
        } else {
            separatorThreeVisibility = 0;
            districtLabelVisibility = 0;
        }
        // City uses the same rule, paired with separatorTwo.
        long cityDirtyFlags = dirtyFlags & 0x822001l;
        int cityLabelVisibility;
        int separatorTwoVisibility;
        if (cityDirtyFlags != 0) {
            if (cityErrorSet) {
                citySelected = true;
            }
            if (cityDirtyFlags != 0) {
                dirtyFlags = citySelected ? dirtyFlags | 0x8000000l | 0x800000000l : dirtyFlags | 0x4000000l | 0x400000000l;
            }
            separatorTwoVisibility = citySelected ? 8 : 0;
            cityLabelVisibility = citySelected ? 0 : 8;
        } else {
            cityLabelVisibility = 0;
            separatorTwoVisibility = 0;
        }
        // Listeners are attached only on a full rebind (bit 23). The constructor's invalidateAll
        // sets that bit, so they are in place from the first pass and are not reattached on
        // ordinary changes.
        if ((dirtyFlags & 0x800000l) != 0) {
            // primaryButton uses source 3, secondaryButton source 2 and tertiaryButton source 1;
            // notifyClick maps these numbers to handler calls.
            this.primaryButton.setOnClickListener(mCallback3);
            this.secondaryButton.setOnClickListener(mCallback2);
            TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = (TextViewBindingAdapter.BeforeTextChanged) null;
            TextViewBindingAdapter.OnTextChanged onTextChanged = (TextViewBindingAdapter.OnTextChanged) null;
            TextViewBindingAdapter.AfterTextChanged afterTextChanged = (TextViewBindingAdapter.AfterTextChanged) null;
            // No before, on or after callbacks are given, only the inverse listener, so each edit
            // goes straight to the matching view model field.
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, beforeTextChanged, onTextChanged, afterTextChanged, phoneInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.idCardInput, beforeTextChanged, onTextChanged, afterTextChanged, idCardInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, beforeTextChanged, onTextChanged, afterTextChanged, confirmPasswordInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, beforeTextChanged, onTextChanged, afterTextChanged, passwordInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.storeNameInput, beforeTextChanged, onTextChanged, afterTextChanged, storeNameInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.ownerNameInput, beforeTextChanged, onTextChanged, afterTextChanged, ownerNameInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, beforeTextChanged, onTextChanged, afterTextChanged, emailInputandroidTextAttrChanged);
            this.tertiaryButton.setOnClickListener(mCallback1);
        }
        // secondaryButton's text comes from getBTextButtonPicture, and a null value is passed to
        // setText as null.
        if ((dirtyFlags & 0x800003l) != 0) {
            TextViewBindingAdapter.setText(this.secondaryButton, secondaryButtonText);
        }
        if ((dirtyFlags & 0x800011l) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, phoneNumber);
        }
        if ((dirtyFlags & 0x800401l) != 0) {
            TextViewBindingAdapter.setText(this.idCardInput, idCardNumber);
        }
        if ((dirtyFlags & 0x840001l) != 0) {
            TextViewBindingAdapter.setText(this.confirmPasswordInput, confirmPassword);
        }
        if ((dirtyFlags & 0xa00001l) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, password);
        }
        if ((dirtyFlags & 0x800101l) != 0) {
            TextViewBindingAdapter.setText(this.storeNameInput, storeName);
        }
        // Runs only when bit 22 or 23 is set, so the watcher swap happens once per handler change
        // or full rebind.
        if ((dirtyFlags & 0xc00000l) != 0) {
            // The previous handler's watcher is removed before the current one is added, and a
            // null watcher is not added.
            if (mOldHandlerTextWatcher != null) this.ownerNameInput.removeTextChangedListener(mOldHandlerTextWatcher);
            if (handlerTextWatcher != null) this.ownerNameInput.addTextChangedListener(handlerTextWatcher);
            // Remembering the watcher lets the next handler change remove exactly this instance.
            mOldHandlerTextWatcher = handlerTextWatcher;
            // Set even when null, so with no handler loadingView is left without a retry listener.
            this.loadingView.setOnRetryListener(handlerGetLoadingCallback);
        }
        if ((dirtyFlags & 0x801001l) != 0) {
            TextViewBindingAdapter.setText(this.ownerNameInput, ownerName);
        }
        if ((dirtyFlags & 0x800801l) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, email);
        }
        // loadingView's visibility changes only when showLoading, the view model or a full rebind
        // is dirty.
        if ((dirtyFlags & 0x800041l) != 0) {
            this.loadingView.setVisibility(loadingVisibility);
        }
        // setError and setErrorEnabled are applied in the same pass, so the enabled state matches
        // whether error text exists.
        if ((dirtyFlags & 0x800021l) != 0) {
            this.storeNameInputLayout.setError(storeNameError);
            this.storeNameInputLayout.setErrorEnabled(storeNameErrorEnabled);
        }
        if ((dirtyFlags & 0x900001l) != 0) {
            this.phoneInputLayout.setError(phoneNumberError);
            this.phoneInputLayout.setErrorEnabled(phoneNumberErrorEnabled);
        }
        // The state label and separatorOne are updated as a pair, and exactly one of the two is
        // visible.
        if ((dirtyFlags & 0x800085l) != 0) {
            this.separatorOne.setVisibility(separatorOneVisibility);
            this.stateLabel.setVisibility(stateLabelVisibility);
        }
        if ((dirtyFlags & 0x822001l) != 0) {
            this.separatorTwo.setVisibility(separatorTwoVisibility);
            this.cityLabel.setVisibility(cityLabelVisibility);
        }
        if ((dirtyFlags & 0x814001l) != 0) {
            this.separatorThree.setVisibility(separatorThreeVisibility);
            this.districtLabel.setVisibility(districtLabelVisibility);
        }
        if ((dirtyFlags & 0x808001l) != 0) {
            this.idCardInputLayout.setError(idCardNumberError);
            this.idCardInputLayout.setErrorEnabled(idCardNumberErrorEnabled);
        }
        if ((dirtyFlags & 0x880001l) != 0) {
            this.ownerNameInputLayout.setError(ownerNameError);
            this.ownerNameInputLayout.setErrorEnabled(ownerNameErrorEnabled);
        }
        if ((dirtyFlags & 0x800201l) != 0) {
            this.emailInputLayout.setError(emailError);
            this.emailInputLayout.setErrorEnabled(emailErrorEnabled);
        }
        // Each error text view gets its text and its visibility together, keyed to its own error
        // mask.
        if ((dirtyFlags & 0x820001l) != 0) {
            TextViewBindingAdapter.setText(this.cityErrorText, cityError);
            this.cityErrorText.setVisibility(cityErrorVisibility);
        }
        if ((dirtyFlags & 0x800009l) != 0) {
            TextViewBindingAdapter.setText(this.passwordErrorText, passwordError);
            this.passwordErrorText.setVisibility(passwordErrorVisibility);
        }
        if ((dirtyFlags & 0x810001l) != 0) {
            TextViewBindingAdapter.setText(this.districtErrorText, districtError);
            this.districtErrorText.setVisibility(districtErrorVisibility);
        }
        // State error text is written on 0x800005, not on the wider 0x800085, so a selection
        // change alone leaves it as it was.
        if ((dirtyFlags & 0x800005l) != 0) {
            TextViewBindingAdapter.setText(this.stateErrorText, stateError);
            this.stateErrorText.setVisibility(stateErrorVisibility);
        }
    }

    /**
     * Called by ClickListener with the number it was given at construction and the clicked view.
     * The handler is read once into a local, and nothing happens when it is null, for example
     * before setHandler has been called.
     */
    @Override
    public final void notifyClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Source 1 belongs to tertiaryButton and is passed to onSecondaryClick.
            case 1:
            {
            // localize variables for thread safety
            FormWithLoadingView handler = mHandler;
            boolean handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {
                handler.onSecondaryClick(callbackArg_0);
            }
                break;
            }
            // Source 2 belongs to secondaryButton and is also passed to onSecondaryClick.
            case 2:
            {
            // localize variables for thread safety
            FormWithLoadingView handler = mHandler;
            boolean handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {
                handler.onSecondaryClick(callbackArg_0);
            }
                break;
            }
            // Source 3 belongs to primaryButton and goes to onPrimaryClick.
            case 3:
            {
            // localize variables for thread safety
            FormWithLoadingView handler = mHandler;
            boolean handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {
                handler.onPrimaryClick(callbackArg_0);
            }
                break;
            }
            // Any other source number is ignored.
            default:
                break;
        }
    }
}

/*
 * Binds a registration form layout to a RegisterMemberViewModel and an EmailUsernameView handler.
 * Setters and observable-field callbacks record what changed as bits in mDirtyFlags under a lock
 * and request a rebind. executeBindings then takes and clears those bits, rereads only the
 * affected view model fields, re-registers them for change callbacks, and pushes text, errors,
 * visibility and checked state to the views. Text typed into five inputs flows back into view
 * model fields through the InverseBindingListener fields. Clicks and gender radio changes go
 * through ClickListener and CheckedChangeListener instances whose source ids notifyClick and
 * notifyChecked route to handler methods, and these listeners are attached only on the full rebind
 * that the constructor schedules through invalidateAll.
 */
package com.dralelix.app.seller.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.dralelix.app.seller.member.BR;
import com.dralelix.app.seller.member.R;
import com.dralelix.app.seller.member.listener.CheckedChangeListener;
import com.dralelix.app.seller.member.listener.ClickListener;
import com.dralelix.app.seller.member.presentation.view.EmailUsernameView;
import com.dralelix.app.seller.member.presentation.viewmodel.RegisterMemberViewModel;

/**
 * Acts as the callback for every ClickListener and CheckedChangeListener it creates, so the
 * integer source id given to each listener in the constructor is the only link between a view and
 * a handler method in notifyClick or notifyChecked.
 */
public class RegisterMemberBindingImpl extends RegisterMemberBinding implements CheckedChangeListener.CheckedChangeCallback, ClickListener.ClickCallback {

    /**
     * Null because this layout pulls in no other binding layouts, so mapBindings has no included
     * bindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 21 to 30 of the bindings array for views that have an id but no
     * binding expression; mapBindings fills slots 0 to 20 from the bound views themselves.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
        /**
         * Two-way binding for emailInput. Text typed there is written into viewModel.getEmail(),
         * not into a name field, and executeBindings writes email back into emailInput. Each pair
         * of listener and setText below must stay matched in the same way, or edits will land in
         * one field and be shown from another.
         */
        private InverseBindingListener nameInputTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.getEmail()
                //         is viewModel.getEmail().set((java.lang.String) text)
                String text = TextViewBindingAdapter.getTextString(emailInput);
                // localize variables for thread safety
                // viewModel
                RegisterMemberViewModel viewModel = mViewModel;
                // viewModel.getEmail()
                ObservableField<String> viewModelEmail = null;
                // viewModel != null
                boolean viewModelNotNull = false;
                // viewModel.getEmail() != null
                boolean viewModelEmailNotNull = false;



                // If no view model is bound yet, or its email field is null, the typed text is
                // dropped and nothing is stored anywhere.
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {




                    viewModelEmail = viewModel.getEmail();

                    viewModelEmailNotNull = (viewModelEmail) != (null);
                    if (viewModelEmailNotNull) {




                        // When the value changes, the field notifies its observers, which reaches
                        // onViewModelEmailChanged through local id 9 and sets bit 0x200, so the
                        // next executeBindings writes the text back to emailInput and updates the
                        // clear-email icon logoImage.
                        viewModelEmail.set(text);
                    }
                }
            }
        };
        /**
         * Two-way binding that writes usernameInput's text into viewModel.getUsername().
         * executeBindings fills usernameInput from username too, so the pairing holds in both
         * directions.
         */
        private InverseBindingListener emailInputTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.getUsername()
                //         is viewModel.getUsername().set((java.lang.String) text)
                String text = TextViewBindingAdapter.getTextString(usernameInput);
                // localize variables for thread safety
                // viewModel
                RegisterMemberViewModel viewModel = mViewModel;
                // viewModel.getUsername()
                ObservableField<String> viewModelUsername = null;
                // viewModel != null
                boolean viewModelNotNull = false;
                // viewModel.getUsername() != null
                boolean viewModelUsernameNotNull = false;



                // As with the email listener, a missing view model or a null username field
                // silently discards the text.
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {




                    viewModelUsername = viewModel.getUsername();

                    viewModelUsernameNotNull = (viewModelUsername) != (null);
                    if (viewModelUsernameNotNull) {




                        // A changed value raises bit 0x40, so the next pass also decides whether
                        // the clear-username icon photoImage is shown.
                        viewModelUsername.set(text);
                    }
                }
            }
        };
        /**
         * Two-way binding that writes passwordInput's text into viewModel.getPassword();
         * executeBindings fills passwordInput from the same field under bit 0x20, so the pair
         * stays in step in both directions.
         */
        private InverseBindingListener passwordInputTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.getPassword()
                //         is viewModel.getPassword().set((java.lang.String) text)
                String text = TextViewBindingAdapter.getTextString(passwordInput);
                // localize variables for thread safety
                // viewModel
                RegisterMemberViewModel viewModel = mViewModel;
                // viewModel.getPassword()
                ObservableField<String> viewModelPassword = null;
                // viewModel != null
                boolean viewModelNotNull = false;
                // viewModel.getPassword() != null
                boolean viewModelPasswordNotNull = false;



                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {




                    viewModelPassword = viewModel.getPassword();

                    viewModelPasswordNotNull = (viewModelPassword) != (null);
                    if (viewModelPasswordNotNull) {




                        // Storing here raises bit 0x20 through local id 5; nothing else on screen
                        // depends on the password text.
                        viewModelPassword.set(text);
                    }
                }
            }
        };
        /**
         * Two-way binding that writes passwordRepeatInput's text into viewModel.getConfirmPassword().
         * executeBindings fills passwordRepeatInput from confirmPassword as well.
         */
        private InverseBindingListener phoneInputTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.getConfirmPassword()
                //         is viewModel.getConfirmPassword().set((java.lang.String) text)
                String text = TextViewBindingAdapter.getTextString(passwordRepeatInput);
                // localize variables for thread safety
                // viewModel
                RegisterMemberViewModel viewModel = mViewModel;
                // viewModel.getConfirmPassword()
                ObservableField<String> viewModelConfirmPassword = null;
                // viewModel != null
                boolean viewModelNotNull = false;
                // viewModel.getConfirmPassword() != null
                boolean viewModelConfirmPasswordNotNull = false;



                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {




                    viewModelConfirmPassword = viewModel.getConfirmPassword();

                    viewModelConfirmPasswordNotNull = (viewModelConfirmPassword) != (null);
                    if (viewModelConfirmPasswordNotNull) {




                        // A changed value raises bit 0x800 through local id 11, which only
                        // rewrites passwordRepeatInput.
                        viewModelConfirmPassword.set(text);
                    }
                }
            }
        };
        /**
         * Two-way binding that writes phoneInput's text into viewModel.getPhone().
         * executeBindings fills phoneInput from phone as well.
         */
        private InverseBindingListener addressInputTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.getPhone()
                //         is viewModel.getPhone().set((java.lang.String) text)
                String text = TextViewBindingAdapter.getTextString(phoneInput);
                // localize variables for thread safety
                // viewModel
                RegisterMemberViewModel viewModel = mViewModel;
                // viewModel.getPhone()
                ObservableField<String> viewModelPhone = null;
                // viewModel != null
                boolean viewModelNotNull = false;
                // viewModel.getPhone() != null
                boolean viewModelPhoneNotNull = false;



                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {




                    viewModelPhone = viewModel.getPhone();

                    viewModelPhoneNotNull = (viewModelPhone) != (null);
                    if (viewModelPhoneNotNull) {




                        // phoneInput also carries the handler's TextWatcher, so one edit both
                        // updates phone through this listener and reaches the handler's watcher.
                        viewModelPhone.set(text);
                    }
                }
            }
        };
    /**
     * Views that this class binds directly because the base binding does not hold them; each is
     * taken from a fixed slot of the bindings array in the constructor.
     */
    private final ScrollView scrollView;
    private final LinearLayout facebookLayout;
    private final TextInputLayout phoneLayout;
    private final TextInputLayout emailLayout;
    private final AppCompatCheckBox termsCheckBox;
    private final LinearLayout googleLayout;
    /**
     * Created once in the constructor and attached only during a full rebind; each forwards its
     * event to notifyClick or notifyChecked with its own source id.
     */
    private final View.OnClickListener pickContactClickListener;
    private final View.OnClickListener registerClickListener;
    private final View.OnClickListener clearUsernameClickListener;
    private final View.OnClickListener googleLoginClickListener;
    private final CompoundButton.OnCheckedChangeListener maleRadioCheckedListener;
    private final CompoundButton.OnCheckedChangeListener femaleRadioCheckedListener;
    private final View.OnClickListener clearEmailClickListener;
    private final View.OnClickListener facebookLoginClickListener;

    static {
        // These ten entries plus the 21 bound views account for the 31 slots passed to
        // mapBindings; a layout change must keep both numbers in step.
        sViewsWithIds.put(R.id.headerLayout, 21);
        sViewsWithIds.put(R.id.txtHeader1, 22);
        sViewsWithIds.put(R.id.txtHeader2, 23);
        sViewsWithIds.put(R.id.socmedLayout, 24);
        sViewsWithIds.put(R.id.orLayout, 25);
        sViewsWithIds.put(R.id.txtOr, 26);
        sViewsWithIds.put(R.id.registerLayout, 27);
        sViewsWithIds.put(R.id.register_forms, 28);
        sViewsWithIds.put(R.id.radioGrup_gender, 29);
        sViewsWithIds.put(R.id.txt_privacy, 30);
    }

    /**
     * mapBindings walks the view tree under root and returns a 31-slot array of views, which the
     * private constructor casts and hands out.
     */
    public RegisterMemberBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private RegisterMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of observable local field ids this binding uses, matching ids 0 to
        // 13 in onFieldChange and in the updateRegistration calls. Each cast index must agree with
        // the slot mapBindings assigned; a wrong slot either fails with a ClassCastException or
        // binds the wrong view.
        super(bindingComponent, root, 14
            , (android.support.v7.widget.AppCompatImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[20]
            , (android.support.design.widget.TextInputEditText) bindings[10]
            , (android.support.design.widget.TextInputEditText) bindings[4]
            , (android.support.design.widget.TextInputEditText) bindings[13]
            , (android.support.design.widget.TextInputEditText) bindings[15]
            , (android.support.design.widget.TextInputEditText) bindings[7]
            , (android.support.design.widget.TextInputLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.support.design.widget.TextInputLayout) bindings[6]
            , (android.widget.RadioGroup) bindings[29]
            , (android.support.v7.widget.AppCompatRadioButton) bindings[16]
            , (android.support.v7.widget.AppCompatRadioButton) bindings[17]
            , (android.widget.LinearLayout) bindings[28]
            , (android.support.v7.widget.CardView) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.support.design.widget.TextInputLayout) bindings[3]
            );
        // Clearing the tags removes the binding markers mapBindings relied on, leaving each view's
        // tag free for other code.
        this.avatarImage.setTag(null);
        this.logoImage.setTag(null);
        this.photoImage.setTag(null);
        this.btnRegister.setTag(null);
        this.emailInput.setTag(null);
        this.usernameInput.setTag(null);
        this.passwordInput.setTag(null);
        this.passwordRepeatInput.setTag(null);
        this.phoneInput.setTag(null);
        this.addressLayout.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.facebookLayout = (android.widget.LinearLayout) bindings[1];
        this.facebookLayout.setTag(null);
        this.phoneLayout = (android.support.design.widget.TextInputLayout) bindings[12];
        this.phoneLayout.setTag(null);
        this.emailLayout = (android.support.design.widget.TextInputLayout) bindings[14];
        this.emailLayout.setTag(null);
        this.termsCheckBox = (android.support.v7.widget.AppCompatCheckBox) bindings[19];
        this.termsCheckBox.setTag(null);
        this.googleLayout = (android.widget.LinearLayout) bindings[2];
        this.googleLayout.setTag(null);
        this.birthInputLayout.setTag(null);
        this.maleRadio.setTag(null);
        this.femaleRadio.setTag(null);
        this.birthText.setTag(null);
        this.passwordInputLayout.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        pickContactClickListener = new ClickListener(this, 4);
        // Source ids used here: 1 Facebook login, 2 Google login, 3 clear username, 4 pick
        // contact, 5 clear email and 8 register go to notifyClick; 6 and 7 go to notifyChecked. An
        // id with no matching case there makes the event do nothing.
        registerClickListener = new ClickListener(this, 8);
        clearUsernameClickListener = new ClickListener(this, 3);
        googleLoginClickListener = new ClickListener(this, 2);
        maleRadioCheckedListener = new CheckedChangeListener(this, 6);
        femaleRadioCheckedListener = new CheckedChangeListener(this, 7);
        clearEmailClickListener = new ClickListener(this, 5);
        facebookLoginClickListener = new ClickListener(this, 1);
        // Schedules the first full bind, the only kind of pass that attaches the listeners created
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x8000 alone enables every block
                // in executeBindings; mDirtyFlags starts as all ones until this first call
                // replaces it.
                mDirtyFlags = 0x8000L;
        }
        // Asks the base binding to schedule executeBindings rather than running it now, so several
        // changes can be handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit from invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for a variable id this layout does not declare, so a caller can tell
        // whether the variable was accepted.
        boolean variableSet = true;
        if (BR.VM == variableId) {
            setViewModel((RegisterMemberViewModel) variable);
        }
        else if (BR.VIEW == variableId) {
            setHandler((EmailUsernameView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(RegisterMemberViewModel ViewModel) {
        // Registers the new view model under local field id 0 so its own notifications reach
        // onViewModelChanged; the same call drops the registration held on any previous model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is part of every per-field mask in executeBindings, so binding a new view
            // model rereads all thirteen observable fields and re-registers ids 1 to 13 against
            // the new model's fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }
    public void setHandler(EmailUsernameView Handler) {
        // The handler is not observed for changes; only this setter marks bit 14, which rebinds
        // just the phone input's TextWatcher and skips all view model reads when nothing else is
        // dirty.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.VIEW);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in setViewModel and executeBindings,
        // and each case casts to the type registered under that id, so renumbering one side
        // without the other breaks the cast. Example: id 9 is the email field, whose change sets
        // bit 0x200.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((RegisterMemberViewModel) object, fieldId);
            case 1 :
                return onViewModelGenderErrorChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onViewModelTermsAcceptedChanged((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onViewModelPhoneChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onViewModelUsernameErrorChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onViewModelPasswordChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onViewModelUsernameChanged((ObservableField<String>) object, fieldId);
            case 7 :
                return onViewModelConfirmPasswordErrorChanged((ObservableField<String>) object, fieldId);
            case 8 :
                return onViewModelGenderChanged((ObservableField<Integer>) object, fieldId);
            case 9 :
                return onViewModelEmailChanged((ObservableField<String>) object, fieldId);
            case 10 :
                return onViewModelPasswordErrorChanged((ObservableField<String>) object, fieldId);
            case 11 :
                return onViewModelConfirmPasswordChanged((ObservableField<String>) object, fieldId);
            case 12 :
                return onViewModelPhoneErrorChanged((ObservableField<String>) object, fieldId);
            case 13 :
                return onViewModelEmailErrorChanged((ObservableField<String>) object, fieldId);
        }
        // An unknown id reports no change, so the base binding schedules no rebind for it.
        return false;
    }
    private boolean onViewModelChanged(RegisterMemberViewModel ViewModel, int fieldId) {
        // Only a change notification for BR.ALL marks the view model dirty. Notifications for
        // single properties are ignored and return false, so no rebind is requested for them.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This and the eleven callbacks after it share one shape: a whole-object notification sets the
     * field's own bit, named in the flag mapping at the end of the class, and returning true makes
     * the base binding schedule a rebind.
     */
    private boolean onViewModelGenderErrorChanged(ObservableField<String> GenderError, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelTermsAcceptedChanged(ObservableField<Boolean> TermsAccepted, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelPhoneChanged(ObservableField<String> Phone, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelUsernameErrorChanged(ObservableField<String> UsernameError, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelPasswordChanged(ObservableField<String> Password, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelUsernameChanged(ObservableField<String> Username, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelConfirmPasswordErrorChanged(ObservableField<String> ConfirmPasswordError, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelGenderChanged(ObservableField<Integer> Gender, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelEmailChanged(ObservableField<String> Email, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelPasswordErrorChanged(ObservableField<String> PasswordError, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelConfirmPasswordChanged(ObservableField<String> ConfirmPassword, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelPhoneErrorChanged(ObservableField<String> PhoneError, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelEmailErrorChanged(ObservableField<String> EmailError, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RegisterMemberViewModel viewModel = mViewModel;
        EmailUsernameView handler = mHandler;
        // Starts false and becomes true only when the email error text read below is null.
        boolean emailErrorMissing = false;
        String phoneText;
        String passwordText;
        String usernameText;
        int clearUsernameVisibility;
        boolean phoneErrorEnabled;
        String genderErrorText;
        boolean termsAccepted;
        boolean confirmPasswordErrorEnabled;
        boolean maleChecked;
        String usernameErrorText;
        boolean usernameErrorEnabled;
        boolean femaleChecked;
        int genderErrorVisibility;
        String emailText;
        String confirmPasswordText;
        int clearEmailVisibility;
        String phoneErrorText;
        String confirmPasswordErrorText;
        boolean passwordErrorEnabled;
        String passwordErrorText;
        boolean emailErrorEnabled;
        String emailErrorText;

        // 0xbfff covers bits 0 to 15 except bit 14, the handler bit, so when only the handler
        // changed no view model field is read at all.
        if ((dirtyFlags & 0xbfffL) != 0L) {
            // Each field mask combines 0x8000 for a full rebind, 0x1 for a new view model and the
            // field's own bit. Example: if only genderError notifies, dirtyFlags is 0x2, 0x2 &
            // 0x8003 is nonzero, and only this read and the birthText update further down run.
            long genderErrorDirty = dirtyFlags & 0x8003L;
            if (genderErrorDirty != 0L) {
                // read viewModel != null ? viewModel.getGenderError() : null
                ObservableField<String> viewModelGenderError = (viewModel != null ? viewModel.getGenderError() : null);
                // Re-registering on every read keeps the callback on whichever field object the
                // current view model returns; a null field leaves id 1 with nothing registered.
                updateRegistration(1, viewModelGenderError);
                genderErrorText = (viewModelGenderError != null ? viewModelGenderError.get() : null);
                // A null or zero-length error hides birthText and any longer text shows it.
                // Example: a five-character message gives length 5, so genderErrorVisibility
                // becomes VISIBLE.
                boolean genderErrorEmpty = (genderErrorText != null ? genderErrorText.length() : 0) == 0;
                // The bits ORed in here and in the later blocks lie above 0x8000 and go only into
                // the local copy, recording which way each condition went in this pass;
                // mDirtyFlags itself is not touched.
                if (genderErrorDirty != 0L) {
                    if (genderErrorEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                genderErrorVisibility = (genderErrorEmpty ? View.GONE : View.VISIBLE);
            }
            else {
                // These defaults never reach a view, because every setter that would use them is
                // guarded by the same mask that leads into the read branch above.
                genderErrorText = null;
                genderErrorVisibility = 0;
            }

            long termsAcceptedDirty = dirtyFlags & 0x8005L;
            if (termsAcceptedDirty != 0L) {
                // read viewModel != null ? viewModel.getTermsAccepted() : null
                ObservableField<Boolean> viewModelTermsAccepted = (viewModel != null ? viewModel.getTermsAccepted() : null);
                updateRegistration(2, viewModelTermsAccepted);
                // safeUnbox turns a null Boolean into false, so an unset terms field leaves
                // termsCheckBox unchecked.
                termsAccepted = ViewDataBinding.safeUnbox(viewModelTermsAccepted != null ? viewModelTermsAccepted.get() : null);
                if (termsAcceptedDirty != 0L) {
                    if (termsAccepted) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
            }
            else {
                termsAccepted = false;
            }

            if ((dirtyFlags & 0x8009L) != 0L) {
                // read viewModel != null ? viewModel.getPhone() : null
                ObservableField<String> viewModelPhone = (viewModel != null ? viewModel.getPhone() : null);
                // Id 3 must match case 3 of onFieldChange, which casts the notifying object to
                // ObservableField<String> and sets bit 0x8.
                updateRegistration(3, viewModelPhone);
                phoneText = (viewModelPhone != null ? viewModelPhone.get() : null);
            }
            else {
                phoneText = null;
            }

            long usernameErrorDirty = dirtyFlags & 0x8011L;
            if (usernameErrorDirty != 0L) {
                // read viewModel != null ? viewModel.getUsernameError() : null
                ObservableField<String> viewModelUsernameError = (viewModel != null ? viewModel.getUsernameError() : null);
                updateRegistration(4, viewModelUsernameError);
                usernameErrorText = (viewModelUsernameError != null ? viewModelUsernameError.get() : null);
                // Only null turns error display off; any non-null text, even of length 0, turns it
                // on for passwordInputLayout.
                boolean usernameErrorMissing = usernameErrorText == null;
                if (usernameErrorDirty != 0L) {
                    if (usernameErrorMissing) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                usernameErrorEnabled = !usernameErrorMissing;
            }
            else {
                usernameErrorText = null;
                usernameErrorEnabled = false;
            }

            if ((dirtyFlags & 0x8021L) != 0L) {
                // read viewModel != null ? viewModel.getPassword() : null
                ObservableField<String> viewModelPassword = (viewModel != null ? viewModel.getPassword() : null);
                updateRegistration(5, viewModelPassword);
                passwordText = (viewModelPassword != null ? viewModelPassword.get() : null);
            }
            else {
                passwordText = null;
            }

            long usernameDirty = dirtyFlags & 0x8041L;
            if (usernameDirty != 0L) {
                // read viewModel != null ? viewModel.getUsername() : null
                ObservableField<String> viewModelUsername = (viewModel != null ? viewModel.getUsername() : null);
                updateRegistration(6, viewModelUsername);
                usernameText = (viewModelUsername != null ? viewModelUsername.get() : null);
                // Example: a username of length 3 makes the clear icon photoImage VISIBLE, while
                // null or length 0 gives GONE.
                boolean usernameFilled = (usernameText != null ? usernameText.length() : 0) > 0;
                if (usernameDirty != 0L) {
                    if (usernameFilled) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                clearUsernameVisibility = (usernameFilled ? View.VISIBLE : View.GONE);
            }
            else {
                usernameText = null;
                clearUsernameVisibility = 0;
            }

            long confirmPasswordErrorDirty = dirtyFlags & 0x8081L;
            if (confirmPasswordErrorDirty != 0L) {
                // read viewModel != null ? viewModel.getConfirmPasswordError() : null
                ObservableField<String> viewModelConfirmPasswordError = (viewModel != null ? viewModel.getConfirmPasswordError() : null);
                updateRegistration(7, viewModelConfirmPasswordError);
                confirmPasswordErrorText = (viewModelConfirmPasswordError != null ? viewModelConfirmPasswordError.get() : null);
                boolean confirmPasswordErrorMissing = confirmPasswordErrorText == null;
                if (confirmPasswordErrorDirty != 0L) {
                    if (confirmPasswordErrorMissing) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                confirmPasswordErrorEnabled = !confirmPasswordErrorMissing;
            }
            else {
                confirmPasswordErrorText = null;
                confirmPasswordErrorEnabled = false;
            }

            long genderDirty = dirtyFlags & 0x8101L;
            if (genderDirty != 0L) {
                // read viewModel != null ? viewModel.getGender() : null
                ObservableField<Integer> viewModelGender = (viewModel != null ? viewModel.getGender() : null);
                updateRegistration(8, viewModelGender);
                // safeUnbox maps a null Integer to 0, so an unset gender checks maleRadio and
                // clears femaleRadio; a value such as 2 leaves both radios unchecked.
                int gender = ViewDataBinding.safeUnbox(viewModelGender != null ? viewModelGender.get() : null);
                // 0 checks the first radio button, 1 the second
                maleChecked = gender == 0;
                femaleChecked = gender == 1;
                if (genderDirty != 0L) {
                    if (maleChecked) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x8101L) != 0L) {
                    if (femaleChecked) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            else {
                femaleChecked = false;
                maleChecked = false;
            }

            long emailDirty = dirtyFlags & 0x8201L;
            if (emailDirty != 0L) {
                // read viewModel != null ? viewModel.getEmail() : null
                ObservableField<String> viewModelEmail = (viewModel != null ? viewModel.getEmail() : null);
                updateRegistration(9, viewModelEmail);
                emailText = (viewModelEmail != null ? viewModelEmail.get() : null);
                // The same length test as for username drives the clear-email icon logoImage: a
                // non-empty email shows it, null or empty hides it.
                boolean emailFilled = (emailText != null ? emailText.length() : 0) > 0;
                if (emailDirty != 0L) {
                    if (emailFilled) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                clearEmailVisibility = (emailFilled ? View.VISIBLE : View.GONE);
            }
            else {
                emailText = null;
                clearEmailVisibility = 0;
            }

            long passwordErrorDirty = dirtyFlags & 0x8401L;
            if (passwordErrorDirty != 0L) {
                // read viewModel != null ? viewModel.getPasswordError() : null
                ObservableField<String> viewModelPasswordError = (viewModel != null ? viewModel.getPasswordError() : null);
                updateRegistration(10, viewModelPasswordError);
                passwordErrorText = (viewModelPasswordError != null ? viewModelPasswordError.get() : null);
                // As with the other error fields, only null disables the error display on
                // phoneLayout.
                boolean passwordErrorMissing = passwordErrorText == null;
                if (passwordErrorDirty != 0L) {
                    if (passwordErrorMissing) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                passwordErrorEnabled = !passwordErrorMissing;
            }
            else {
                passwordErrorText = null;
                passwordErrorEnabled = false;
            }

            if ((dirtyFlags & 0x8801L) != 0L) {
                // read viewModel != null ? viewModel.getConfirmPassword() : null
                ObservableField<String> viewModelConfirmPassword = (viewModel != null ? viewModel.getConfirmPassword() : null);
                updateRegistration(11, viewModelConfirmPassword);
                // A null field or null text is passed to setText below, so passwordRepeatInput
                // receives whatever the field holds, null included.
                confirmPasswordText = (viewModelConfirmPassword != null ? viewModelConfirmPassword.get() : null);
            }
            else {
                confirmPasswordText = null;
            }

            long phoneErrorDirty = dirtyFlags & 0x9001L;
            if (phoneErrorDirty != 0L) {
                // read viewModel != null ? viewModel.getPhoneError() : null
                ObservableField<String> viewModelPhoneError = (viewModel != null ? viewModel.getPhoneError() : null);
                updateRegistration(12, viewModelPhoneError);
                // The phone error is shown on birthInputLayout further down, with display enabled
                // only for non-null text.
                phoneErrorText = (viewModelPhoneError != null ? viewModelPhoneError.get() : null);
                boolean phoneErrorMissing = phoneErrorText == null;
                if (phoneErrorDirty != 0L) {
                    if (phoneErrorMissing) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                phoneErrorEnabled = !phoneErrorMissing;
            }
            else {
                phoneErrorText = null;
                phoneErrorEnabled = false;
            }

            long emailErrorDirty = dirtyFlags & 0xa001L;
            if (emailErrorDirty != 0L) {
                // read viewModel != null ? viewModel.getEmailError() : null
                ObservableField<String> viewModelEmailError = (viewModel != null ? viewModel.getEmailError() : null);
                updateRegistration(13, viewModelEmailError);
                emailErrorText = (viewModelEmailError != null ? viewModelEmailError.get() : null);
                // Unlike the other error blocks, the missing flag here is the method-level local,
                // which stays false unless the text is null; the outcome is the same test.
                if (emailErrorText == null) {
                    emailErrorMissing = true;
                }
                if (emailErrorDirty != 0L) {
                    if (emailErrorMissing) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                emailErrorEnabled = !emailErrorMissing;
            }
            else {
                emailErrorText = null;
                emailErrorEnabled = false;
            }
        }
        else {
            // Every setter that would read these values is guarded by a mask inside 0xbfff, so
            // none of these defaults reaches a view when this branch runs.
            emailText = null;
            confirmPasswordText = null;
            emailErrorText = null;
            passwordErrorText = null;
            phoneText = null;
            passwordText = null;
            usernameText = null;
            confirmPasswordErrorText = null;
            phoneErrorText = null;
            genderErrorText = null;
            usernameErrorText = null;
            clearEmailVisibility = 0;
            emailErrorEnabled = false;
            passwordErrorEnabled = false;
            clearUsernameVisibility = 0;
            confirmPasswordErrorEnabled = false;
            termsAccepted = false;
            phoneErrorEnabled = false;
            maleChecked = false;
            femaleChecked = false;
            genderErrorVisibility = 0;
            usernameErrorEnabled = false;
        }

        // 0xc000 is bit 14 (handler) plus the full-rebind bit; handlerTextWatcher is null when
        // neither bit is set or no handler is bound.
        long handlerDirty = dirtyFlags & 0xc000L;
        // read handler.getTextWatcher()
        TextWatcher handlerTextWatcher = (handlerDirty != 0L && handler != null ? handler.getTextWatcher() : null);

        // Runs only after invalidateAll, because setters and field callbacks never set 0x8000;
        // listeners are therefore attached on a full rebind and not on ordinary updates.
        if ((dirtyFlags & 0x8000L) != 0L) {
            // These image views act as buttons: avatarImage picks a contact, logoImage clears the
            // email and photoImage clears the username, all through the handler.
            this.avatarImage.setOnClickListener(pickContactClickListener);
            this.logoImage.setOnClickListener(clearEmailClickListener);
            this.photoImage.setOnClickListener(clearUsernameClickListener);
            this.btnRegister.setOnClickListener(registerClickListener);
            // With the before, on and after callbacks all null, the adapter's watcher only
            // forwards each edit of emailInput to nameInputTextListener, which stores it in the
            // email field.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameInputTextListener);
            TextViewBindingAdapter.setTextWatcher(this.usernameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailInputTextListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordInputTextListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordRepeatInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneInputTextListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, addressInputTextListener);
            this.facebookLayout.setOnClickListener(facebookLoginClickListener);
            this.googleLayout.setOnClickListener(googleLoginClickListener);
            this.maleRadio.setOnCheckedChangeListener(maleRadioCheckedListener);
            this.femaleRadio.setOnCheckedChangeListener(femaleRadioCheckedListener);
        }
        // The clear-email icon and emailInput both follow the email field under one mask, so the
        // icon's visibility matches the text set in the same pass.
        if ((dirtyFlags & 0x8201L) != 0L) {
            this.logoImage.setVisibility(clearEmailVisibility);
            TextViewBindingAdapter.setText(this.emailInput, emailText);
        }
        if ((dirtyFlags & 0x8041L) != 0L) {
            this.photoImage.setVisibility(clearUsernameVisibility);
            TextViewBindingAdapter.setText(this.usernameInput, usernameText);
        }
        // Password text is pushed only when the password field, the view model or a full rebind is
        // dirty, which keeps unrelated updates from rewriting the input.
        if ((dirtyFlags & 0x8021L) != 0L) {
            TextViewBindingAdapter.setText(this.passwordInput, passwordText);
        }
        if ((dirtyFlags & 0x8801L) != 0L) {
            TextViewBindingAdapter.setText(this.passwordRepeatInput, confirmPasswordText);
        }
        if (handlerDirty != 0L) {
            // The previous handler's watcher is removed before the current one is added, and a
            // null watcher is not added.
            if (mOldHandlerTextWatcher != null) this.phoneInput.removeTextChangedListener(mOldHandlerTextWatcher);
            if (handlerTextWatcher != null) this.phoneInput.addTextChangedListener(handlerTextWatcher);
            // Keeping the attached watcher lets the next handler change remove it; without this,
            // an old handler's watcher would stay on phoneInput.
            mOldHandlerTextWatcher = handlerTextWatcher;
        }
        // Phone text is set after the watcher swap, so when both bits are set in one pass the new
        // handler's watcher sees this update if the text changes.
        if ((dirtyFlags & 0x8009L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneInput, phoneText);
        }
        if ((dirtyFlags & 0xa001L) != 0L) {
            // addressLayout shows the email error text; display is switched on only when that text
            // is non-null.
            this.addressLayout.setError(emailErrorText);
            this.addressLayout.setErrorEnabled(emailErrorEnabled);
        }
        if ((dirtyFlags & 0x8401L) != 0L) {
            // phoneLayout shows the password error under mask 0x8401, with display switched on
            // only for non-null text.
            this.phoneLayout.setError(passwordErrorText);
            this.phoneLayout.setErrorEnabled(passwordErrorEnabled);
        }
        if ((dirtyFlags & 0x8081L) != 0L) {
            // emailLayout shows the confirm-password error under mask 0x8081.
            this.emailLayout.setError(confirmPasswordErrorText);
            this.emailLayout.setErrorEnabled(confirmPasswordErrorEnabled);
        }
        if ((dirtyFlags & 0x8005L) != 0L) {
            // The terms box is bound one way in this class: no listener is attached to
            // termsCheckBox here, so the class never writes its state back into termsAccepted.
            CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, termsAccepted);
        }
        if ((dirtyFlags & 0x9001L) != 0L) {
            // birthInputLayout shows the phone error under mask 0x9001.
            this.birthInputLayout.setError(phoneErrorText);
            this.birthInputLayout.setErrorEnabled(phoneErrorEnabled);
        }
        if ((dirtyFlags & 0x8101L) != 0L) {
            // Both radios are set in one step from the same gender value, so at most one of them
            // is checked after this pass.
            CompoundButtonBindingAdapter.setChecked(this.maleRadio, maleChecked);
            CompoundButtonBindingAdapter.setChecked(this.femaleRadio, femaleChecked);
        }
        if ((dirtyFlags & 0x8003L) != 0L) {
            // birthText shows the gender error text, hidden when that text is null or empty.
            TextViewBindingAdapter.setText(this.birthText, genderErrorText);
            this.birthText.setVisibility(genderErrorVisibility);
        }
        if ((dirtyFlags & 0x8011L) != 0L) {
            // passwordInputLayout shows the username error under mask 0x8011.
            this.passwordInputLayout.setError(usernameErrorText);
            this.passwordInputLayout.setErrorEnabled(usernameErrorEnabled);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void notifyClick(int sourceId , View view) {
        // Each case reads mHandler once into a local, so a click that arrives while no handler is
        // bound is ignored instead of failing.
        switch(sourceId) {
            case 8: {
                // localize variables for thread safety
                // handler != null
                boolean handlerNotNull = false;
                // handler
                EmailUsernameView handler = mHandler;



                handlerNotNull = (handler) != (null);
                if (handlerNotNull) {

                    handler.onClickRegister(view);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerNotNull = false;
                // handler
                EmailUsernameView handler = mHandler;



                handlerNotNull = (handler) != (null);
                if (handlerNotNull) {




                    handler.onClearUsername(view);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerNotNull = false;
                // handler
                EmailUsernameView handler = mHandler;



                handlerNotNull = (handler) != (null);
                if (handlerNotNull) {




                    handler.onClickLoginByGoogle(view);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerNotNull = false;
                // handler
                EmailUsernameView handler = mHandler;



                handlerNotNull = (handler) != (null);
                if (handlerNotNull) {




                    handler.onPickContact(view);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerNotNull = false;
                // handler
                EmailUsernameView handler = mHandler;



                handlerNotNull = (handler) != (null);
                if (handlerNotNull) {




                    handler.onClickLoginByFacebook(view);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler != null
                boolean handlerNotNull = false;
                // handler
                EmailUsernameView handler = mHandler;



                handlerNotNull = (handler) != (null);
                if (handlerNotNull) {




                    handler.onClearEmail(view);
                }
                break;
            }
        }
    }
    @Override
    public final void notifyChecked(int sourceId , CompoundButton button, boolean isChecked) {
        // Ids 6 and 7 come from the maleRadio and femaleRadio listeners; the new checked state is
        // passed to the handler and not stored, since this class writes gender to the radios but
        // never reads the radios back into gender.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // handler
                EmailUsernameView handler = mHandler;
                // handler != null
                boolean handlerNotNull = false;



                handlerNotNull = (handler) != (null);
                if (handlerNotNull) {




                    handler.onFirstGenderCheckedChanged(button, isChecked);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // handler != null
                boolean handlerNotNull = false;
                // handler
                EmailUsernameView handler = mHandler;



                handlerNotNull = (handler) != (null);
                if (handlerNotNull) {




                    handler.onSecondGenderCheckedChanged(button, isChecked);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Holds the TextWatcher last added to phoneInput, or null, so the next handler rebind can
     * remove it before adding a new one.
     */
    private TextWatcher mOldHandlerTextWatcher;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.getGenderError()
        flag 2 (0x4L): viewModel.getTermsAccepted()
        flag 3 (0x8L): viewModel.getPhone()
        flag 4 (0x10L): viewModel.getUsernameError()
        flag 5 (0x20L): viewModel.getPassword()
        flag 6 (0x40L): viewModel.getUsername()
        flag 7 (0x80L): viewModel.getConfirmPasswordError()
        flag 8 (0x100L): viewModel.getGender()
        flag 9 (0x200L): viewModel.getEmail()
        flag 10 (0x400L): viewModel.getPasswordError()
        flag 11 (0x800L): viewModel.getConfirmPassword()
        flag 12 (0x1000L): viewModel.getPhoneError()
        flag 13 (0x2000L): viewModel.getEmailError()
        flag 14 (0x4000L): handler
        flag 15 (0x8000L): null
    flag mapping end*/
    //end
}

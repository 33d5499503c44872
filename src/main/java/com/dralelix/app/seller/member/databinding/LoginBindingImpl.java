/*
 * Binds a LoginViewModel and a LoginView to the login layout in both directions. Email and
 * password text flow from the view model's observable fields into the edit texts and back through
 * two inverse listeners, error strings drive the input layouts' error display, and five click
 * listeners route taps to the actions. Setters and field callbacks only set bits in mDirtyFlags
 * and request a rebind; executeBindings applies just the changed parts. Bit 0x1 is the view model,
 * 0x2 email error, 0x4 password error, 0x8 email, 0x10 password, 0x20 actions and 0x40 full
 * refresh; observer slots 0 to 4 match the first five bits.
 */
package com.dralelix.app.seller.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dralelix.app.seller.member.BR;
import com.dralelix.app.seller.member.R;
import com.dralelix.app.seller.member.presentation.viewmodel.LoginViewModel;

public class LoginBindingImpl extends LoginBinding implements com.dralelix.app.seller.member.listener.ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Views resolved by id fill slots 10 to 15, and the base constructor's arguments show
        // where each one ends up: scrollView is the view with id login_form, and facebookText is
        // the view with id txtGuest.
        VIEWS_WITH_IDS.put(R.id.login_form, 10);
        VIEWS_WITH_IDS.put(R.id.email_login_form, 11);
        VIEWS_WITH_IDS.put(R.id.orLayout, 12);
        VIEWS_WITH_IDS.put(R.id.txtOr, 13);
        VIEWS_WITH_IDS.put(R.id.socmedLayout, 14);
        VIEWS_WITH_IDS.put(R.id.txtGuest, 15);
    }
    // views
    private final AppCompatTextView registerLink;
    private final TextInputLayout passwordInputLayout;
    private final TextInputLayout emailInputLayout;
    private final LinearLayout loginForm;
    private final LinearLayout facebookButton;
    private final LinearLayout googleButton;
    // Inverse Binding Event Handlers
    private InverseBindingListener emailFieldTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set(textString)
            String textString = TextViewBindingAdapter.getTextString(emailField);
            // localize variables for thread safety
            // viewModel
            LoginViewModel viewModel = LoginBindingImpl.this.viewModel;
            // viewModel.email
            ObservableField<String> viewModelEmail = null;
            // viewModel.email != null
            boolean viewModelEmailNotNull = false;
            // viewModel != null
            boolean viewModelNotNull = false;

            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {
                viewModelEmail = viewModel.getEmail();

                viewModelEmailNotNull = (viewModelEmail) != (null);
                if (viewModelEmailNotNull) {
                    viewModelEmail.set(textString);
                }
            }
        }
    };
    /**
     * Same round trip for the password field, through getPassword() and observer slot 4.
     */
    private InverseBindingListener passwordFieldTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set(textString)
            String textString = TextViewBindingAdapter.getTextString(passwordField);
            // localize variables for thread safety
            // viewModel
            LoginViewModel viewModel = LoginBindingImpl.this.viewModel;
            // viewModel.password
            ObservableField<String> viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordNotNull = false;
            // viewModel != null
            boolean viewModelNotNull = false;

            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {
                viewModelPassword = viewModel.getPassword();

                viewModelPasswordNotNull = (viewModelPassword) != (null);
                if (viewModelPasswordNotNull) {
                    viewModelPassword.set(textString);
                }
            }
        }
    };

    // listeners
    private final View.OnClickListener facebookClickListener;
    private final View.OnClickListener googleClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll reduces it to the full-refresh
     * bit 0x40.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener loginClickListener;
    private final View.OnClickListener registerClickListener;
    private final View.OnClickListener forgotPasswordClickListener;

    private LoginBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Passes 5 as the observer count, one slot for the view model and one for each of its four
        // observable fields dispatched in onFieldChange.
        super(_bindingComponent, _root, 5
            , (LinearLayout) bindings[11]
            , (Button) bindings[5]
            , (ScrollView) bindings[10]
            , (RelativeLayout) bindings[12]
            , (TextInputEditText) bindings[4]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextInputEditText) bindings[2]
            );
        // Clears the binding tags of the bound views; only the root keeps a tag, through
        // setRootTag.
        this.loginButton.setTag(null);
        this.loginForm = (LinearLayout) bindings[0];
        this.loginForm.setTag(null);
        this.passwordInputLayout = (TextInputLayout) bindings[1];
        this.passwordInputLayout.setTag(null);
        this.emailInputLayout = (TextInputLayout) bindings[3];
        this.emailInputLayout.setTag(null);
        this.facebookButton = (LinearLayout) bindings[6];
        this.facebookButton.setTag(null);
        this.googleButton = (LinearLayout) bindings[7];
        this.googleButton.setTag(null);
        this.registerLink = (AppCompatTextView) bindings[9];
        this.registerLink.setTag(null);
        this.emailField.setTag(null);
        this.forgotPasswordText.setTag(null);
        this.passwordField.setTag(null);
        setRootTag(_root);
        // listeners
        facebookClickListener = new com.dralelix.app.seller.member.listener.ClickListener(this, 2);
        loginClickListener = new com.dralelix.app.seller.member.listener.ClickListener(this, 1);
        registerClickListener = new com.dralelix.app.seller.member.listener.ClickListener(this, 5);
        googleClickListener = new com.dralelix.app.seller.member.listener.ClickListener(this, 3);
        forgotPasswordClickListener = new com.dralelix.app.seller.member.listener.ClickListener(this, 4);
        // Schedules the first bind, which attaches every listener and text watcher and fills the
        // fields.
        invalidateAll();
    }

    public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps 16 slots: the tagged views fill 0 to 9, and the id map adds 10 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone matches every mask tested in executeBindings, so assigning it stands for
            // a full refresh.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for ids other than BR.VM and BR.VIEW, telling the caller the variable does
        // not belong to this layout.
        if (BR.VM == variableId) {
            setViewModel((com.dralelix.app.seller.member.presentation.viewmodel.LoginViewModel) variable);
        } else if (BR.VIEW == variableId) {
            setActions((com.dralelix.app.seller.member.presentation.view.LoginView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.dralelix.app.seller.member.presentation.viewmodel.LoginViewModel ViewModel) {
        // Moves the slot-0 observer to the new view model before storing it, so the old model's
        // notifications stop marking this binding dirty.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    public void setActions(com.dralelix.app.seller.member.presentation.view.LoginView Actions) {
        // Actions get no observer; notifyClick reads the field at tap time, so a new value applies
        // from the next tap without touching any view.
        this.actions = Actions;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.VIEW);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks which of the five bits to set; true requests a rebind, and unknown
        // slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.dralelix.app.seller.member.presentation.viewmodel.LoginViewModel) object, fieldId);
            case 1:
                return onChangeViewModelEmailError((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelPasswordError((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelEmail((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.dralelix.app.seller.member.presentation.viewmodel.LoginViewModel ViewModel, int fieldId) {
        // Only a whole-object notification with BR.ALL marks the binding dirty; other property ids
        // return false.
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 causes only the email error display to be recomputed.
     */
    private boolean onChangeViewModelEmailError(ObservableField<String> ViewModelEmailError, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 causes only the password error display to be recomputed.
     */
    private boolean onChangeViewModelPasswordError(ObservableField<String> ViewModelPasswordError, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 causes only the email text to be re-read; the email inverse listener also lands here
     * after each edit.
     */
    private boolean onChangeViewModelEmail(ObservableField<String> ViewModelEmail, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 causes only the password text to be re-read.
     */
    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so changes made during this pass, such as
        // text written back by the inverse listeners, schedule another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = this.viewModel;
        com.dralelix.app.seller.member.presentation.view.LoginView actions = this.actions;
        String viewModelEmailErrorGet = null;
        boolean emailErrorEnabled = false;
        String viewModelPasswordErrorGet = null;
        boolean passwordErrorEnabled = false;
        String viewModelEmailGet = null;
        String viewModelPasswordGet = null;

        // 0x5f covers every bit except actions (0x20), so setActions alone reads nothing from the
        // view model.
        if ((dirtyFlags & 0x5fL) != 0) {

            // Example: getEmailError().set(msg) sets bit 0x2, which matches only 0x5f and 0x43.
            // The email layout then shows msg with its error enabled, while the password error and
            // both texts stay as they are; setting the error back to null turns it off again.
            if ((dirtyFlags & 0x43L) != 0) {
                ObservableField<String> viewModelEmailError = null;
                if (viewModel != null) {
                    // read viewModel.emailError
                    viewModelEmailError = viewModel.getEmailError();
                }
                // Re-points observer slot 1 at the error field the view model returns now, or
                // drops it when there is none.
                updateRegistration(1, viewModelEmailError);
                if (viewModelEmailError != null) {
                    // read viewModel.emailError.get()
                    viewModelEmailErrorGet = viewModelEmailError.get();
                }

                // read viewModel.emailError.get() == null
                boolean viewModelEmailErrorGetNull = (viewModelEmailErrorGet) == (null);
                if ((dirtyFlags & 0x43L) != 0) {
                    if (viewModelEmailErrorGetNull) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // The error display is switched on exactly when the error text is non-null.
                emailErrorEnabled = !viewModelEmailErrorGetNull;
            }

            // Same steps as the email error, using getPasswordError, observer slot 2 and bit 0x4.
            if ((dirtyFlags & 0x45L) != 0) {
                ObservableField<String> viewModelPasswordError = null;
                if (viewModel != null) {
                    // read viewModel.passwordError
                    viewModelPasswordError = viewModel.getPasswordError();
                }
                updateRegistration(2, viewModelPasswordError);
                if (viewModelPasswordError != null) {
                    // read viewModel.passwordError.get()
                    viewModelPasswordErrorGet = viewModelPasswordError.get();
                }

                // read viewModel.passwordError.get() == null
                boolean viewModelPasswordErrorGetNull = (viewModelPasswordErrorGet) == (null);
                if ((dirtyFlags & 0x45L) != 0) {
                    if (viewModelPasswordErrorGetNull) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                passwordErrorEnabled = !viewModelPasswordErrorGetNull;
            }

            // Email text uses observer slot 3 and mask 0x49: view model, email field or full
            // refresh.
            if ((dirtyFlags & 0x49L) != 0) {
                ObservableField<String> viewModelEmail = null;
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                updateRegistration(3, viewModelEmail);
                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
            }
            // Password text uses observer slot 4 and mask 0x51.
            if ((dirtyFlags & 0x51L) != 0) {
                ObservableField<String> viewModelPassword = null;
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                updateRegistration(4, viewModelPassword);
                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // Click listeners are attached only on a full refresh; they ask this binding for the
            // current actions at tap time, so they never need re-attaching.
            this.loginButton.setOnClickListener(loginClickListener);
            this.facebookButton.setOnClickListener(facebookClickListener);
            this.googleButton.setOnClickListener(googleClickListener);
            this.registerLink.setOnClickListener(registerClickListener);
            // Passes null for the before, on and after text hooks and only the inverse listener,
            // so each text change is written back to the view model and nothing else runs.
            TextViewBindingAdapter.setTextWatcher(this.emailField, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, emailFieldTextChanged);
            this.forgotPasswordText.setOnClickListener(forgotPasswordClickListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordField, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, passwordFieldTextChanged);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // A null error clears the message and disables the error display; a non-null error
            // shows it.
            this.passwordInputLayout.setError(viewModelPasswordErrorGet);
            this.passwordInputLayout.setErrorEnabled(passwordErrorEnabled);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            this.emailInputLayout.setError(viewModelEmailErrorGet);
            this.emailInputLayout.setErrorEnabled(emailErrorEnabled);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // Runs when the view model's email field changes or is replaced; text typed by the
            // user comes back here through emailFieldTextChanged.
            TextViewBindingAdapter.setText(this.emailField, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Password text is pushed the same way, with passwordFieldTextChanged carrying edits
            // back.
            TextViewBindingAdapter.setText(this.passwordField, viewModelPasswordGet);
        }
    }

    @Override
    public final void notifyClick(int viewId, View view) {
        // localize variables for thread safety
        // actions
        com.dralelix.app.seller.member.presentation.view.LoginView actions = this.actions;
        // actions != null
        boolean actionsNotNull = false;
        // Reads actions once into a local, so a concurrent setActions cannot null it between the
        // check and the call; with no actions set, or a viewId outside 1 to 5, the tap is ignored.
        switch (viewId) {
            case 1: {
                actionsNotNull = (actions) != (null);
                if (actionsNotNull) {
                    actions.onClickLogin(view);
                }
                break;
            }
            case 2: {
                actionsNotNull = (actions) != (null);
                if (actionsNotNull) {
                    actions.onClickLoginByFacebook(view);
                }
                break;
            }
            case 3: {
                actionsNotNull = (actions) != (null);
                if (actionsNotNull) {
                    actions.onClickLoginByGoogle(view);
                }
                break;
            }
            case 4: {
                actionsNotNull = (actions) != (null);
                if (actionsNotNull) {
                    actions.onClickForgotPassword(view);
                }
                break;
            }
            case 5: {
                actionsNotNull = (actions) != (null);
                if (actionsNotNull) {
                    actions.onClickRegister(view);
                }
                break;
            }
        }
    }
}

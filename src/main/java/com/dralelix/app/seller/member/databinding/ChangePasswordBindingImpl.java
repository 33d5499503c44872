/*
 * Keeps a change-password form and a ChangePasswordViewModel in sync in both directions. Setters
 * and field-change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later snapshots those bits, re-reads and re-registers only the observable fields whose masks
 * match in slots 1 to 7, and pushes their text, visibility and error state into the views. Three
 * inverse listeners copy typed text back into the view model. Clicks on submitButton go through
 * ClickListener into notifyClick, which forwards them to the SaveActionView handler read at click
 * time.
 */
package com.dralelix.app.seller.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.dralelix.app.seller.member.BR;
import com.dralelix.app.seller.member.listener.ClickListener;
import com.dralelix.app.seller.member.presentation.view.SaveActionView;
import com.dralelix.app.seller.member.presentation.viewmodel.ChangePasswordViewModel;

public class ChangePasswordBindingImpl extends ChangePasswordBinding implements ClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // two-way bindings: copy the typed text back into the view model
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change in newPasswordInput, and a null view model or field drops
            // the typed text. Setting getBTextNewPass() fires slot 5 and schedules a setText back
            // onto this same view; TextViewBindingAdapter.setText returns early when the text is
            // unchanged, so the edit does not loop or reset the cursor.
            String text = TextViewBindingAdapter.getTextString(newPasswordInput);
            ChangePasswordViewModel viewModel = ChangePasswordBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getBTextNewPass();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Uses the same pattern for confirmPasswordInput, writing into getBTextConfirmPass(),
            // the field that executeBindings observes in slot 2.
            String text = TextViewBindingAdapter.getTextString(confirmPasswordInput);
            ChangePasswordViewModel viewModel = ChangePasswordBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getBTextConfirmPass();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text of mboundView7 is written into getUsername(), the same field that
            // executeBindings reads in slot 1 to fill this view.
            String text = TextViewBindingAdapter.getTextString(mboundView7);
            ChangePasswordViewModel viewModel = ChangePasswordBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getUsername();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * The bits are 0x1 for the view model, 0x2 to 0x80 for field slots 1 to 7 in order, 0x100 for
     * the handler and 0x200 for a full invalidate. Each view's mask is its field bit plus 0x1 and
     * 0x200, so a new view model or invalidateAll refreshes every view. The field starts at all
     * ones until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    // views
    private final ScrollView scrollView;
    private final LinearLayout mboundView1;
    /**
     * These TextInputLayout wrappers get their error text and error flag from executeBindings;
     * mboundView3 holds bindings[2], not bindings[3].
     */
    private final TextInputLayout mboundView3;
    private final TextInputLayout mboundView4;
    private final TextInputLayout mboundView6;
    private final TextInputEditText mboundView7;
    // listeners
    private final View.OnClickListener mCallback3;

    private ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 8 as the local field count, one observer slot for each id 0 to 7 used by
        // updateRegistration and onFieldChange; the three public views go to the base class by
        // their indices in the mapped array.
        super(bindingComponent, root, 8
                , (AppCompatButton) bindings[8]
                , (TextInputEditText) bindings[5]
                , (TextInputEditText) bindings[3]
        );
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.submitButton.setTag(null);
        this.newPasswordInput.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextInputLayout) bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextInputLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 1);
        // Sets the full-invalidate bit, so the first executeBindings installs the listeners and
        // fills every view.
        invalidateAll();
    }

    public ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 9 views at indices 0 to 8, with no included layouts and no views
        // located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x200 alone already matches every view mask and
            // any pending partial bits add nothing.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending until executeBindings clears the whole word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for ids other than VM and VIEW, so the caller can tell that this layout
        // does not use the variable.
        if (BR.VM == variableId) {
            setViewModel((ChangePasswordViewModel) variable);
        } else if (BR.VIEW == variableId) {
            setHandler((SaveActionView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ChangePasswordViewModel ViewModel) {
        // Slot 0 observes the view model object itself, and passing null removes that observer.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is part of every field mask, so a new view model makes executeBindings
            // re-read and re-register all seven fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    public void setHandler(SaveActionView handler) {
        this.mPresenter = handler;
        synchronized (this) {
            // Bit 0x100 lies outside mask 0x2ff and no view reads the handler; only notifyClick
            // reads it, at click time.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.VIEW);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was given to updateRegistration. Returning true
        // tells the base class the binding became dirty and needs a rebind; returning false leaves
        // it as it is.
        switch (localFieldId) {
            case 0:
                return onViewModelChange((ChangePasswordViewModel) object, fieldId);
            case 1:
                return onOldPasswordChange((ObservableField<String>) object, fieldId);
            case 2:
                return onConfirmPasswordChange((ObservableField<String>) object, fieldId);
            case 3:
                return onNewPasswordErrorChange((ObservableField<String>) object, fieldId);
            case 4:
                return onFormVisibleChange((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onNewPasswordChange((ObservableField<String>) object, fieldId);
            case 6:
                return onOldPasswordErrorChange((ObservableField<String>) object, fieldId);
            case 7:
                return onConfirmPasswordErrorChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChange(ChangePasswordViewModel ViewModel, int fieldId) {
        // Only whole-object notifications (BR.ALL) dirty the binding; any other property id from
        // the view model is ignored and returns false.
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onOldPasswordChange(ObservableField<String> OldPassword, int fieldId) {
        // Applies the same BR.ALL rule to slot 1, the getUsername() field, using bit 0x2; the
        // handlers below repeat it for slots 2 to 7 with bits 0x4 to 0x80.
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onConfirmPasswordChange(ObservableField<String> ConfirmPassword, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onNewPasswordErrorChange(ObservableField<String> NewPasswordError, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onFormVisibleChange(ObservableField<Boolean> FormVisible, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onNewPasswordChange(ObservableField<String> NewPassword, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onOldPasswordErrorChange(ObservableField<String> OldPasswordError, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onConfirmPasswordErrorChange(ObservableField<String> ConfirmPasswordError, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChangePasswordViewModel viewModel = this.mViewModel;
        SaveActionView presenter = this.mPresenter;
        boolean confirmPasswordErrorNull = false;
        String confirmPassword;
        String newPasswordError;
        boolean newPasswordErrorEnabled;
        int formVisibility;
        String newPassword;
        String oldPasswordError;
        String confirmPasswordError;
        boolean confirmPasswordErrorEnabled;
        String oldPassword;
        boolean oldPasswordErrorEnabled;

        // 0x2ff is every bit except the handler bit 0x100. When only the handler changed, no field
        // is read and all values fall to the defaults in the else branch; those defaults are never
        // applied, because no view mask below includes 0x100.
        if ((0x2ffL & dirtyFlags) != 0L) {
            // For example, typing into mboundView7 sets the getUsername() field and
            // onOldPasswordChange ORs in 0x2. Since 0x2 & 0x203 is nonzero, only this block and
            // the matching setText on mboundView7 run.
            if ((dirtyFlags & 0x203L) != 0L) {
                ObservableField<String> field = null;
                if (viewModel != null) {
                    field = viewModel.getUsername();
                }
                // Re-registering on each pass moves slot 1 onto whatever field object the view
                // model now returns, or removes the observer when that object is null.
                updateRegistration(1, field);
                oldPassword = field != null ? field.get() : null;
            } else {
                oldPassword = null;
            }
            if ((dirtyFlags & 0x205L) != 0L) {
                ObservableField<String> field = null;
                if (viewModel != null) {
                    field = viewModel.getBTextConfirmPass();
                }
                updateRegistration(2, field);
                confirmPassword = field != null ? field.get() : null;
            } else {
                confirmPassword = null;
            }
            long newPasswordErrorFlags = dirtyFlags & 0x209L;
            if (newPasswordErrorFlags != 0L) {
                ObservableField<String> field = null;
                if (viewModel != null) {
                    // The error text for mboundView4 is read from getConfirmPassword().
                    field = viewModel.getConfirmPassword();
                }
                updateRegistration(3, field);
                newPasswordError = field != null ? field.get() : null;
                // A null error string disables the error on mboundView4, and a non-null one
                // enables it; for example, a field holding "Too short" shows that text with the
                // error enabled.
                boolean newPasswordErrorNull = newPasswordError == null;
                if (newPasswordErrorFlags != 0L) {
                    if (newPasswordErrorNull) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                newPasswordErrorEnabled = !newPasswordErrorNull;
            } else {
                newPasswordError = null;
                newPasswordErrorEnabled = false;
            }
            long formVisibleFlags = dirtyFlags & 0x211L;
            if (formVisibleFlags != 0L) {
                ObservableField<Boolean> field = null;
                if (viewModel != null) {
                    field = viewModel.isEditPass();
                }
                updateRegistration(4, field);
                // safeUnbox turns a missing field or a null Boolean into false, so mboundView1 is
                // GONE unless isEditPass() holds true.
                boolean formVisible = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
                if (formVisibleFlags != 0L) {
                    if (formVisible) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                formVisibility = formVisible ? View.VISIBLE : View.GONE;
            } else {
                formVisibility = 0;
            }
            if ((dirtyFlags & 0x221L) != 0L) {
                ObservableField<String> field = null;
                if (viewModel != null) {
                    field = viewModel.getBTextNewPass();
                }
                updateRegistration(5, field);
                newPassword = field != null ? field.get() : null;
            } else {
                newPassword = null;
            }
            long oldPasswordErrorFlags = dirtyFlags & 0x241L;
            if (oldPasswordErrorFlags != 0L) {
                ObservableField<String> field = null;
                if (viewModel != null) {
                    // The error text for mboundView6 is read from getOldPassword() and follows the
                    // same null rule as the one above.
                    field = viewModel.getOldPassword();
                }
                updateRegistration(6, field);
                oldPasswordError = field != null ? field.get() : null;
                boolean oldPasswordErrorNull = oldPasswordError == null;
                if (oldPasswordErrorFlags != 0L) {
                    if (oldPasswordErrorNull) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                oldPasswordErrorEnabled = !oldPasswordErrorNull;
            } else {
                oldPasswordError = null;
                oldPasswordErrorEnabled = false;
            }
            long confirmPasswordErrorFlags = dirtyFlags & 0x281L;
            if (confirmPasswordErrorFlags != 0L) {
                ObservableField<String> field = null;
                if (viewModel != null) {
                    // The error text for mboundView3 is read from getVirtualAccountPassword();
                    // confirmPasswordErrorNull starts false and becomes true only when that value
                    // is null.
                    field = viewModel.getVirtualAccountPassword();
                }
                updateRegistration(7, field);
                confirmPasswordError = field != null ? field.get() : null;
                if (confirmPasswordError == null) {
                    confirmPasswordErrorNull = true;
                }
                if (confirmPasswordErrorFlags != 0L) {
                    if (confirmPasswordErrorNull) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                confirmPasswordErrorEnabled = !confirmPasswordErrorNull;
            } else {
                confirmPasswordError = null;
                confirmPasswordErrorEnabled = false;
            }
        } else {
            confirmPasswordError = null;
            oldPassword = null;
            confirmPassword = null;
            oldPasswordError = null;
            newPassword = null;
            newPasswordError = null;
            confirmPasswordErrorEnabled = false;
            oldPasswordErrorEnabled = false;
            newPasswordErrorEnabled = false;
            formVisibility = 0;
        }
        // Listeners and text watchers are installed only on a full invalidate, which the
        // constructor triggers, so they are set once and not on each field change.
        if ((dirtyFlags & 0x200L) != 0L) {
            this.submitButton.setOnClickListener(mCallback3);
            // Passing null for the three plain callbacks leaves only the inverse listener, which
            // pushes each edit back into the view model.
            TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView7androidTextAttrChanged);
        }
        // Each view is written only when its own mask matches, so a change to one field leaves the
        // other views untouched.
        if ((dirtyFlags & 0x221L) != 0L) {
            TextViewBindingAdapter.setText(this.newPasswordInput, newPassword);
        }
        if ((dirtyFlags & 0x205L) != 0L) {
            TextViewBindingAdapter.setText(this.confirmPasswordInput, confirmPassword);
        }
        if ((dirtyFlags & 0x211L) != 0L) {
            this.mboundView1.setVisibility(formVisibility);
        }
        if ((dirtyFlags & 0x281L) != 0L) {
            this.mboundView3.setError(confirmPasswordError);
            this.mboundView3.setErrorEnabled(confirmPasswordErrorEnabled);
        }
        if ((dirtyFlags & 0x209L) != 0L) {
            this.mboundView4.setError(newPasswordError);
            this.mboundView4.setErrorEnabled(newPasswordErrorEnabled);
        }
        if ((dirtyFlags & 0x241L) != 0L) {
            this.mboundView6.setError(oldPasswordError);
            this.mboundView6.setErrorEnabled(oldPasswordErrorEnabled);
        }
        if ((dirtyFlags & 0x203L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView7, oldPassword);
        }
    }

    @Override
    public final void notifyClick(int sourceView, View callbackView) {
        // Reads the handler at click time, so a handler set after binding still receives clicks;
        // with no handler set, the click is ignored. sourceView is not checked because mCallback3
        // is the only callback.
        SaveActionView presenter = this.mPresenter;
        if (presenter != null) {
            presenter.onClickSave(callbackView);
        }
    }
}

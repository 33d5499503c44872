/*
 * Binds an account-check form to a CheckAccountViewModel: the account text flows both ways through
 * accountEdit, and the view model's message drives the error on the TextInputLayout. Setters and
 * field callbacks OR bits into mDirtyFlags. executeBindings snapshots those bits, re-reads and
 * re-registers the message field in slot 1 and the getUsername() field in slot 2, and updates only
 * the views whose masks match. The presenter supplies both the editor action listener for
 * accountEdit and, through notifyClick, the click target for nextButton.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.dralelix.app.seller.member.BR;
import com.dralelix.app.seller.member.listener.ClickListener;
import com.dralelix.app.seller.member.presentation.view.NextActionView;
import com.dralelix.app.seller.member.presentation.viewmodel.CheckAccountViewModel;

public class CheckAccountBinding extends CheckAccountBaseBinding implements ClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // two-way binding: copy the typed account back into the view model
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Typed text goes into getUsername(), and a null view model or field drops it. The
            // resulting slot 2 change sets 0x4, which leads to a setText that finds the text
            // unchanged.
            String text = TextViewBindingAdapter.getTextString(accountEdit);
            CheckAccountViewModel viewModel = CheckAccountBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getUsername();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * The bits are 0x1 for the view model, 0x2 for the message field, 0x4 for the account field,
     * 0x8 for the presenter and 0x10 for a full invalidate. The field starts at all ones until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    // views
    private final ScrollView scrollView;
    private final TextInputLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback1;

    private CheckAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses three observer slots (0 for the view model, 1 for the message, 2 for the account)
        // and four mapped views at indices 0 to 3.
        super(bindingComponent, root, 3
                , (AppCompatButton) bindings[3]
                , (TextInputEditText) bindings[2]
        );
        this.nextButton.setTag(null);
        this.accountEdit.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.mboundView1 = (TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Sets 0x10, so the first pass installs the click listener and the text watcher.
        invalidateAll();
    }

    public CheckAccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.VM == variableId) {
            setViewModel((CheckAccountViewModel) variable);
        } else if (BR.VIEW == variableId) {
            setHandler((NextActionView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(CheckAccountViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    public void setHandler(NextActionView handler) {
        this.presenter = handler;
        synchronized (this) {
            // Unlike in ChangePasswordBindingImpl, the handler here also feeds a view, the editor
            // action listener, under mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.VIEW);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChange((CheckAccountViewModel) object, fieldId);
            case 1:
                return onMessageChange((ObservableField<String>) object, fieldId);
            case 2:
                return onAccountChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChange(CheckAccountViewModel ViewModel, int fieldId) {
        // Only BR.ALL notifications dirty the binding; onMessageChange and onAccountChange use the
        // same rule for bits 0x2 and 0x4.
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onMessageChange(ObservableField<String> Message, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onAccountChange(ObservableField<String> Account, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so changes made during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CheckAccountViewModel viewModel = this.viewModel;
        NextActionView presenter = this.presenter;
        boolean messageErrorEnabled = false;
        String viewModelMessageGet;
        String viewModelAccountGet;

        // 0x17 covers the view model, both fields and invalidate, but not the presenter bit 0x8.
        if ((dirtyFlags & 0x17L) != 0L) {
            long messageFlags = dirtyFlags & 0x13L;
            if (messageFlags != 0L) {
                ObservableField<String> viewModelMessage = null;
                if (viewModel != null) {
                    viewModelMessage = viewModel.getMessage();
                }
                updateRegistration(1, viewModelMessage);
                viewModelMessageGet = viewModelMessage != null ? viewModelMessage.get() : null;
                // Until the flip below, messageErrorEnabled means the message is null, and that
                // value chooses between the local bits 0x40 and 0x20. For example, a message of
                // "Account not found" leaves it false here, and the flip then makes it true.
                if (viewModelMessageGet == null) {
                    messageErrorEnabled = true;
                }
                if (messageFlags != 0L) {
                    if (messageErrorEnabled) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // error is shown only while a message is present
                messageErrorEnabled ^= true;
            } else {
                viewModelMessageGet = null;
            }
            if ((dirtyFlags & 0x15L) != 0L) {
                ObservableField<String> viewModelAccount = null;
                if (viewModel != null) {
                    viewModelAccount = viewModel.getUsername();
                }
                updateRegistration(2, viewModelAccount);
                viewModelAccountGet = viewModelAccount != null ? viewModelAccount.get() : null;
            } else {
                viewModelAccountGet = null;
            }
        } else {
            viewModelAccountGet = null;
            viewModelMessageGet = null;
        }
        // 0x18 is the presenter bit plus invalidate, so a new presenter or a full rebind refreshes
        // the editor action listener. With no presenter the listener is set to null, which removes
        // it.
        long presenterFlags = dirtyFlags & 0x18L;
        TextView.OnEditorActionListener presenterEditorActionListener = presenterFlags != 0L && presenter != null ? presenter.getEditorActionListener() : null;
        if ((dirtyFlags & 0x10L) != 0L) {
            this.nextButton.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.accountEdit, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            TextViewBindingAdapter.setText(this.accountEdit, viewModelAccountGet);
        }
        if (presenterFlags != 0L) {
            this.accountEdit.setOnEditorActionListener(presenterEditorActionListener);
        }
        // On a full invalidate with a null view model, the message reads as null, so the error is
        // cleared and disabled.
        if ((dirtyFlags & 0x13L) != 0L) {
            this.mboundView1.setError(viewModelMessageGet);
            this.mboundView1.setErrorEnabled(messageErrorEnabled);
        }
    }

    @Override
    public final void notifyClick(int sourceView, View callbackView) {
        // Reads the presenter at click time; with no presenter set, a nextButton click does
        // nothing.
        NextActionView presenter = this.presenter;
        if (presenter != null) {
            presenter.onClickNext(callbackView);
        }
    }
}

/*
 * Binds an EmailVerificationViewModel and a SendTokenView to the email verification layout. It
 * copies the view model's description, alert message and send-token flag into the views, and
 * forwards taps on the send-token text to the actions. Setters and observable-field callbacks only
 * set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * under the lock and touches only the views whose bits are set. Bit 0x1 is the view model, 0x2 its
 * description field, 0x4 its alert message, 0x8 its send-token flag, 0x10 the actions and 0x20 a
 * full refresh; observer slots 0 to 3 match the first four bits.
 */
package com.dralelix.app.seller.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatImageView;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dralelix.app.seller.member.BR;
import com.dralelix.app.seller.member.R;
import com.dralelix.app.seller.member.presentation.viewmodel.EmailVerificationViewModel;

public class EmailVerificationBindingImpl extends EmailVerificationBinding implements com.dralelix.app.seller.member.listener.ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id rather than by binding tag: the view with id imageView3 lands in slot
        // 4 of the mapped array, which the constructor hands to the base as imageView.
        sViewsWithIds.put(R.id.imageView3, 4);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-refresh bit 0x20.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ScrollView scrollView;
    private final TextView titleText;

    public EmailVerificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps 5 slots: the tagged views fill slots 0 to 3 by their tag number, and the id map
        // above adds slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EmailVerificationBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Passes 4 as the observer count, one slot each for the view model and its three
        // observable fields handled in onFieldChange.
        super(_bindingComponent, _root, 4
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.scrollView = (ScrollView) bindings[0];
        // Clears the binding tags of the bound views; only the root keeps a tag, set by
        // setRootTag, which ties this binding to the root view.
        this.scrollView.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.sendTokenText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(_root);
        // listeners
        sendTokenClickListener = new com.dralelix.app.seller.member.listener.ClickListener(this, 1);
        // Schedules the first bind, which fills the texts and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone matches every mask tested in
                // executeBindings and so already stands for all bits.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the actions-only bit 0x10, even though that
            // bit changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids other than BR.VM and BR.VIEW, telling the caller the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (BR.VM == variableId) {
            setViewModel((com.dralelix.app.seller.member.presentation.viewmodel.EmailVerificationViewModel) variable);
        }
        else if (BR.VIEW == variableId) {
            setActions((com.dralelix.app.seller.member.presentation.view.SendTokenView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.dralelix.app.seller.member.presentation.viewmodel.EmailVerificationViewModel ViewModel) {
        // Moves the slot-0 observer from the previous view model to this one before storing it, so
        // notifications from the old model no longer mark this binding dirty.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }
    public void setActions(com.dralelix.app.seller.member.presentation.view.SendTokenView Actions) {
        // Actions get no observer: executeBindings never applies them to a view, and notifyClick
        // reads the field at tap time, so a new value takes effect on the next tap.
        this.actions = Actions;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.VIEW);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks which bit to set; true tells the base class a rebind is needed,
        // and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dralelix.app.seller.member.presentation.viewmodel.EmailVerificationViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<Spanned>) object, fieldId);
            case 2 :
                return onChangeViewModelMessage((ObservableField<Spanned>) object, fieldId);
            case 3 :
                return onChangeViewModelShowButton((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dralelix.app.seller.member.presentation.viewmodel.EmailVerificationViewModel ViewModel, int fieldId) {
        // Only a whole-object notification with BR.ALL marks the binding dirty; any other property
        // id returns false and leaves the views as they are.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<Spanned> ViewModelTitle, int fieldId) {
        // Bit 0x2 makes the next pass re-read only the description and reset the title text.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(ObservableField<Spanned> ViewModelMessage, int fieldId) {
        // Bit 0x4 makes the next pass re-read only the alert message.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowButton(ObservableField<Boolean> ViewModelShowButton, int fieldId) {
        // Bit 0x8 makes the next pass recompute only the send-token visibility.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a change that arrives while views
            // are being set records fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowButtonVisibility = 0;
        Spanned viewModelTitleGet = null;
        EmailVerificationViewModel viewModel = this.viewModel;
        com.dralelix.app.seller.member.presentation.view.SendTokenView actions = this.actions;
        Spanned viewModelMessageGet = null;

        // 0x2f covers every bit except actions (0x10), so a call to setActions alone skips all
        // view-model reads.
        if ((dirtyFlags & 0x2fL) != 0) {
            // Mask 0x23 means the view model, its description field or a full refresh changed; the
            // title is read through getEmailDescription.
            if ((dirtyFlags & 0x23L) != 0) {
                ObservableField<Spanned> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getEmailDescription();
                }
                // Re-points observer slot 1 at whatever field the view model returns now, or drops
                // it when there is none, so later set calls on that field reach
                // onChangeViewModelTitle.
                updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // Same steps as the title, using getAlertMessage, observer slot 2 and bit 0x4.
            if ((dirtyFlags & 0x25L) != 0) {
                ObservableField<Spanned> viewModelMessage = null;
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getAlertMessage();
                }
                updateRegistration(2, viewModelMessage);
                if (viewModelMessage != null) {
                    // read viewModel.message.get()
                    viewModelMessageGet = viewModelMessage.get();
                }
            }
            // Example: getSendTokenEnabled().set(false) sets only bit 0x8. That bit matches 0x2f
            // and 0x29 but not 0x23 or 0x25, so this pass hides the send-token text and leaves the
            // title and message untouched.
            if ((dirtyFlags & 0x29L) != 0) {
                ObservableField<Boolean> viewModelShowButton = null;
                if (viewModel != null) {
                    // read viewModel.showButton
                    viewModelShowButton = viewModel.getSendTokenEnabled();
                }
                updateRegistration(3, viewModelShowButton);
                // read viewModel.showButton.get()
                boolean viewModelShowButtonGet = ViewDataBinding.safeUnbox(viewModelShowButton != null ? viewModelShowButton.get() : null);
                if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModelShowButtonGet) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // read viewModel.showButton.get() ? View.VISIBLE : View.GONE
                viewModelShowButtonVisibility = ((viewModelShowButtonGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {
            // With no view model the description is null, and the title text is cleared.
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full refresh; the same listener then serves every later actions
            // value, because it asks this binding at tap time.
            this.sendTokenText.setOnClickListener(sendTokenClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.sendTokenText.setVisibility(viewModelShowButtonVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, viewModelMessageGet);
        }
    }
    // listeners
    private final View.OnClickListener sendTokenClickListener;
    // callback impls
    @Override
    public final void notifyClick(int viewId, View view) {
        // localize variables for thread safety
        com.dralelix.app.seller.member.presentation.view.SendTokenView actions = this.actions;
        // actions != null
        boolean actionsNotNull = false;

        // Reads actions once into a local, so a concurrent setActions cannot null it between the
        // check and the call; with no actions set, the tap is ignored.
        actionsNotNull = (actions) != (null);
        if (actionsNotNull) {
            actions.onClickSendToken(view);
        }
    }
}

/*
 * Binds a withdrawal confirmation screen's views to an observable view model and to a presenter
 * that handles clicks and text changes. It uses a bit set of dirty flags so that only the view
 * writes whose inputs changed are redone. Setters and observable change callbacks OR bits into
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later takes and clears
 * those bits, re-reads each changed field, moves its observer to the current field and writes the
 * result to the matching view. Text typed into the two editable inputs flows back into the view
 * model through inverse binding listeners, clicks on four views reach the presenter through
 * onItemClick, and the presenter's text watcher is swapped on both inputs whenever the presenter
 * changes.
 */
package com.dralelix.app.seller.withdrawal.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dralelix.app.seller.withdrawal.BR;
import com.dralelix.app.seller.withdrawal.R;
import com.dralelix.app.seller.withdrawal.click.PositionClickListener;
import com.dralelix.app.seller.withdrawal.presentation.handler.OtpFormView;
import com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalConfirmViewModel;

/**
 * Acts as the click callback for its own PositionClickListener instances. Each listener is built
 * with this object and an integer id from 1 to 4, and onItemClick maps that id to a presenter
 * method.
 */
public class WithdrawalConfirmBindingImpl extends WithdrawalConfirmBinding implements PositionClickListener.Callback {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, together with their slot in the
        // bindings array. The view with id inputLayoutOtp goes to slot 16, which the constructor
        // passes to the superclass as its TextInputLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputLayoutOtp, 16);
    }

    // views
    private final TextInputLayout inputLayout;
    /**
     * These views are held only by this class, each taken from a fixed slot of the bindings array
     * (4 to 8 and 11 to 14). Slots 0 to 3, 9, 10, 15 and 16 go to the superclass instead.
     */
    private final TextInputEditText firstInput;
    private final TextView infoText;
    private final TextView vaLabel;
    private final TextView titleText2;
    private final TextView subtitleText;
    private final TextView labelText;
    private final TextView hintText;
    private final TextInputEditText secondInput;
    // listeners
    private final View.OnClickListener confirmListener;
    private final View.OnClickListener vaListener;
    private final View.OnClickListener otpListener;
    private final View.OnClickListener closeInfoListener;
    // inverse binding
    private InverseBindingListener firstInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vaText.get()
            String textValue = TextViewBindingAdapter.getTextString(firstInput);
            // viewModel
            WithdrawalConfirmViewModel viewModel = WithdrawalConfirmBindingImpl.this.viewModel;
            // If the view model or its vaText field is null, the typed text is dropped rather than
            // stored. Setting the field notifies its slot 3 observer, which sets flag 0x8, and the
            // next pass writes the same text back to firstInput. TextViewBindingAdapter.setText
            // returns without touching the view when the contents are unchanged, so this round
            // trip does not loop.
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelVaText = viewModel.getVaText();
                if (viewModelVaText != null) {
                    viewModelVaText.set(textValue);
                }
            }
        }
    };
    /**
     * Mirrors the listener above for secondInput, writing into remark instead of vaText. A null
     * view model or null remark field drops the text. Otherwise the slot 9 observer sets flag
     * 0x200, and the next pass feeds the value back to secondInput through the same unchanged-text
     * check.
     */
    private InverseBindingListener secondInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.remark.get()
            String textValue = TextViewBindingAdapter.getTextString(secondInput);
            // viewModel
            WithdrawalConfirmViewModel viewModel = WithdrawalConfirmBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelRemark = viewModel.getRemark();
                if (viewModelRemark != null) {
                    viewModelRemark.set(textValue);
                }
            }
        }
    };

    // Dirty Flag
    private long mDirtyFlags = -1L;
    /**
     * Holds the presenter's watcher that is currently attached to both inputs, so that the next
     * presenter change can detach it. It is null while no watcher is attached.
     */
    private TextWatcher mOldPresenterTextWatcher;

    /**
     * mapBindings walks the inflated root and fills a 17-slot array (slots 0 to 16) with the views
     * the layout marks for binding, plus those listed in sViewsWithIds.
     */
    public WithdrawalConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * Hands eight views to the superclass and keeps nine in its own fields. It then clears their
     * tags, builds the four click listeners and schedules the first full bind, in that order.
     */
    private WithdrawalConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of observable registration slots, 0 to 15, used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 16
                , (Button) bindings[15]
                , (Button) bindings[9]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[1]
                , (TextInputLayout) bindings[16]
                , (ScrollView) bindings[0]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
        );
        // Each view's tag is cleared once the view has been located, because the layout's binding
        // tags served only to find views for mapBindings. setRootTag then ties the root view to
        // this binding.
        this.cancelButton.setTag(null);
        this.layoutContent.setTag(null);
        this.firstInput = (TextInputEditText) bindings[12];
        this.firstInput.setTag(null);
        this.hintText = (TextView) bindings[7];
        this.hintText.setTag(null);
        this.infoText = (TextView) bindings[13];
        this.infoText.setTag(null);
        this.inputLayout = (TextInputLayout) bindings[11];
        this.inputLayout.setTag(null);
        this.labelText = (TextView) bindings[6];
        this.labelText.setTag(null);
        this.textConfirm.setTag(null);
        this.scrollContent.setTag(null);
        this.secondInput = (TextInputEditText) bindings[8];
        this.secondInput.setTag(null);
        this.imageConfirm.setTag(null);
        this.actionButton.setTag(null);
        this.subtitleText = (TextView) bindings[5];
        this.subtitleText.setTag(null);
        this.textPin.setTag(null);
        this.titleText2 = (TextView) bindings[4];
        this.titleText2.setTag(null);
        this.vaLabel = (TextView) bindings[14];
        this.vaLabel.setTag(null);
        setRootTag(root);
        // listeners
        this.confirmListener = new PositionClickListener(this, 4);
        // Together with confirmListener above, these ids are the cases onItemClick switches on.
        // executeBindings attaches the listeners with ids 4, 3, 2 and 1 to actionButton, vaLabel,
        // cancelButton and imageConfirm respectively.
        this.vaListener = new PositionClickListener(this, 3);
        this.otpListener = new PositionClickListener(this, 2);
        this.closeInfoListener = new PositionClickListener(this, 1);
        // The constructor ends with this call, so the first executeBindings attaches the listeners
        // and reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than OR-ed, so every pending bit, including the
            // all-bits starting value -1L, is replaced by the single full-rebind bit. Every view
            // write in executeBindings tests a mask that contains 0x10000, so this one bit is
            // enough to redo everything.
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings clears the flags. It
            // returns true again after any setter or observed field change sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing. A known id paired with an object of the
        // wrong type throws ClassCastException from the cast.
        if (BR.vm == variableId) {
            setViewModel((WithdrawalConfirmViewModel) variable);
        }
        else if (BR.view == variableId) {
            setPresenter((OtpFormView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(WithdrawalConfirmViewModel ViewModel) {
        // Slot 1 now observes the new view model and stops observing the old one. Flag 0x2 appears
        // in every field mask in executeBindings, so a new view model makes the next pass re-read
        // and re-register all fifteen fields.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told that the vm variable changed, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setPresenter(OtpFormView Presenter) {
        // No observer is registered on the presenter, so changes made inside it go unseen. Only
        // another setPresenter call sets flag 0x8000, which makes the next pass swap the text
        // watcher. Click handling, by contrast, reads this field directly at click time.
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and it decides which cast
        // is applied to the object. Slots outside 0 to 15 return false. A true result makes the
        // superclass schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorVisible((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((WithdrawalConfirmViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordVisible((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelVaText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelAccountField((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelMessageField((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelHasPasswordField((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelPasswordHint((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelSubmitEnabled((ObservableField<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelRemark((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelAmountText((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelBankBranchText((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelBankName((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeViewModelDescriptionText((ObservableField<Spanned>) object, fieldId);
            case 14 :
                return onChangeViewModelNote((ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeViewModelPasswordField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(WithdrawalConfirmViewModel ViewModel, int fieldId) {
        // Only a whole-object notification marks flag 0x2. A change reported under any other
        // property id returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The field handlers below all share one pattern: ObservableField.set reports BR._all, and the
     * handler ORs the field's own bit from the flag mapping at the end of the class. Other field
     * ids are ignored.
     */
    private boolean onChangeViewModelErrorVisible(ObservableField<Boolean> ViewModelErrorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordVisible(ObservableField<Boolean> ViewModelPasswordVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVaText(ObservableField<String> ViewModelVaText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountField(ObservableField<String> ViewModelAccountField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageField(ObservableField<String> ViewModelMessageField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasPasswordField(ObservableField<Boolean> ViewModelHasPasswordField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordHint(ObservableField<String> ViewModelPasswordHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(ObservableField<Boolean> ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemark(ObservableField<String> ViewModelRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountText(ObservableField<String> ViewModelAmountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankBranchText(ObservableField<String> ViewModelBankBranchText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankName(ObservableField<String> ViewModelBankName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionText(ObservableField<Spanned> ViewModelDescriptionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(ObservableField<String> ViewModelNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fields in slots 0 and 2 to 14 use the bit equal to 1 shifted left by their slot.
     * passwordField, in slot 15, uses bit 29 (0x20000000), because bit 15 (0x8000) belongs to the
     * presenter.
     */
    private boolean onChangeViewModelPasswordField(ObservableField<String> ViewModelPasswordField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step. A change that arrives while views are
        // being written therefore sets fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read viewModel
        WithdrawalConfirmViewModel viewModel = this.viewModel;
        // read presenter
        OtpFormView presenter1 = presenter;
        // read viewModel.errorVisible ? View.VISIBLE : View.GONE
        int viewModelErrorVisibleGetViewViewVISIBLEViewGONE;
        // read viewModel.passwordVisible
        boolean viewModelPasswordVisibleGet;
        // read viewModel.vaText
        String viewModelVaTextGet;
        // read viewModel.hasPasswordField ? View.GONE : View.VISIBLE
        int viewModelHasPasswordFieldViewViewGONEViewVISIBLE;
        // read viewModel.passwordHint
        String viewModelPasswordHint;
        // read viewModel.passwordHint != null
        boolean viewModelPasswordHintNotNull;
        // read viewModel.descriptionText
        Spanned viewModelDescriptionTextGet;
        // read viewModel.remark
        String viewModelRemarkGet;
        // read viewModel.accountField
        String viewModelAccountFieldGet;
        // read viewModel.messageField
        String viewModelMessageFieldGet;
        // read viewModel.submitEnabled ? View.GONE : View.VISIBLE
        int viewModelSubmitEnabledViewViewGONEViewVISIBLE;
        // read viewModel.submitEnabled
        boolean viewModelSubmitEnabledGet;
        // read viewModel.bankBranchText
        String viewModelBankBranchTextGet;
        // read viewModel.bankName
        String viewModelBankNameGet;
        // read viewModel.amountText
        String viewModelAmountTextGet;
        // read viewModel.note
        String viewModelNoteGet;
        // read viewModel.passwordField
        String viewModelPasswordFieldGet;
        // Mask 0x20017fff covers flags 0 to 14, passwordField and the full rebind, but not 0x8000.
        // A presenter-only change skips all view model reads and takes the else branch.
        if ((dirtyFlags & 0x20017fffL) != 0) {
            // Each field block is guarded by a mask made of the full-rebind bit, the view model
            // bit and the field's own bit; here 0x10003 is 0x10000 + 0x2 + 0x1. For example,
            // setting errorVisible to true sets 0x1, this block re-reads the field, and
            // layoutContent later becomes VISIBLE.
            if ((dirtyFlags & 0x10003L) != 0) {
                ObservableField<Boolean> viewModelErrorVisible = viewModel != null ? viewModel.getErrorVisible() : null;
                // updateRegistration points slot 0 at the errorVisible field of the current view
                // model. With a null view model it receives null, and the slot stops observing.
                updateRegistration(0, viewModelErrorVisible);
                // safeUnbox turns a null field or a null value into false, so a missing
                // errorVisible hides layoutContent.
                boolean viewModelErrorVisibleGet = safeUnbox(viewModelErrorVisible != null ? viewModelErrorVisible.get() : null);
                if (viewModelErrorVisibleGet) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
                viewModelErrorVisibleGetViewViewVISIBLEViewGONE = ((viewModelErrorVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            else {
                viewModelErrorVisibleGetViewViewVISIBLEViewGONE = 0;
            }
            // passwordVisible controls actionButton's enabled state, not any visibility. A null
            // field or null value leaves the button disabled.
            if ((dirtyFlags & 0x10006L) != 0) {
                ObservableField<Boolean> viewModelPasswordVisible = viewModel != null ? viewModel.getPasswordVisible() : null;
                updateRegistration(2, viewModelPasswordVisible);
                viewModelPasswordVisibleGet = safeUnbox(viewModelPasswordVisible != null ? viewModelPasswordVisible.get() : null);
                if (viewModelPasswordVisibleGet) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
            else {
                viewModelPasswordVisibleGet = false;
            }
            // Mask 0x1000a is 0x10000 + 0x8 + 0x2. It fires when vaText itself changes, including
            // changes made through firstInputListener while the user types.
            if ((dirtyFlags & 0x1000aL) != 0) {
                ObservableField<String> viewModelVaText = viewModel != null ? viewModel.getVaText() : null;
                updateRegistration(3, viewModelVaText);
                viewModelVaTextGet = viewModelVaText != null ? viewModelVaText.get() : null;
            }
            else {
                viewModelVaTextGet = null;
            }
            if ((dirtyFlags & 0x10012L) != 0) {
                ObservableField<String> viewModelAccountField = viewModel != null ? viewModel.getAccountField() : null;
                updateRegistration(4, viewModelAccountField);
                viewModelAccountFieldGet = viewModelAccountField != null ? viewModelAccountField.get() : null;
            }
            else {
                viewModelAccountFieldGet = null;
            }
            if ((dirtyFlags & 0x10022L) != 0) {
                ObservableField<String> viewModelMessageField = viewModel != null ? viewModel.getMessageField() : null;
                updateRegistration(5, viewModelMessageField);
                viewModelMessageFieldGet = viewModelMessageField != null ? viewModelMessageField.get() : null;
            }
            else {
                viewModelMessageFieldGet = null;
            }
            if ((dirtyFlags & 0x10042L) != 0) {
                ObservableField<Boolean> viewModelHasPasswordField = viewModel != null ? viewModel.getHasPasswordField() : null;
                updateRegistration(6, viewModelHasPasswordField);
                // A true hasPasswordField hides infoText, and false or null shows it, which is the
                // reverse of the errorVisible mapping above.
                boolean viewModelHasPasswordFieldGet = safeUnbox(viewModelHasPasswordField != null ? viewModelHasPasswordField.get() : null);
                if (viewModelHasPasswordFieldGet) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
                viewModelHasPasswordFieldViewViewGONEViewVISIBLE = ((viewModelHasPasswordFieldGet) ? (View.GONE) : (View.VISIBLE));
            }
            else {
                viewModelHasPasswordFieldViewViewGONEViewVISIBLE = 0;
            }
            if ((dirtyFlags & 0x10082L) != 0) {
                ObservableField<String> viewModelPasswordHintField = viewModel != null ? viewModel.getPasswordHint() : null;
                updateRegistration(7, viewModelPasswordHintField);
                viewModelPasswordHint = viewModelPasswordHintField != null ? viewModelPasswordHintField.get() : null;
                // read viewModel.passwordHint == null
                boolean viewModelPasswordHintNull = (viewModelPasswordHint) == (null);
                if (viewModelPasswordHintNull) {
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8000000L;
                }
                viewModelPasswordHintNotNull = !viewModelPasswordHintNull;
            }
            else {
                viewModelPasswordHintNotNull = false;
                viewModelPasswordHint = null;
            }
            if ((dirtyFlags & 0x10102L) != 0) {
                ObservableField<Boolean> viewModelSubmitEnabled = viewModel != null ? viewModel.getSubmitEnabled() : null;
                updateRegistration(8, viewModelSubmitEnabled);
                // submitEnabled feeds two views. It sets cancelButton's enabled state, and it
                // hides textConfirm when true and shows it when false or null.
                viewModelSubmitEnabledGet = safeUnbox(viewModelSubmitEnabled != null ? viewModelSubmitEnabled.get() : null);
                if (viewModelSubmitEnabledGet) {
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x2000000L;
                }
                viewModelSubmitEnabledViewViewGONEViewVISIBLE = ((viewModelSubmitEnabledGet) ? (View.GONE) : (View.VISIBLE));
            }
            else {
                viewModelSubmitEnabledGet = false;
                viewModelSubmitEnabledViewViewGONEViewVISIBLE = 0;
            }
            if ((dirtyFlags & 0x10202L) != 0) {
                ObservableField<String> viewModelRemark = viewModel != null ? viewModel.getRemark() : null;
                updateRegistration(9, viewModelRemark);
                viewModelRemarkGet = viewModelRemark != null ? viewModelRemark.get() : null;
            }
            else {
                viewModelRemarkGet = null;
            }
            if ((dirtyFlags & 0x10402L) != 0) {
                ObservableField<String> viewModelAmountText = viewModel != null ? viewModel.getAmountText() : null;
                updateRegistration(10, viewModelAmountText);
                viewModelAmountTextGet = viewModelAmountText != null ? viewModelAmountText.get() : null;
            }
            else {
                viewModelAmountTextGet = null;
            }
            if ((dirtyFlags & 0x10802L) != 0) {
                ObservableField<String> viewModelBankBranchText = viewModel != null ? viewModel.getBankBranchText() : null;
                updateRegistration(11, viewModelBankBranchText);
                viewModelBankBranchTextGet = viewModelBankBranchText != null ? viewModelBankBranchText.get() : null;
            }
            else {
                viewModelBankBranchTextGet = null;
            }
            if ((dirtyFlags & 0x11002L) != 0) {
                ObservableField<String> viewModelBankName = viewModel != null ? viewModel.getBankName() : null;
                updateRegistration(12, viewModelBankName);
                viewModelBankNameGet = viewModelBankName != null ? viewModelBankName.get() : null;
            }
            else {
                viewModelBankNameGet = null;
            }
            // descriptionText holds a Spanned rather than a String, and its value is later passed
            // as is to textConfirm.
            if ((dirtyFlags & 0x12002L) != 0) {
                ObservableField<Spanned> viewModelDescriptionText = viewModel != null ? viewModel.getDescriptionText() : null;
                updateRegistration(13, viewModelDescriptionText);
                viewModelDescriptionTextGet = viewModelDescriptionText != null ? viewModelDescriptionText.get() : null;
            }
            else {
                viewModelDescriptionTextGet = null;
            }
            if ((dirtyFlags & 0x14002L) != 0) {
                ObservableField<String> viewModelNote = viewModel != null ? viewModel.getNote() : null;
                updateRegistration(14, viewModelNote);
                viewModelNoteGet = viewModelNote != null ? viewModelNote.get() : null;
            }
            else {
                viewModelNoteGet = null;
            }
            // This mask pairs bit 29 for passwordField with the full-rebind and view model bits,
            // so an ordinary passwordField change does not wake any slot-sized block.
            if ((dirtyFlags & 0x20010002L) != 0) {
                ObservableField<String> viewModelPasswordField = viewModel != null ? viewModel.getPasswordField() : null;
                updateRegistration(15, viewModelPasswordField);
                viewModelPasswordFieldGet = viewModelPasswordField != null ? viewModelPasswordField.get() : null;
            }
            else {
                viewModelPasswordFieldGet = null;
            }
        }
        else {
            // This branch is reached only when bit 0x8000 alone is set, or no bit at all. None of
            // these placeholder values reaches a view, because every view write below tests a mask
            // that lies inside 0x20017fff.
            viewModelSubmitEnabledGet = false;
            viewModelSubmitEnabledViewViewGONEViewVISIBLE = 0;
            viewModelNoteGet = null;
            viewModelErrorVisibleGetViewViewVISIBLEViewGONE = 0;
            viewModelVaTextGet = null;
            viewModelPasswordVisibleGet = false;
            viewModelHasPasswordFieldViewViewGONEViewVISIBLE = 0;
            viewModelAmountTextGet = null;
            viewModelBankNameGet = null;
            viewModelPasswordHintNotNull = false;
            viewModelPasswordHint = null;
            viewModelBankBranchTextGet = null;
            viewModelAccountFieldGet = null;
            viewModelRemarkGet = null;
            viewModelDescriptionTextGet = null;
            viewModelMessageFieldGet = null;
            viewModelPasswordFieldGet = null;
        }
        // Bits 0x8000 and 0x10000 mean a new presenter or a full rebind. In either case the
        // watcher is read again, and a null presenter yields a null watcher.
        long presenterDirtyFlags = dirtyFlags & 0x18000L;
        // read presenter.textWatcher
        TextWatcher presenterTextWatcher;
        if (presenterDirtyFlags != 0 && presenter1 != null) {
            presenterTextWatcher = presenter1.getTextWatcher();
        }
        else {
            presenterTextWatcher = null;
        }
        if ((dirtyFlags & 0x10006L) != 0) {
            this.actionButton.setEnabled(viewModelPasswordVisibleGet);
        }
        // This block runs only on a full rebind, so click and inverse listeners are attached once
        // rather than on every field change. Each inverse listener is passed as the adapter's
        // text-attribute listener, which the adapter's watcher calls on each text change.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.actionButton.setOnClickListener(confirmListener);
            this.cancelButton.setOnClickListener(otpListener);
            this.imageConfirm.setOnClickListener(closeInfoListener);
            TextViewBindingAdapter.setTextWatcher(this.firstInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstInputListener);
            this.vaLabel.setOnClickListener(vaListener);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, secondInputListener);
        }
        if ((dirtyFlags & 0x10102L) != 0) {
            this.cancelButton.setEnabled(viewModelSubmitEnabledGet);
            this.textConfirm.setVisibility(viewModelSubmitEnabledViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10003L) != 0) {
            this.layoutContent.setVisibility(viewModelErrorVisibleGetViewViewVISIBLEViewGONE);
        }
        // Mask 0x10082 is 0x10000 + 0x80 + 0x2. The hint text and the error-enabled switch are
        // always updated together, so they cannot disagree.
        if ((dirtyFlags & 0x10082L) != 0) {
            this.inputLayout.setError(viewModelPasswordHint);
            this.inputLayout.setErrorEnabled(viewModelPasswordHintNotNull);
        }
        if ((dirtyFlags & 0x20010002L) != 0) {
            // The password's message shows on its own input layout, as passwordHint does above.
            this.layoutPin.setError(viewModelPasswordFieldGet);
            this.layoutPin.setErrorEnabled(viewModelPasswordFieldGet != null);
        }
        if ((dirtyFlags & 0x1000aL) != 0) {
            TextViewBindingAdapter.setText(this.firstInput, viewModelVaTextGet);
        }
        // Example: after setPresenter(a) and then setPresenter(b), the second pass removes a's
        // watcher from firstInput and secondInput, adds b's watcher to both, and stores it for
        // next time. After setPresenter(null), the old watcher is removed and
        // mOldPresenterTextWatcher becomes null.
        if (presenterDirtyFlags != 0) {
            // The previous presenter's watcher is removed from both inputs before the current one
            // is added, and a null watcher is not added.
            if (mOldPresenterTextWatcher != null) {
                this.firstInput.removeTextChangedListener(mOldPresenterTextWatcher);
                this.secondInput.removeTextChangedListener(mOldPresenterTextWatcher);
            }
            if (presenterTextWatcher != null) {
                this.firstInput.addTextChangedListener(presenterTextWatcher);
                this.secondInput.addTextChangedListener(presenterTextWatcher);
            }
            mOldPresenterTextWatcher = presenterTextWatcher;
        }
        // infoText is shown only while hasPasswordField is false or missing.
        if ((dirtyFlags & 0x10042L) != 0) {
            this.infoText.setVisibility(viewModelHasPasswordFieldViewViewGONEViewVISIBLE);
        }
        // note is displayed on vaLabel, which is also the view whose click reaches onClickVa.
        if ((dirtyFlags & 0x14002L) != 0) {
            TextViewBindingAdapter.setText(this.vaLabel, viewModelNoteGet);
        }
        // amountText, bankName, bankBranchText and accountField go to titleText2, subtitleText,
        // labelText and hintText in that order. Each text view changes only when its own field
        // bit, the view model bit or the full-rebind bit is set.
        if ((dirtyFlags & 0x10402L) != 0) {
            TextViewBindingAdapter.setText(this.titleText2, viewModelAmountTextGet);
        }
        if ((dirtyFlags & 0x11002L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelBankNameGet);
        }
        if ((dirtyFlags & 0x10802L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, viewModelBankBranchTextGet);
        }
        if ((dirtyFlags & 0x10012L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, viewModelAccountFieldGet);
        }
        if ((dirtyFlags & 0x10202L) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, viewModelRemarkGet);
        }
        // The Spanned value of descriptionText is handed to textConfirm without conversion, so any
        // spans it carries are kept.
        if ((dirtyFlags & 0x12002L) != 0) {
            TextViewBindingAdapter.setText(this.textConfirm, viewModelDescriptionTextGet);
        }
        // messageField fills textPin, one of the views held by the superclass.
        if ((dirtyFlags & 0x10022L) != 0) {
            TextViewBindingAdapter.setText(this.textPin, viewModelMessageFieldGet);
        }
    }

    @Override
    public final void onItemClick(int viewId, View v) {
        // The presenter is read at click time, not at bind time. A click while the presenter is
        // null does nothing, and a click that follows setPresenter reaches the new presenter even
        // before the next rebind. Ids without a case are ignored.
        switch (viewId) {
            case 4: {
                // presenter
                OtpFormView presenter = this.presenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClickConfirm(v);
                }
                break;
            }
            case 3: {
                // presenter
                OtpFormView presenter = this.presenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClickVa(v);
                }
                break;
            }
            case 2: {
                // presenter
                OtpFormView presenter = this.presenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClickOtp(v);
                }
                break;
            }
            case 1: {
                // presenter
                OtpFormView presenter = this.presenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClickCloseInfo(v);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.errorVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.passwordVisible
        flag 3 (0x8L): viewModel.vaText
        flag 4 (0x10L): viewModel.accountField
        flag 5 (0x20L): viewModel.messageField
        flag 6 (0x40L): viewModel.hasPasswordField
        flag 7 (0x80L): viewModel.passwordHint
        flag 8 (0x100L): viewModel.submitEnabled
        flag 9 (0x200L): viewModel.remark
        flag 10 (0x400L): viewModel.amountText
        flag 11 (0x800L): viewModel.bankBranchText
        flag 12 (0x1000L): viewModel.bankName
        flag 13 (0x2000L): viewModel.descriptionText
        flag 14 (0x4000L): viewModel.note
        flag 15 (0x8000L): presenter
        flag 16 (0x10000L): full rebind
        flag 29 (0x20000000L): viewModel.passwordField
    flag mapping end*/
}

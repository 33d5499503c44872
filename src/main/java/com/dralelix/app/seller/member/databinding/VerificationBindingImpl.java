/*
 * Binds the verification screen: seven observable values of the view model set the code input
 * text, the visibility of the code layout and of the send-token text, and the info, first and
 * second message texts. The code input also writes back, since codeInputListener copies its text
 * into the view model's OTP field after each edit. Observer slots 0 to 6 each set one dirty bit
 * when notified. executeBindings copies and clears the mask, then re-reads only the fields whose
 * own bit, the view model bit or the full-rebind bit is set, and updates the matching views.
 * Clicks on the close button, the verify button and the send-token text go through notifyClick to
 * the presenter held at that moment.
 */
package com.dralelix.app.seller.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatButton;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dralelix.app.module.base.widget.OTPView;
import com.dralelix.app.seller.member.BR;
import com.dralelix.app.seller.member.listener.ClickListener;
import com.dralelix.app.seller.member.presentation.view.VerificationView;
import com.dralelix.app.seller.member.presentation.viewmodel.VerificationViewModel;

public class VerificationBindingImpl extends VerificationBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    private final ScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    // writes the text of the code input back into the view model's code
    private InverseBindingListener codeInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String codeInputGetTextString = TextViewBindingAdapter.getTextString(codeInput);
            VerificationViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            ObservableField<String> viewModelCode = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCode = viewModel.getBTxtOTP();

                viewModelJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelCode.set(((String) codeInputGetTextString));
                }
            }
        }
    };
    // bit mask of pending binding updates
    private long mDirtyFlags = -1L;

    public VerificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 OTP field, 1 info-visible field, 2 view model, 3 error message, 4 verification
        // message, 5 alert message, 6 resend-enabled field. bindings order: 0 scroll root, 1 code
        // layout, 2 info text, 3 close button, 4 spannedTwoText, 5 code input, 6 verify, 7
        // spannedOneText, 8 send-token text.
        super(bindingComponent, root, 7
            , (AppCompatButton) bindings[6]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (OTPView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        this.verifyButton.setTag(null);
        this.closeInfoButton.setTag(null);
        this.codeLayout.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.codeInput.setTag(null);
        this.infoText.setTag(null);
        this.sendTokenText.setTag(null);
        this.spannedOneText.setTag(null);
        this.spannedTwoText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 OTP field, 0x2 info-visible, 0x4 view model, 0x8 error message, 0x10
                // verification message, 0x20 alert message, 0x40 resend-enabled, 0x80 presenter,
                // 0x100 full rebind. Every mask in executeBindings includes 0x100.
                mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.VM == variableId) {
            setViewModel((VerificationViewModel) variable);
        }
        else if (BR.VIEW == variableId) {
            setPresenter((VerificationView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(VerificationViewModel ViewModel) {
        // Slot 2 observes the model itself. Its bit 0x4 is in every field mask, so replacing the
        // model re-reads all six fields and moves their registrations.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }
    public void setPresenter(VerificationView Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x80 is in no mask, so a new presenter triggers a rebind that changes no view;
            // notifyClick reads mPresenter on each click.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.VIEW);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one handler; onChangeCodeVisible receives the getInfoVisible field,
        // which sets the code layout's visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeCodeText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeCodeVisible((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModel((VerificationViewModel) object, fieldId);
            case 3 :
                return onChangeInfoText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeSpannedOne((ObservableField<Spanned>) object, fieldId);
            case 5 :
                return onChangeSpannedTwo((ObservableField<Spanned>) object, fieldId);
            case 6 :
                return onChangeLayoutVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCodeText(ObservableField<String> ViewModelCode, int fieldId) {
        // Like every handler here, it reacts only to BR.ALL; other ids return false and leave the
        // mask alone.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCodeVisible(ObservableField<Boolean> ViewModelCodeVisible, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(VerificationViewModel ViewModel, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoText(ObservableField<String> ViewModelInfoText, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpannedOne(ObservableField<Spanned> ViewModelSpannedOne, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpannedTwo(ObservableField<Spanned> ViewModelSpannedTwo, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutVisible(ObservableField<Boolean> ViewModelLayoutVisible, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets notices that arrive during this pass set bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelCodeVisibleGet = null;
        String viewModelInfoTextGet = null;
        String viewModelCodeGet = null;
        VerificationView presenter = mPresenter;
        Boolean viewModelLayoutVisibleGet = null;
        ObservableField<Spanned> viewModelSpannedTwo = null;
        boolean viewModelCodeVisibleViewVISIBLEViewGONE = false;
        ObservableField<Spanned> viewModelSpannedOne = null;
        ObservableField<Boolean> viewModelLayoutVisible = null;
        Spanned viewModelSpannedTwoGet = null;
        ObservableField<String> viewModelCode = null;
        int viewModelCodeVisibleViewVISIBLEViewGONE1 = 0;
        Spanned viewModelSpannedOneGet = null;
        VerificationViewModel viewModel = mViewModel;
        ObservableField<Boolean> viewModelCodeVisible = null;
        boolean viewModelLayoutVisibleViewVISIBLEViewGONE = false;
        ObservableField<String> viewModelInfoText = null;
        int viewModelLayoutVisibleViewVISIBLEViewGONE1 = 0;

        // 0x17f is every bit except the presenter's 0x80. Each inner mask is one field's bit plus
        // 0x4 and 0x100, for example 0x105 = 0x100 | 0x4 | 0x1 for the OTP field.
        if ((dirtyFlags & 0x17fL) != 0) {

            if ((dirtyFlags & 0x105L) != 0) {

                    if (viewModel != null) {
                        viewModelCode = viewModel.getBTxtOTP();
                    }
                    // Re-registering on each pass moves the observer to the current model's field;
                    // null drops the old one.
                    updateRegistration(0, viewModelCode);

                    if (viewModelCode != null) {
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
            if ((dirtyFlags & 0x106L) != 0) {

                    if (viewModel != null) {
                        viewModelCodeVisible = viewModel.getInfoVisible();
                    }
                    updateRegistration(1, viewModelCodeVisible);

                    if (viewModelCodeVisible != null) {
                        viewModelCodeVisibleGet = viewModelCodeVisible.get();
                    }

                    // safeUnbox maps null to false, so a missing model, field or value hides the
                    // code layout (GONE), while true gives VISIBLE.
                    viewModelCodeVisibleViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelCodeVisibleGet);
                if((dirtyFlags & 0x106L) != 0) {
                    if(viewModelCodeVisibleViewVISIBLEViewGONE) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                        viewModelCodeVisibleViewVISIBLEViewGONE1 = ((viewModelCodeVisibleViewVISIBLEViewGONE) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x10cL) != 0) {

                    if (viewModel != null) {
                        viewModelInfoText = viewModel.getErrorMessage();
                    }
                    updateRegistration(3, viewModelInfoText);

                    if (viewModelInfoText != null) {
                        viewModelInfoTextGet = viewModelInfoText.get();
                    }
            }
            if ((dirtyFlags & 0x114L) != 0) {

                    if (viewModel != null) {
                        viewModelSpannedOne = viewModel.getVerificationMessage();
                    }
                    updateRegistration(4, viewModelSpannedOne);

                    if (viewModelSpannedOne != null) {
                        viewModelSpannedOneGet = viewModelSpannedOne.get();
                    }
            }
            if ((dirtyFlags & 0x124L) != 0) {

                    if (viewModel != null) {
                        viewModelSpannedTwo = viewModel.getAlertMessage();
                    }
                    updateRegistration(5, viewModelSpannedTwo);

                    if (viewModelSpannedTwo != null) {
                        viewModelSpannedTwoGet = viewModelSpannedTwo.get();
                    }
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (viewModel != null) {
                        viewModelLayoutVisible = viewModel.getResendEnabled();
                    }
                    updateRegistration(6, viewModelLayoutVisible);

                    if (viewModelLayoutVisible != null) {
                        viewModelLayoutVisibleGet = viewModelLayoutVisible.get();
                    }

                    // The same rule applies to the send-token text: null or false from
                    // getResendEnabled hides it.
                    viewModelLayoutVisibleViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelLayoutVisibleGet);
                if((dirtyFlags & 0x144L) != 0) {
                    if(viewModelLayoutVisibleViewVISIBLEViewGONE) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                        viewModelLayoutVisibleViewVISIBLEViewGONE1 = ((viewModelLayoutVisibleViewVISIBLEViewGONE) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            this.verifyButton.setOnClickListener(mCallback2);
            this.closeInfoButton.setOnClickListener(mCallback1);
            // Only the after-change hook is set, with codeInputListener as the inverse listener,
            // so each edit to the code input is pushed to the view model.
            TextViewBindingAdapter.setTextWatcher(this.codeInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeInputListener);
            this.sendTokenText.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x106L) != 0) {
            this.codeLayout.setVisibility(viewModelCodeVisibleViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text already matches.
            // A value codeInputListener has just written back therefore does not rewrite the input
            // and loop.
            TextViewBindingAdapter.setText(this.codeInput, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x10cL) != 0) {
            TextViewBindingAdapter.setText(this.infoText, viewModelInfoTextGet);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            this.sendTokenText.setVisibility(viewModelLayoutVisibleViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x114L) != 0) {
            // A null message, for example when there is no view model, clears the view's text.
            TextViewBindingAdapter.setText(this.spannedOneText, viewModelSpannedOneGet);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            TextViewBindingAdapter.setText(this.spannedTwoText, viewModelSpannedTwoGet);
        }
    }

    @Override
    public final void notifyClick(int sourceId,  View callbackArg_0) {
        boolean presenterJavaLangObjectNull = false;
        VerificationView presenter = mPresenter;

        // The ids come from the listeners built in the constructor. A null presenter drops the
        // click, and an unknown id does nothing.
        switch(sourceId) {
            case 3: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClickSendToken(callbackArg_0);
                }
                break;
            }
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onCloseInfoLayout(callbackArg_0);
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClickVerification(callbackArg_0);
                }
                break;
            }
        }
    }
}

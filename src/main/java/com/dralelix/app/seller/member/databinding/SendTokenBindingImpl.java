/*
 * Binds the send-token screen: the view model's username field drives a text view, and its
 * countdown field picks which of the email and phone radio buttons is checked. Changes reach the
 * binding through three observer slots (view model, username field, countdown field), and their
 * notices set dirty bits. executeBindings copies and clears the mask, then refreshes only the
 * views whose bits are set. The button click and the two checked-change events go through
 * notifyClick and notifyChecked to whatever presenter is held when they fire. Listeners are
 * attached only on a full rebind, since they depend on neither variable.
 */
package com.dralelix.app.seller.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dralelix.app.seller.member.BR;
import com.dralelix.app.seller.member.R;
import com.dralelix.app.seller.member.listener.CheckedChangeListener;
import com.dralelix.app.seller.member.listener.ClickListener;
import com.dralelix.app.seller.member.presentation.view.TwoFieldTokenView;
import com.dralelix.app.seller.member.presentation.viewmodel.SendTokenViewModel;

public class SendTokenBindingImpl extends SendTokenBinding implements CheckedChangeListener.CheckedChangeCallback, ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The radio group has an id but no binding tag, so this table makes mapBindings put it in
        // slot 5 of the six-slot array.
        sViewsWithIds.put(R.id.radioGrup_gender, 5);
    }
    // views
    private final ScrollView mboundView0;
    private final TextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback5;
    private final CompoundButton.OnCheckedChangeListener mCallback6;
    private final CompoundButton.OnCheckedChangeListener mCallback7;
    // bit mask of pending binding updates
    private long mDirtyFlags = -1L;

    public SendTokenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SendTokenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observer slots: 0 for the view model, 1 for its username field, 2 for
        // its countdown field. The bindings indices follow the views: 0 scroll root, 1 email, 2
        // phone, 3 text, 4 button, 5 group.
        super(bindingComponent, root, 3
            , (AppCompatButton) bindings[4]
            , (AppCompatRadioButton) bindings[1]
            , (RadioGroup) bindings[5]
            , (AppCompatRadioButton) bindings[2]
            );
        this.sendTokenButton.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.radioEmail.setTag(null);
        this.radioPhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickListener(this, 3);
        mCallback6 = new CheckedChangeListener(this, 1);
        mCallback7 = new CheckedChangeListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 view model, 0x2 username field, 0x4 countdown field, 0x8 presenter,
                // 0x10 full rebind. 0x10 passes every mask tested in executeBindings, including
                // the listener setup.
                mDirtyFlags = 0x10L;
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
            setViewModel((SendTokenViewModel) variable);
        }
        else if (BR.VIEW == variableId) {
            setPresenter((TwoFieldTokenView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SendTokenViewModel ViewModel) {
        // Registering slot 0 sends the view model's change notices to onChangeViewModel; a
        // different model replaces the earlier registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }
    public void setPresenter(TwoFieldTokenView Presenter) {
        // Bit 0x8 is in no mask in executeBindings, so a presenter change redraws nothing; the
        // listeners read mPresenter when an event fires.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.VIEW);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observer slot to its handler. Each handler marks its bit only for BR.ALL and
        // otherwise returns false, telling the base class nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SendTokenViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelGender((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SendTokenViewModel ViewModel, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGender(ObservableField<Integer> ViewModelGender, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means notices that arrive during binding set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPhoneGet = null;
        TwoFieldTokenView presenter = mPresenter;
        ObservableField<String> viewModelPhone = null;
        int viewModelPhoneVisibilityViewVISIBLEViewGONE = 0;
        boolean viewModelGenderGetInt1 = false;
        SendTokenViewModel viewModel = mViewModel;
        boolean viewModelPhoneNotNull = false;
        boolean viewModelGenderGetInt0 = false;
        ObservableField<Integer> viewModelGender = null;
        int viewModelGenderValue = 0;
        Integer viewModelGenderGet = null;

        // 0x17 joins the view model, username and countdown bits with the full-rebind bit. 0x13
        // narrows this to what the username text needs, and 0x15 to what the radio checked state
        // needs.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    viewModelPhone = viewModel.getUsername();
                }
                // Re-registers slot 1 on each pass so the current model's username field is
                // observed; null drops the previous registration.
                updateRegistration(1, viewModelPhone);

                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.get();
                }

                // Example: a username of "abc" is non-null, so the text view shows it as VISIBLE.
                // A null model, field or value gives null text and GONE.
                viewModelPhoneNotNull = (viewModelPhoneGet) != (null);
                if((dirtyFlags & 0x13L) != 0) {
                    if(viewModelPhoneNotNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // the phone text is only shown while it is set
                viewModelPhoneVisibilityViewVISIBLEViewGONE = ((viewModelPhoneNotNull) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    viewModelGender = viewModel.getCountdown();
                }
                updateRegistration(2, viewModelGender);

                if (viewModelGender != null) {
                    viewModelGenderGet = viewModelGender.get();
                }

                // safeUnbox turns a null countdown into 0, so a missing model or value checks
                // radioEmail. Example: 1 checks radioPhone and unchecks radioEmail, while 2
                // unchecks both.
                viewModelGenderValue = ViewDataBinding.safeUnbox(viewModelGenderGet);
                viewModelGenderGetInt1 = viewModelGenderValue == 1;
                viewModelGenderGetInt0 = viewModelGenderValue == 0;
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelGenderGetInt1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelGenderGetInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        // The listeners hold no variable state, so they are set once on a full rebind rather than
        // on each change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.sendTokenButton.setOnClickListener(mCallback5);
            this.radioEmail.setOnCheckedChangeListener(mCallback6);
            this.radioPhone.setOnCheckedChangeListener(mCallback7);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Text and visibility both come from the single username read above, so they cannot
            // disagree within one pass.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelPhoneGet);
            this.mboundView3.setVisibility(viewModelPhoneVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioEmail, viewModelGenderGetInt0);
            CompoundButtonBindingAdapter.setChecked(this.radioPhone, viewModelGenderGetInt1);
        }
    }

    @Override
    public final void notifyClick(int sourceId,  View callbackArg_0) {
        boolean presenterJavaLangObjectNull = false;
        TwoFieldTokenView presenter = mPresenter;

        // With no presenter set, the click is dropped.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onClickSendToken(callbackArg_0);
        }
    }
    @Override
    public final void notifyChecked(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        boolean presenterJavaLangObjectNull = false;
        TwoFieldTokenView presenter = mPresenter;

        // Case 1 is radioEmail's listener and case 2 is radioPhone's; each passes the button and
        // its new checked state to the presenter. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onFirstFieldFocusChange(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onSecondFieldFocusChange(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
}

/*
 * Binds a layout in which one text view shows a Spanned value from an observable field on the view
 * model, and two views forward taps to the presenter's primary and secondary actions. Dirty bits
 * record what changed: 0x1 view model, 0x2 the Spanned field, 0x4 presenter, 0x8 full refresh. The
 * setters and onFieldChange set them under the binding's lock, and executeBindings takes and
 * clears them. Click listeners are attached on a full refresh and look up the presenter only when
 * a tap arrives.
 */
package com.dralelix.app.seller.member.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.dralelix.app.seller.member.BR;
import com.dralelix.app.seller.member.R;

public class RegisterSellerStep3BindingImpl extends RegisterSellerStep3Binding implements com.dralelix.app.seller.member.listener.ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image and tvTitle are found by id and placed in slots 4 and 5. Slots 0 to 3 hold the
        // root and the views untagged in the constructor, six slots in all.
        sViewsWithIds.put(R.id.ivLogoStoreSuccess, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each callback carries a source id, 1 for mCallback1 and 2 for mCallback2, which notifyClick
     * maps to the primary or the secondary action.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RegisterSellerStep3BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RegisterSellerStep3BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 is the view model and 1 its Spanned field.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.button.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dralelix.app.seller.member.listener.ClickListener(this, 2);
        mCallback1 = new com.dralelix.app.seller.member.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks in executeBindings, so a full refresh attaches the
                // listeners and re-reads the Spanned text.
                mDirtyFlags = 0x8L;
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
        if (BR.VM == variableId) {
            setViewModel((com.dralelix.app.seller.member.presentation.viewmodel.RegisterSellerStep3ViewModel) variable);
        }
        else if (BR.VIEW == variableId) {
            setPresenter((com.dralelix.app.seller.member.presentation.view.ActionPairView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.dralelix.app.seller.member.presentation.viewmodel.RegisterSellerStep3ViewModel ViewModel) {
        // Slot 0 observes the new view model, and bit 0x1 falls inside mask 0xb, so the subtitle
        // is re-read on the next pass.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }
    public void setPresenter(com.dralelix.app.seller.member.presentation.view.ActionPairView Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is outside both masks, so a new presenter needs no view update; notifyClick
            // reads mPresenter when a tap arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.VIEW);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dralelix.app.seller.member.presentation.viewmodel.RegisterSellerStep3ViewModel) object, fieldId);
            case 1 :
                return onChangeSpannedText((android.databinding.ObservableField<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dralelix.app.seller.member.presentation.viewmodel.RegisterSellerStep3ViewModel ViewModel, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpannedText(android.databinding.ObservableField<android.text.Spanned> SpannedText, int fieldId) {
        // Only whole-object changes (BR.ALL) set bit 0x2; any other property id returns false.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralelix.app.seller.member.presentation.viewmodel.RegisterSellerStep3ViewModel viewModel = mViewModel;
        com.dralelix.app.seller.member.presentation.view.ActionPairView presenter = mPresenter;
        android.databinding.ObservableField<android.text.Spanned> spannedText = null;
        android.text.Spanned spannedText1 = null;

        // Mask 0xb is 0x8 | 0x2 | 0x1. Example: a Spanned field change leaves the flags at 0x2,
        // and 0x2 & 0xb = 0x2, so the field is read again. A presenter change alone gives 0x4 &
        // 0xb = 0, so the read is skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read VM.SpannedText
                    spannedText = viewModel.getSpannedText();
                }
                // Re-registering keeps slot 1 on the field object the view model returns now. With
                // no view model this is null, and the old listener is removed.
                updateRegistration(1, spannedText);


                if (spannedText != null) {
                    // read VM.SpannedText.get()
                    spannedText1 = spannedText.get();
                }
        }
        // Listeners are set only on a full refresh: button gets source id 1 and titleText gets
        // source id 2.
        if ((dirtyFlags & 0x8L) != 0) {

            this.button.setOnClickListener(mCallback1);
            this.titleText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The text is written under the same mask as the read, so spannedText1 is the value
            // fetched in this pass. It is null when there is no view model or no field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, spannedText1);
        }
    }

    @Override
    public final void notifyClick(int sourceId , android.view.View callbackArg_0) {
        com.dralelix.app.seller.member.presentation.view.ActionPairView presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;


        presenterJavaLangObjectNull = (presenter) != (null);
        // Source ids other than 1 and 2 match no case, so the tap is dropped; a null presenter
        // makes either case do nothing.
        switch(sourceId) {
            case 1: {
                if (presenterJavaLangObjectNull) {


                    presenter.onClickPrimary(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (presenterJavaLangObjectNull) {


                    presenter.onClickSecondary(callbackArg_0);
                }
                break;
            }
        }
    }
}

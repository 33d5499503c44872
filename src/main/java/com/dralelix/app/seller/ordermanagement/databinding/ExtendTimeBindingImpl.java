/*
 * Keeps a date-extension form in step with an ExtendTimeViewModel and routes its clicks to a
 * DatePickerView presenter. Setting the view model, or a change in one of its four observable
 * fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits and re-reads only the fields whose masks match. It also re-registers each field for
 * change callbacks and pushes the values into the views. The click listeners are attached once per
 * full invalidation, and each click returns through handleClick, which reads the presenter current
 * at click time.
 */
package com.dralelix.app.seller.ordermanagement.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.dralelix.app.seller.ordermanagement.BR;
import com.dralelix.app.seller.ordermanagement.R;

public class ExtendTimeBindingImpl extends ExtendTimeBinding implements com.dralelix.app.seller.ordermanagement.listener.ClickListener.ClickHandler {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 10 are found by view id. Slots 0 to 6 hold views found by binding tag, including
     * the root in slot 0 and the info summary text in slot 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtExtendDateTitle, 7);
        sViewsWithIds.put(R.id.txtDateValue, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.edtSellerNotes, 10);
    }
    // views
    private final android.widget.ScrollView rootLayout;
    private final android.widget.TextView txtInfoSummary;
    // click listeners
    private final android.view.View.OnClickListener selectDateListener;
    private final android.view.View.OnClickListener confirmListener;
    private final android.view.View.OnClickListener closeInfoListener;

    public ExtendTimeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots cover the indices 0 through 10 used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ExtendTimeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 gives slot 0 to the view model and slots 1 to 4 to its info-visible,
        // info-title, info-summary and date-title fields, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[6]
            , (android.view.View) bindings[9]
            , (android.support.design.widget.TextInputEditText) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.cancelButton.setTag(null);
        this.imgCloseInfo.setTag(null);
        this.infoLayout.setTag(null);
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        this.txtInfoSummary = (android.widget.TextView) bindings[4];
        this.txtInfoSummary.setTag(null);
        this.txtInfoTitle.setTag(null);
        this.txtSummary.setTag(null);
        setRootTag(root);
        // listeners
        selectDateListener = new com.dralelix.app.seller.ordermanagement.listener.ClickListener(this, 2);
        confirmListener = new com.dralelix.app.seller.ordermanagement.listener.ClickListener(this, 3);
        closeInfoListener = new com.dralelix.app.seller.ordermanagement.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 6 alone, which forces the listener attachment. Every field mask (0x43,
                // 0x45, 0x49, 0x51) contains 0x40, so it also re-reads all four view-model fields.
                mDirtyFlags = 0x40L;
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
                setViewModel((com.dralelix.app.seller.ordermanagement.presentation.viewmodel.ExtendTimeViewModel) variable);
            }
            else if (BR.VIEW == variableId) {
                setPresenter((com.dralelix.app.seller.ordermanagement.presentation.handler.DatePickerView) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(com.dralelix.app.seller.ordermanagement.presentation.viewmodel.ExtendTimeViewModel ViewModel) {
        // Registering slot 0 before storing mVM lets whole-object change notices from the new view
        // model reach onViewModelChanged. The 0x1 bit then makes every field block in
        // executeBindings run, since each mask contains it.
        updateRegistration(0, ViewModel);
        this.mVM = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }
    public void setPresenter(com.dralelix.app.seller.ordermanagement.presentation.handler.DatePickerView Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Flag 5 (0x20) is in none of the masks tested by executeBindings, so a new presenter
            // changes no view. handleClick uses it on the next click.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.VIEW);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the view model and 1 to 4
        // for the fields registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.dralelix.app.seller.ordermanagement.presentation.viewmodel.ExtendTimeViewModel) object, fieldId);
            case 1 :
                return onInfoVisibleChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onTitleChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onSummaryChanged((android.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 4 :
                return onFooterChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.dralelix.app.seller.ordermanagement.presentation.viewmodel.ExtendTimeViewModel ViewModel, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onInfoVisibleChanged(android.databinding.ObservableField<java.lang.Boolean> InfoVisible, int fieldId) {
        // As in the other field handlers here, only a BR.ALL notice sets the bit, in this case
        // flag 1 for info visibility.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(android.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSummaryChanged(android.databinding.ObservableField<android.text.Spanned> Summary, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFooterChanged(android.databinding.ObservableField<java.lang.String> Footer, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that lands mid-pass sets a
            // new bit and schedules another pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String vMDateTitleGetValue = null;
            com.dralelix.app.seller.ordermanagement.presentation.viewmodel.ExtendTimeViewModel vM = mVM;
            android.text.Spanned vMInfoSummaryGetValue = null;
            android.databinding.ObservableField<android.text.Spanned> vMInfoSummary = null;
            int infoLayoutVISIBLEJavaLangObjectNullViewVISIBLEViewGONE = 0;
            java.lang.String vMInfoTitleGetValue = null;
            android.databinding.ObservableField<java.lang.String> vMInfoTitle = null;
            boolean vMInfoVisibleGetValue = false;
            android.databinding.ObservableField<java.lang.String> vMDateTitle = null;
            com.dralelix.app.seller.ordermanagement.presentation.handler.DatePickerView presenter = mPresenter;
            android.databinding.ObservableField<java.lang.Boolean> vMInfoVisible = null;

        // 0x5f combines the view-model bit, the four field bits and flag 6; flag 5 for the
        // presenter is left out because no view reads it. For example, a changed info title gives
        // dirty bits 0x4, so only the 0x45 block runs and only txtInfoTitle is updated.
        if ((dirtyFlags & 0x5fL) != 0) {


                if ((dirtyFlags & 0x43L) != 0) {
                        if (vM != null) {
                            // read vm.getInfoVisible()
                            vMInfoVisible = vM.getInfoVisible();
                        }
                        // Registers slot 1 on whichever field was read, so later changes to it
                        // call onInfoVisibleChanged; when vM is null, null is passed.
                        updateRegistration(1, vMInfoVisible);


                        // safeUnbox turns a null Boolean into false. A null view model, a null
                        // field or a null value therefore all leave the info layout GONE.
                        if (vMInfoVisible != null) {
                            // read vm.getInfoVisible().get()
                            vMInfoVisibleGetValue = ViewDataBinding.safeUnbox(vMInfoVisible.get());
                        }

                    // Records in the local copy of the flags which branch of the visibility choice
                    // was taken, 0x100 for true and 0x80 for false, as listed in the flag mapping.
                    if((dirtyFlags & 0x43L) != 0) {
                        if(vMInfoVisibleGetValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read vm.getInfoVisible().get() ? View.VISIBLE : View.GONE
                        infoLayoutVISIBLEJavaLangObjectNullViewVISIBLEViewGONE = ((vMInfoVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x45L) != 0) {


                        if (vM != null) {
                            // read vm.getInfoTitle()
                            vMInfoTitle = vM.getInfoTitle();
                        }
                        // Same pattern as slot 1: read the field, register slot 2 on it, then read
                        // its value, which stays null if either step finds null.
                        updateRegistration(2, vMInfoTitle);


                        if (vMInfoTitle != null) {
                            // read vm.getInfoTitle().get()
                            vMInfoTitleGetValue = vMInfoTitle.get();
                        }
                }
                if ((dirtyFlags & 0x49L) != 0) {


                        if (vM != null) {
                            // read vm.getInfoSummary()
                            vMInfoSummary = vM.getInfoSummary();
                        }
                        updateRegistration(3, vMInfoSummary);


                        if (vMInfoSummary != null) {
                            // read vm.getInfoSummary().get()
                            vMInfoSummaryGetValue = vMInfoSummary.get();
                        }
                }
                // The date title text goes to txtSummary, the same view that opens the date picker
                // when clicked.
                if ((dirtyFlags & 0x51L) != 0) {


                        if (vM != null) {
                            // read vm.getDateTitle()
                            vMDateTitle = vM.getDateTitle();
                        }
                        updateRegistration(4, vMDateTitle);


                        if (vMDateTitle != null) {
                            // read vm.getDateTitle().get()
                            vMDateTitleGetValue = vMDateTitle.get();
                        }
                }
        }
        // Wiring: cancelButton gets source id 3 and so calls onClickConfirm, imgCloseInfo gets id
        // 1 for onCloseInfoLayout, and txtSummary gets id 2 for onClickSelectDate.
        if ((dirtyFlags & 0x40L) != 0) {

            this.cancelButton.setOnClickListener(confirmListener);
            this.imgCloseInfo.setOnClickListener(closeInfoListener);
            this.txtSummary.setOnClickListener(selectDateListener);
        }
        // Uses the same 0x43 mask as the read block above, so the visibility value is applied only
        // in a pass that computed it.
        if ((dirtyFlags & 0x43L) != 0) {

            this.infoLayout.setVisibility(infoLayoutVISIBLEJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // When the view model or its field is missing, a null summary is passed straight to
            // the adapter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtInfoSummary, vMInfoSummaryGetValue);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtInfoTitle, vMInfoTitleGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtSummary, vMDateTitleGetValue);
        }
    }
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dralelix.app.seller.ordermanagement.presentation.handler.DatePickerView presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        boolean presenterJavaLangObjectNull1 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull2 = false;



        // Each case checks the presenter copied at entry, so a null presenter drops the click; an
        // id outside 1 to 3 does nothing.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onCloseInfoLayout(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull1 = (presenter) != (null);
                if (presenterJavaLangObjectNull1) {



                    presenter.onClickSelectDate(callbackArg_0);
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull2 = (presenter) != (null);
                if (presenterJavaLangObjectNull2) {



                    presenter.onClickConfirm(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.infoVisible
        flag 2 (0x4L): vm.infoTitle
        flag 3 (0x8L): vm.infoSummary
        flag 4 (0x10L): vm.dateTitle
        flag 5 (0x20L): presenter
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.infoVisible.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.infoVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

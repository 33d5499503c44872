/*
 * Keeps a digital-product consign layout in step with a ConsignDigitalProductViewModel and sends
 * four view clicks to a ConsignPhotoView presenter. Setters and observable-field callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, re-reads just the view-model fields the bits cover, re-registers observers on
 * them and pushes the values into the views. Text typed into noteInput flows back through an
 * inverse listener into the view model's note field. Clicks arrive through ClickListener ids at
 * handleClick, which reads the presenter only when the click happens.
 */
package com.dralelix.app.seller.ordermanagement.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dralelix.app.module.base.widget.DralelixImageView;
import com.dralelix.app.seller.ordermanagement.BR;
import com.dralelix.app.seller.ordermanagement.R;
import com.dralelix.app.seller.ordermanagement.listener.ClickListener;
import com.dralelix.app.seller.ordermanagement.presentation.handler.ConsignPhotoView;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.ConsignDigitalProductViewModel;

public class ConsignDigitalProductBindingImpl extends ConsignDigitalProductBinding implements ClickListener.ClickHandler  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; mapBindings puts them in array slots 9 and
     * 10 so the base class can still expose them as fields.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtEvidenceTitle, 9);
        sViewsWithIds.put(R.id.tvTitleSizeImage, 10);
    }

    // views
    private final ScrollView mboundView0;
    /**
     * TextInputLayout from slot 4; executeBindings sets its error text and errorEnabled from the
     * view model's error field.
     */
    private final TextInputLayout mboundView4;
    // click listeners
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    /**
     * Each ClickListener carries the id that handleClick switches on: 1 for productImage, 2 for
     * logoImage, 3 for secondaryButton and 4 for primaryButton, as wired during a full rebind.
     */
    private final View.OnClickListener mCallback1;
    // writes the edited note text back to the view model
    private InverseBindingListener noteInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Current contents of noteInput, converted to a String.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(noteInput);
            // localize variables for thread safety
            ObservableField<java.lang.String> viewModelNoteGet = null;
            ConsignDigitalProductViewModel viewModel = ConsignDigitalProductBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelNoteJavaLangObjectNull = false;

            // Nothing is written when the view model or its note field is null, so text typed
            // before a view model is set goes nowhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelNoteGet = viewModel.getNote();

                viewModelNoteJavaLangObjectNull = (viewModelNoteGet) != (null);
                if (viewModelNoteJavaLangObjectNull) {
                    // Setting the note notifies local field 0, which sets dirty bit 0x1, so the
                    // value is pushed back into noteInput on the next rebind.
                    viewModelNoteGet.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ConsignDigitalProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills an 11-slot array: slots 0 to 8 for the
        // bound views and 9 and 10 for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ConsignDigitalProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields, matching cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (Button) bindings[8]
            , (Button) bindings[7]
            , (TextInputEditText) bindings[5]
            , (ImageView) bindings[3]
            , (DralelixImageView) bindings[6]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            );
        // The tags on bound views only let mapBindings find them; clearing them leaves each view's
        // tag free for other code.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.noteInput.setTag(null);
        this.productImage.setTag(null);
        this.logoImage.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.statusText.setTag(null);
        // Ties this binding to the root view so the binding can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. Every mask tested in executeBindings includes
                // 0x80, so this one bit re-reads all five fields and re-attaches the listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the presenter bit 0x40, even though that bit alone
            // updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the VM and VIEW ids are accepted; any other id leaves the binding unchanged and
        // returns false.
        if (BR.VM == variableId) {
            setConsignDigitalProductViewModel((ConsignDigitalProductViewModel) variable);
        }
        else if (BR.VIEW == variableId) {
            setPresenter((ConsignPhotoView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConsignDigitalProductViewModel(ConsignDigitalProductViewModel ConsignDigitalProductViewModel) {
        // Local field 1 observes the view model object itself; onViewModelChange turns its
        // notifications into bit 0x2.
        updateRegistration(1, ConsignDigitalProductViewModel);
        this.viewModel = ConsignDigitalProductViewModel;
        synchronized(this) {
            // 0x2 is in all five field masks (0x83, 0x86, 0x8a, 0x92, 0xa2), so a new view model
            // re-reads every field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }
    public void setPresenter(ConsignPhotoView Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings other than the full-rebind checks covers 0x40, so a new
            // presenter redraws nothing; handleClick picks it up at the next click.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.VIEW);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 note, 1 view model, 2 submitted,
        // 3 delivery secondary text, 4 error, 5 logistic type. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onTitleChange((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onViewModelChange((ConsignDigitalProductViewModel) object, fieldId);
            case 2 :
                return onSubmittedChange((ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onBodyChange((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onErrorChange((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onLabelChange((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChange(ObservableField<java.lang.String> ViewModelNote, int fieldId) {
        // Only whole-object notifications (BR.ALL), which ObservableField.set sends, mark the
        // field dirty. Notifications for other property ids return false and trigger no rebind.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChange(ConsignDigitalProductViewModel ViewModel, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2, the submitted flag, maps to bit 0x4.
     */
    private boolean onSubmittedChange(ObservableField<java.lang.Boolean> ViewModelSubmitted, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onBodyChange(ObservableField<java.lang.String> ViewModelNameAttachment, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4, the error text, maps to bit 0x10.
     */
    private boolean onErrorChange(ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5, the logistic type text, maps to bit 0x20.
     */
    private boolean onLabelChange(ObservableField<java.lang.String> ViewModelLogisticType, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNewNotes = null;
        java.lang.String viewModelDeliverySecondaryText = null;
        int viewModelOrderedObjectVISIBLEGONE = 0;
        java.lang.String viewModelErrorGet = null;
        boolean viewModelErrorJavaLangObjectNull = false;
        java.lang.String viewModelLogisticTypeGet = null;
        ObservableField<java.lang.String> viewModelNote = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelErrorJavaLangObjectNull = false;
        ConsignPhotoView presenter = this.presenter;
        ObservableField<java.lang.Boolean> viewModelSubmitted = null;
        ObservableField<java.lang.String> viewModelDeliverySecondary = null;
        ConsignDigitalProductViewModel viewModel = this.viewModel;
        ObservableField<java.lang.String> viewModelError = null;
        java.lang.Boolean viewModelSubmittedGet = null;
        ObservableField<java.lang.String> viewModelLogisticType = null;
        boolean viewModelSubmittedBooleanTrue = false;

        // 0xbf is the full-rebind bit plus all field and view-model bits; a pass with only the
        // presenter bit skips all reading.
        if ((dirtyFlags & 0xbfL) != 0) {
            // Example: editing the note sets only 0x1, so 0x83 matches and only this block and the
            // noteInput text update run; the other fields are not read.
            if ((dirtyFlags & 0x83L) != 0) {
                if (viewModel != null) {
                    viewModelNote = viewModel.getNote();
                }
                // Registering again on each pass moves the observer to whichever note field the
                // current view model returns.
                updateRegistration(0, viewModelNote);
                if (viewModelNote != null) {
                    viewModelNewNotes = viewModelNote.get();
                }
            }
            if ((dirtyFlags & 0x86L) != 0) {
                if (viewModel != null) {
                    viewModelSubmitted = viewModel.getSubmitted();
                }
                updateRegistration(2, viewModelSubmitted);
                if (viewModelSubmitted != null) {
                    viewModelSubmittedGet = viewModelSubmitted.get();
                }
                // safeUnbox turns a null Boolean into false. true makes contentLayout VISIBLE;
                // false or a missing value makes it GONE.
                viewModelSubmittedBooleanTrue = ViewDataBinding.safeUnbox(viewModelSubmittedGet);
                if(viewModelSubmittedBooleanTrue) {
                        // These branch bits go only into the local copy, not into mDirtyFlags.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                viewModelOrderedObjectVISIBLEGONE = ((viewModelSubmittedBooleanTrue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x8aL) != 0) {
                if (viewModel != null) {
                    viewModelDeliverySecondary = viewModel.getDeliverySecondary();
                }
                updateRegistration(3, viewModelDeliverySecondary);
                if (viewModelDeliverySecondary != null) {
                    viewModelDeliverySecondaryText = viewModelDeliverySecondary.get();
                }
            }
            if ((dirtyFlags & 0x92L) != 0) {
                if (viewModel != null) {
                    viewModelError = viewModel.getError();
                }
                updateRegistration(4, viewModelError);
                if (viewModelError != null) {
                    viewModelErrorGet = viewModelError.get();
                }
                // Example: error text "Required" gives false here, so after the negation below
                // errorEnabled is true; a null error gives errorEnabled false.
                viewModelErrorJavaLangObjectNull = (viewModelErrorGet) == (null);
                androidxDatabindingViewDataBindingSafeUnboxViewModelErrorJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelErrorJavaLangObjectNull);
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelErrorJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // the error is shown only when there is an error text
                androidxDatabindingViewDataBindingSafeUnboxViewModelErrorJavaLangObjectNull = !androidxDatabindingViewDataBindingSafeUnboxViewModelErrorJavaLangObjectNull;
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                if (viewModel != null) {
                    viewModelLogisticType = viewModel.getLogisticType();
                }
                updateRegistration(5, viewModelLogisticType);
                if (viewModelLogisticType != null) {
                    viewModelLogisticTypeGet = viewModelLogisticType.get();
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The click listeners and the text watcher never change after construction, so they
            // are attached only during a full rebind.
            this.primaryButton.setOnClickListener(mCallback4);
            this.secondaryButton.setOnClickListener(mCallback3);
            // The inverse listener is the only callback passed; the three nulls add no before, on
            // or after text-change handlers.
            TextViewBindingAdapter.setTextWatcher(this.noteInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, noteInputandroidTextAttrChanged);
            this.productImage.setOnClickListener(mCallback1);
            this.logoImage.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            // secondaryButton shows the delivery secondary text, read under bit 0x8.
            TextViewBindingAdapter.setText(this.secondaryButton, viewModelDeliverySecondaryText);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            TextViewBindingAdapter.setText(this.noteInput, viewModelNewNotes);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            this.contentLayout.setVisibility(viewModelOrderedObjectVISIBLEGONE);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            // The layout receives the error text even when it is null; the enabled flag computed
            // above decides whether the error is shown.
            this.mboundView4.setError(viewModelErrorGet);
            this.mboundView4.setErrorEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelErrorJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // statusText shows the logistic type text, read under bit 0x20.
            TextViewBindingAdapter.setText(this.statusText, viewModelLogisticTypeGet);
        }
    }

    @Override
    public final void handleClick(int id, View callbackArg_0) {
        // id is the number given to the ClickListener in the constructor.
        switch(id) {
            case 1 : {
                // localize variables for thread safety
                ConsignPhotoView presenter = this.presenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // A click that arrives while no presenter is set is ignored.
                    presenter.onCloseInfoLayout(callbackArg_0);
                }
                break;
            }
            case 2 : {
                // localize variables for thread safety
                ConsignPhotoView presenter = this.presenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClickOpenPhoto(callbackArg_0);
                }
                break;
            }
            case 3 : {
                // localize variables for thread safety
                ConsignPhotoView presenter = this.presenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClickTakePhoto(callbackArg_0);
                }
                break;
            }
            case 4 : {
                // localize variables for thread safety
                ConsignPhotoView presenter = this.presenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClickConfirm(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 note, 0x2 view model, 0x4 submitted, 0x8 delivery secondary text, 0x10 error,
    // 0x20 logistic type, 0x40 presenter, 0x80 full rebind;
    // 0x100/0x200 and 0x400/0x800 record which submitted/error branch was taken
    private long mDirtyFlags = 0xffffffffffffffffL;
}

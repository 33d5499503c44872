/*
 * Connects a LogisticServiceViewModel's observable fields to the views of a logistic-service form,
 * and sends three view clicks to a LogisticChoiceView handler. Each observed change sets one bit
 * in mDirtyFlags and asks for a rebind. executeBindings then takes the bits and clears them under
 * the lock, re-reads only the fields whose bits are set, and pushes text, visibility and error
 * state to the views. Price edits flow the other way, through an inverse listener that writes the
 * typed text back into viewModel.price(). The constructor ends with invalidateAll, so the first
 * pass sets every value and attaches all listeners.
 */
package com.dralelix.app.seller.ordermanagement.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.dralelix.app.seller.ordermanagement.BR;
import com.dralelix.app.seller.ordermanagement.listener.ClickListener;
import com.dralelix.app.seller.ordermanagement.presentation.handler.LogisticChoiceView;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.LogisticServiceViewModel;

/**
 * Implements ClickHandler so that each ClickListener built in the constructor can call back into
 * handleClick with its own integer id.
 */
public class LogisticServiceBindingImpl extends LogisticServiceBinding  implements com.dralelix.app.seller.ordermanagement.listener.ClickListener.ClickHandler {

    /**
     * Both are null and are passed to mapBindings, meaning this layout has no included layouts and
     * no extra views looked up by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.support.v7.widget.LinearLayoutCompat mboundView0;
    /**
     * Each mboundViewN holds bindings[N]. Views 9 and 12 show error text, views 4, 6 and 8 are
     * shown or hidden, view 11 takes clicks, and view 0 is the root.
     */
    private final android.support.design.widget.TextInputLayout mboundView9;
    private final android.support.design.widget.TextInputLayout mboundView12;
    private final android.widget.LinearLayout mboundView11;
    private final android.support.design.widget.TextInputLayout mboundView4;
    private final android.support.design.widget.TextInputLayout mboundView6;
    private final android.widget.RelativeLayout mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Attached to etPrice only during a full rebind, and called when its text changes. It copies
     * the current text into viewModel.price(). If the view model or its price field is null, the
     * typed text is not stored anywhere.
     */
    private android.databinding.InverseBindingListener etPriceandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.price()
            //         is viewModel.price().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPrice);
            // localize variables for thread safety
            // viewModel.price()
            android.databinding.ObservableField<java.lang.String> viewModelPrice = null;
            // viewModel.price() != null
            boolean viewModelPriceJavaLangObjectNull = false;
            // viewModel
            com.dralelix.app.seller.ordermanagement.presentation.viewmodel.LogisticServiceViewModel viewModel = LogisticServiceBindingImpl.this.mVM;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // The view model is read into a local once, so a concurrent setViewModel cannot swap
            // it between the null check and the use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPrice = viewModel.price();

                viewModelPriceJavaLangObjectNull = (viewModelPrice) != (null);
                if (viewModelPriceJavaLangObjectNull) {

                    // Writing the field notifies its observers, which includes this binding
                    // through registration 6. That sets bit 0x40, so etPrice is rebound with the
                    // stored value.
                    viewModelPrice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /* dirty flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.errorText()
        flag 2 (0x4L): viewModel.trackingNumber()
        flag 3 (0x8L): viewModel.logisticDetail()
        flag 4 (0x10L): viewModel.description()
        flag 5 (0x20L): viewModel.serviceName()
        flag 6 (0x40L): viewModel.price()
        flag 7 (0x80L): viewModel.descriptionError()
        flag 8 (0x100L): viewModel.code()
        flag 9 (0x200L): eventHandler
        flag 10 (0x400L): full rebind
    */
    private long mDirtyFlags = -1;
    /**
     * mapBindings walks the root view and collects 15 views into an array indexed by each view's
     * binding position. The private constructor then casts the entries by position.
     */
    public LogisticServiceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 is the number of observable slots: the view model plus its eight fields, registered
     * under ids 0 to 8. The eight array entries passed up become the base class's public view
     * fields.
     */
    private LogisticServiceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[14]
            , (android.support.design.widget.TextInputEditText) bindings[5]
            , (android.support.design.widget.TextInputEditText) bindings[10]
            , (android.support.design.widget.TextInputEditText) bindings[7]
            , (android.support.design.widget.TextInputEditText) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tags that mapBindings used to find each view, so that the tag slot no
        // longer carries a binding marker.
        this.buttonConfirmAddLogistic.setTag(null);
        this.etCode.setTag(null);
        this.etDescription.setTag(null);
        this.etName.setTag(null);
        this.etPrice.setTag(null);
        this.imgButtonClose.setTag(null);
        this.infoLayout.setTag(null);
        this.mboundView0 = (android.support.v7.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.support.design.widget.TextInputLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (android.support.design.widget.TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.support.design.widget.TextInputLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.support.design.widget.TextInputLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.savedTrackingNumber.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 1);
        mCallback4 = new ClickListener(this, 3);
        mCallback3 = new ClickListener(this, 2);
        // Sets only the full-rebind bit. Because every mask in executeBindings includes 0x400, the
        // first pass reads every field and attaches the listeners.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x400. That is enough, because each update test in
     * executeBindings includes 0x400, so nothing pending is lost. A lone pending 0x200 needs no
     * view work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Schedules an executeBindings pass instead of running it now, so several changes made
        // together are applied in one pass.
        requestRebind();
    }

    /**
     * Reports true for any set bit, including 0x200 after setEventHandler, even though that bit
     * alone leads to no view update.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the two variable ids to their typed setters. It returns false for any other id so the
     * caller knows the value was not used. A value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.VM == variableId) {
            setViewModel((com.dralelix.app.seller.ordermanagement.presentation.viewmodel.LogisticServiceViewModel) variable);
        }
        else if (BR.VIEW == variableId) {
            setEventHandler((com.dralelix.app.seller.ordermanagement.presentation.handler.LogisticChoiceView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, …) moves the change listener from the old view model to the new one,
     * and only removes it when the argument is null. Bit 0x1 is part of every field mask, for
     * example 0x1 & 0x441 is non-zero. So a new view model makes the next pass re-read and
     * re-register all eight fields.
     */
    public void setViewModel(com.dralelix.app.seller.ordermanagement.presentation.viewmodel.LogisticServiceViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mVM = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that the variable changed. This is separate from
        // the rebind requested next.
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }
    public void setEventHandler(com.dralelix.app.seller.ordermanagement.presentation.handler.LogisticChoiceView eventHandler) {
        this.mPresenter = eventHandler;
        synchronized(this) {
            // An eventHandler change alone does not need any view updated, since handleClick reads
            // this.mPresenter at click time. The 0x5ff test in executeBindings leaves this bit out
            // for that reason.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.VIEW);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration. Id 0 is the view model and ids 1 to 8
     * are its fields, in the order of the dirty-flag map, and each sets bit 1 << id. For example,
     * price is registered as 6 and sets 0x40. Returning true leads the base class to request a
     * rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dralelix.app.seller.ordermanagement.presentation.viewmodel.LogisticServiceViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelErrorText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTrackingNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLogisticDetail((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDescription((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelServiceName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDescriptionError((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dralelix.app.seller.ordermanagement.presentation.viewmodel.LogisticServiceViewModel ViewModel, int fieldId) {
        // Only a BR.ALL notification is acted on, since an ObservableField reports its changes
        // that way. Any other field id is ignored and returns false, which causes no rebind.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeViewModel. Each field handler sets the bit for its own registration
     * id, here id 1 giving 0x2.
     */
    private boolean onChangeViewModelErrorText(android.databinding.ObservableField<java.lang.String> ViewModelErrorText, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrackingNumber(android.databinding.ObservableField<java.lang.String> ViewModelTrackingNumber, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogisticDetail(android.databinding.ObservableField<java.lang.Boolean> ViewModelLogisticDetail, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(android.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceName(android.databinding.ObservableField<java.lang.String> ViewModelServiceName, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(android.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionError(android.databinding.ObservableField<java.lang.String> ViewModelDescriptionError, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(android.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock, so a change that arrives
     * during the pass sets a new bit and gets its own pass. Example: a price change alone gives
     * 0x40. Only 0x441 matches that among the masks, so only etPrice's text is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVM is read once into a local, so the whole pass works from one view model even if
        // setViewModel runs meanwhile.
        LogisticServiceViewModel viewModel = this.mVM;
        LogisticChoiceView eventHandler = this.mPresenter;
        // These defaults matter only when a block below does not run. In that case the same mask
        // also skips the matching view write, so the defaults never reach a view. Note that 0 is
        // View.VISIBLE.
        java.lang.String viewModelTrackingNumberGet = null;
        int viewModelTrackingNumberVisibility = 0;
        int viewModelLogisticDetailVisibility = 0;
        java.lang.String viewModelDescriptionGet = null;
        java.lang.String viewModelPriceGet = null;
        java.lang.String viewModelCodeGet = null;
        int viewModelCodeVisibility = 0;
        int viewModelCodeMissingVisibility = 0;
        java.lang.String viewModelServiceNameGet = null;
        boolean viewModelDescriptionErrorEnabled = false;
        java.lang.String viewModelDescriptionErrorGet = null;
        boolean viewModelErrorTextEnabled = false;
        java.lang.String viewModelErrorTextGet = null;

        // 0x5ff is 0x400 plus bits 0 to 8. When only 0x200 is set, no field is read, and every
        // view-update test below also fails.
        if ((dirtyFlags & 0x5ffL) != 0) {

            // 0x403 is full rebind, view model or errorText. This block runs for any of the three.
            if ((dirtyFlags & 0x403L) != 0) {
                ObservableField<java.lang.String> viewModelErrorText = null;
                if (viewModel != null) {
                    // read viewModel.errorText()
                    viewModelErrorText = viewModel.errorText();
                }
                // Registers on whichever field object the view model returns now, replacing the
                // old one. With a null view model it passes null, which drops the previous
                // listener.
                updateRegistration(1, viewModelErrorText);
                if (viewModelErrorText != null) {
                    viewModelErrorTextGet = viewModelErrorText.get();
                }
                // read viewModel.errorText().get() == null
                boolean viewModelErrorTextNull = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewModelErrorTextGet == null));
                if ((dirtyFlags & 0x403L) != 0) {
                    if (viewModelErrorTextNull) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // The error slot is enabled for any non-null text, an empty string included. Only
                // null disables it.
                viewModelErrorTextEnabled = !viewModelErrorTextNull;
            }
            if ((dirtyFlags & 0x405L) != 0) {
                ObservableField<java.lang.String> viewModelTrackingNumber = null;
                if (viewModel != null) {
                    // read viewModel.trackingNumber()
                    viewModelTrackingNumber = viewModel.trackingNumber();
                }
                updateRegistration(2, viewModelTrackingNumber);
                if (viewModelTrackingNumber != null) {
                    viewModelTrackingNumberGet = viewModelTrackingNumber.get();
                }
                // read viewModel.trackingNumber().get() == null
                boolean viewModelTrackingNumberNull = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewModelTrackingNumberGet == null));
                if ((dirtyFlags & 0x405L) != 0) {
                    if (viewModelTrackingNumberNull) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // A null tracking number hides mboundView6. Any non-null string, even an empty
                // one, shows it.
                viewModelTrackingNumberVisibility = viewModelTrackingNumberNull ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x409L) != 0) {
                ObservableField<java.lang.Boolean> viewModelLogisticDetail = null;
                if (viewModel != null) {
                    // read viewModel.logisticDetail()
                    viewModelLogisticDetail = viewModel.logisticDetail();
                }
                updateRegistration(3, viewModelLogisticDetail);
                // safeUnbox turns a missing field or a null Boolean into false. In that case the
                // info layout is hidden.
                boolean viewModelLogisticDetailGet = ViewDataBinding.safeUnbox(viewModelLogisticDetail != null ? viewModelLogisticDetail.get() : null);
                if ((dirtyFlags & 0x409L) != 0) {
                    if (viewModelLogisticDetailGet) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                viewModelLogisticDetailVisibility = !viewModelLogisticDetailGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x411L) != 0) {
                ObservableField<java.lang.String> viewModelDescription = null;
                if (viewModel != null) {
                    // read viewModel.description()
                    viewModelDescription = viewModel.description();
                }
                updateRegistration(4, viewModelDescription);
                if (viewModelDescription != null) {
                    viewModelDescriptionGet = viewModelDescription.get();
                }
            }
            if ((dirtyFlags & 0x421L) != 0) {
                ObservableField<java.lang.String> viewModelServiceName = null;
                if (viewModel != null) {
                    // read viewModel.serviceName()
                    viewModelServiceName = viewModel.serviceName();
                }
                // serviceName ends up as the text of savedTrackingNumber, while trackingNumber
                // goes into etName further down.
                updateRegistration(5, viewModelServiceName);
                if (viewModelServiceName != null) {
                    viewModelServiceNameGet = viewModelServiceName.get();
                }
            }
            if ((dirtyFlags & 0x441L) != 0) {
                ObservableField<java.lang.String> viewModelPrice = null;
                if (viewModel != null) {
                    // read viewModel.price()
                    viewModelPrice = viewModel.price();
                }
                updateRegistration(6, viewModelPrice);
                if (viewModelPrice != null) {
                    viewModelPriceGet = viewModelPrice.get();
                }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                ObservableField<java.lang.String> viewModelDescriptionError = null;
                if (viewModel != null) {
                    // read viewModel.descriptionError()
                    viewModelDescriptionError = viewModel.descriptionError();
                }
                updateRegistration(7, viewModelDescriptionError);
                if (viewModelDescriptionError != null) {
                    viewModelDescriptionErrorGet = viewModelDescriptionError.get();
                }
                // read viewModel.descriptionError().get() == null
                boolean viewModelDescriptionErrorNull = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewModelDescriptionErrorGet == null));
                if ((dirtyFlags & 0x481L) != 0) {
                    if (viewModelDescriptionErrorNull) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // As with errorText, only a null value disables the description error; an empty
                // string keeps it enabled.
                viewModelDescriptionErrorEnabled = !viewModelDescriptionErrorNull;
            }
            // One code value drives three views: the text of etCode, plus the opposite
            // visibilities of mboundView4 and mboundView8. Example: code "X" makes mboundView4
            // VISIBLE and mboundView8 GONE, while null does the reverse.
            if ((dirtyFlags & 0x501L) != 0) {
                ObservableField<java.lang.String> viewModelCode = null;
                if (viewModel != null) {
                    // read viewModel.code()
                    viewModelCode = viewModel.code();
                }
                updateRegistration(8, viewModelCode);
                if (viewModelCode != null) {
                    viewModelCodeGet = viewModelCode.get();
                }
                // read viewModel.code().get() == null
                boolean viewModelCodeNull = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewModelCodeGet == null));
                if ((dirtyFlags & 0x501L) != 0) {
                    if (viewModelCodeNull) {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x400000L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x800L | 0x200000L;
                    }
                }
                // the code field shows only with a code, the layout at index 8 only without one
                viewModelCodeVisibility = viewModelCodeNull ? View.GONE : View.VISIBLE;
                viewModelCodeMissingVisibility = !viewModelCodeNull ? View.GONE : View.VISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {
            // Listeners are attached only on a full rebind, which the constructor's invalidateAll
            // triggers. They are not re-set when just the view model changes.
            this.buttonConfirmAddLogistic.setOnClickListener(mCallback4);
            // Only the attribute-change listener is given, with no before, on or after callbacks.
            // Each edit therefore reaches the view model solely through
            // etPriceandroidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.etPrice, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPriceandroidTextAttrChanged);
            this.imgButtonClose.setOnClickListener(mCallback2);
            this.mboundView11.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            TextViewBindingAdapter.setText(this.etCode, viewModelCodeGet);
            this.mboundView4.setVisibility(viewModelCodeVisibility);
            this.mboundView8.setVisibility(viewModelCodeMissingVisibility);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            TextViewBindingAdapter.setText(this.etDescription, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            // etName shows the tracking number, and mboundView6 around it follows the same null
            // test.
            TextViewBindingAdapter.setText(this.etName, viewModelTrackingNumberGet);
            this.mboundView6.setVisibility(viewModelTrackingNumberVisibility);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            TextViewBindingAdapter.setText(this.etPrice, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            this.infoLayout.setVisibility(viewModelLogisticDetailVisibility);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            // The error text is set first and enabling comes second. With null text, the slot is
            // then disabled.
            this.mboundView12.setError(viewModelErrorTextGet);
            this.mboundView12.setErrorEnabled(viewModelErrorTextEnabled);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            this.mboundView9.setError(viewModelDescriptionErrorGet);
            this.mboundView9.setErrorEnabled(viewModelDescriptionErrorEnabled);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            TextViewBindingAdapter.setText(this.savedTrackingNumber, viewModelServiceNameGet);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceView, View callbackArg_0) {
        // All three cases read this.mPresenter when the click happens and do nothing while it is
        // null. A click before setEventHandler is silently dropped.
        switch(sourceView) {
            // Id 1 comes from mCallback2, which is attached to imgButtonClose. The clicked view is
            // passed on unchanged.
            case 1: {
                // eventHandler
                LogisticChoiceView eventHandler = this.mPresenter;
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;

                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {

                    eventHandler.onCloseInfoLayout(callbackArg_0);
                }
                break;
            }
            // Id 3 comes from mCallback4, which is attached to buttonConfirmAddLogistic.
            case 3: {
                // eventHandler
                LogisticChoiceView eventHandler = this.mPresenter;
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;

                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {

                    eventHandler.onClickConfirm(callbackArg_0);
                }
                break;
            }
            // Id 2 comes from mCallback3, which is attached to mboundView11.
            case 2: {
                // eventHandler
                LogisticChoiceView eventHandler = this.mPresenter;
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;

                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {

                    eventHandler.onClickLogisticChoice(callbackArg_0);
                }
                break;
            }
        }
    }
}

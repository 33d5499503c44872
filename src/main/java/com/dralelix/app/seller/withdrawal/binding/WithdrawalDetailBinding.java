/*
 * Binds a withdrawal detail layout to a WithdrawalDetailViewModel and a WithdrawalDetailView
 * presenter. Setters and field-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, reads only the observable fields whose bits
 * are set, re-registers listeners on them, and pushes text, visibility, adapter, layout manager
 * and retry listener into the views. The view model and its sixteen ObservableFields use listener
 * slots 0–16 and flag bits with the same numbers. The presenter uses flag 17, and a full
 * invalidation uses flag 18. Clicks on the error view return through onItemClick to the presenter.
 */
package com.dralelix.app.seller.withdrawal.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.dralelix.app.seller.withdrawal.BindingVariables;
import com.dralelix.app.seller.withdrawal.R;

/**
 * Implementing the click Callback lets one PositionClickListener instance send clicks back into
 * this binding's onItemClick, tagged with its id.
 */
public class WithdrawalDetailBinding extends com.dralelix.app.seller.withdrawal.binding.WithdrawalDetailBindingBase
    implements com.dralelix.app.seller.withdrawal.click.PositionClickListener.Callback  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no nested
     * bindings to build.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 18–28 of the bindings array. These views are found only by their id,
     * and the code never touches them after construction except by passing them to the base class.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTitleTransaction, 18);
        sViewsWithIds.put(R.id.txtTitleTime, 19);
        sViewsWithIds.put(R.id.txtTitleOrder, 20);
        sViewsWithIds.put(R.id.txtTitleEmail, 21);
        sViewsWithIds.put(R.id.txtTitlePhone, 22);
        sViewsWithIds.put(R.id.txtInfoBank, 23);
        sViewsWithIds.put(R.id.txtTitleBank, 24);
        sViewsWithIds.put(R.id.txtTitleBranchBank, 25);
        sViewsWithIds.put(R.id.txtTitleNameAccountBank, 26);
        sViewsWithIds.put(R.id.txtTitleNoAccountBank, 27);
        sViewsWithIds.put(R.id.txtHelp, 28);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback150;

    /**
     * mapBindings walks the root view and fills a 29-element array. Slots 18–28 come from
     * sViewsWithIds and the lower slots come from the layout's binding tags. The array size must
     * cover the highest slot used here, 28.
     */
    public WithdrawalDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The number 17 is the count of observable listener slots. It must cover localFieldId 0–16
     * used in onFieldChange and updateRegistration. The cast views are passed by position, so
     * their order must match the base constructor's parameters.
     */
    private WithdrawalDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.support.v7.widget.CardView) bindings[6]
            , (com.dralelix.app.module.base.widget.LoadingView) bindings[17]
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, so they no longer hold
        // binding markers.
        this.imgIconWithdrawal.setTag(null);
        this.loadingContent.setTag(null);
        this.loadingError.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.txtBankName.setTag(null);
        this.txtBookingFee.setTag(null);
        this.txtBookingId.setTag(null);
        this.txtBookingPrice.setTag(null);
        this.txtBookingTime.setTag(null);
        this.txtDateNumber.setTag(null);
        this.txtEmailAddress.setTag(null);
        this.txtProcessionDate.setTag(null);
        this.txtProvideDate.setTag(null);
        this.txtStatusBookingPrice.setTag(null);
        this.txtTotalAccountBank.setTag(null);
        this.txtTotalCost.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback150 = new com.dralelix.app.seller.withdrawal.click.PositionClickListener(this, 1);
        // invalidateAll replaces the all-ones initial dirty value with flag 18 alone. Every mask
        // tested in executeBindings includes 0x40000, so the first pass still runs every block,
        // including attaching mCallback150.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the dirty bits. Dropping other bits loses nothing, because flag 18
     * is part of every mask in executeBindings, so one full pass covers them all.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // Only schedules a rebind; the views change later, when executeBindings runs.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including flag 18 from invalidateAll or
     * a change not yet applied.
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
     * Dispatches by BindingVariables id and casts the argument to the expected type. An object of
     * the wrong type for VM or VIEW fails the cast. It returns false for any other id, so the
     * caller knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.VM == variableId) {
            setViewModel((com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalDetailViewModel) variable);
        }
        else if (BindingVariables.VIEW == variableId) {
            setPresenter((com.dralelix.app.seller.withdrawal.presentation.handler.WithdrawalDetailView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, …) moves the slot-0 listener from the old model to the new one before
     * the field is replaced. Flag 0x1 is in every view-model mask, so a new model, or null, makes
     * the next pass re-read all sixteen fields and re-register each one.
     */
    public void setViewModel(com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalDetailViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its VM variable changed, before the rebind is
        // requested.
        notifyPropertyChanged(BindingVariables.VM);
        super.requestRebind();
    }
    /**
     * The presenter is not registered as an observable. Its adapter, layout manager and loading
     * state are re-read only after another setPresenter call or an invalidateAll, which set flag
     * 17 or 18.
     */
    public void setPresenter(com.dralelix.app.seller.withdrawal.presentation.handler.WithdrawalDetailView Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BindingVariables.VIEW);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot given to
     * updateRegistration, and each slot n sets bit 1<<n. Returning true tells the base class that
     * the change matters and a rebind should be scheduled. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalDetailViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelFee((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCompleteDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelProcessDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBankName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsError((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelNote((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAccountHolder((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelStatus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelAccountNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelRequestDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelTotal((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelIsContentVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelIsEmpty((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelReceipt((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelIsLoading((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalDetailViewModel ViewModel, int fieldId) {
        // Only a whole-object change, BindingVariables.ALL, marks the model dirty. A single
        // property change on the model itself is ignored here; the ObservableField children report
        // their own changes.
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, fee: only a BindingVariables.ALL notification, which is what an ObservableField
     * sends on set, marks bit 0x2. Other field ids are ignored. The handlers below follow the same
     * pattern for their own slots.
     */
    private boolean onChangeViewModelFee(android.databinding.ObservableField<java.lang.String> ViewModelFee, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompleteDate(android.databinding.ObservableField<java.lang.String> ViewModelCompleteDate, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProcessDate(android.databinding.ObservableField<java.lang.String> ViewModelProcessDate, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankName(android.databinding.ObservableField<java.lang.String> ViewModelBankName, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, isError, sets bit 0x20. That bit selects the loadingError visibility block in
     * executeBindings.
     */
    private boolean onChangeViewModelIsError(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsError, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(android.databinding.ObservableField<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountHolder(android.databinding.ObservableField<java.lang.String> ViewModelAccountHolder, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(android.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(android.databinding.ObservableField<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountNumber(android.databinding.ObservableField<java.lang.String> ViewModelAccountNumber, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestDate(android.databinding.ObservableField<java.lang.String> ViewModelRequestDate, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotal(android.databinding.ObservableField<java.lang.String> ViewModelTotal, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, isContentVisible, sets bit 0x2000. That bit drives only the loadingView visibility.
     */
    private boolean onChangeViewModelIsContentVisible(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsContentVisible, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, isEmpty, sets bit 0x4000. That bit drives only the loadingContent visibility.
     */
    private boolean onChangeViewModelIsEmpty(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceipt(android.databinding.ObservableField<java.lang.String> ViewModelReceipt, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, isLoading, sets bit 0x10000. That bit drives only the imgIconWithdrawal visibility.
     */
    private boolean onChangeViewModelIsLoading(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs a rebind pass. It first copies mDirtyFlags and zeroes it under the lock. A change that
     * arrives during the pass then sets fresh bits and schedules another rebind instead of being
     * cleared by this one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults decide the result when the view model or a field is null. Strings stay null
        // and are written as null text, and Booleans stay false, so the matching views are set to
        // GONE.
        int viewModelIsContentVisibleViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsErrorJavaLangObjectNullableBooleanTrue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyViewVISIBLEViewGONE = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsContentVisibleViewVISIBLEViewGONE = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorViewVISIBLEViewGONE = false;
        // The view model and presenter are read once into locals, so a setter called during the
        // pass cannot mix two objects into one update.
        com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalDetailViewModel viewModel = this.viewModel;
        com.dralelix.app.seller.withdrawal.presentation.handler.WithdrawalDetailView presenter = this.presenter;
        java.lang.String viewModelFeeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelReceipt = null;
        java.lang.String viewModelAccountHolderGet = null;
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelCompleteDate = null;
        java.lang.String viewModelAmountGet = null;
        android.support.v7.widget.LinearLayoutManager presenterLayoutManager = null;
        java.lang.String viewModelCompleteDateGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsError = null;
        java.lang.String viewModelTotalGet = null;
        java.lang.String viewModelBankNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTotal = null;
        com.dralelix.app.seller.withdrawal.presentation.view.adapter.WithdrawalDetailAdapter presenterAdapter = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsContentVisible = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsEmpty = null;
        java.lang.Boolean viewModelIsContentVisibleJavaLangObjectNullableBooleanTrue = false;
        java.lang.String viewModelStatusGet = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelAmount = null;
        java.lang.String viewModelAccountNumberGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelFee = null;
        android.databinding.ObservableField<java.lang.String> viewModelBankName = null;
        android.databinding.ObservableField<java.lang.String> viewModelNote = null;
        android.databinding.ObservableField<java.lang.String> viewModelAccountHolder = null;
        android.databinding.ObservableField<java.lang.String> viewModelStatus = null;
        android.databinding.ObservableField<java.lang.String> viewModelAccountNumber = null;
        android.databinding.ObservableField<java.lang.String> viewModelProcessDate = null;
        android.databinding.ObservableField<java.lang.String> viewModelRequestDate = null;
        java.lang.String viewModelRequestDateGet = null;
        com.dralelix.app.module.base.widget.LoadingView.OnRetryListener presenterLoadingState = null;
        java.lang.String viewModelProcessDateGet = null;
        java.lang.Boolean viewModelIsLoadingJavaLangObjectNullableBooleanTrue = false;
        java.lang.String viewModelReceiptGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewVISIBLEViewGONE = false;
        java.lang.String viewModelNoteGet = null;
        java.lang.Boolean viewModelIsEmptyJavaLangObjectNullableBooleanTrue = false;
        int viewModelIsErrorViewVISIBLEViewGONE = 0;

        // 0x5ffff covers flags 0–16 and 18 but not 17. A presenter-only change, 0x20000, skips
        // every view-model read. Example: 0x20000 & 0x5ffff is 0, while 0x20000 & 0x60000 is not.
        if ((dirtyFlags & 0x5ffffL) != 0) {


                // 0x42001 means the model, isContentVisible or a full invalidation. Example: if
                // only isContentVisible changed, the dirty value 0x2000 passes this test and fails
                // 0x48001, so only loadingView visibility is updated further down.
                if ((dirtyFlags & 0x42001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isContentVisible
                            viewModelIsContentVisible = viewModel.getIsContentVisible();
                        }
                        // Called even when the field is null. This drops the listener on the
                        // previous field object when the model or field has been replaced, so
                        // stale fields stop triggering rebinds.
                        updateRegistration(13, viewModelIsContentVisible);


                        // A missing field leaves the value at its false default.
                        if (viewModelIsContentVisible != null) {
                            // read viewModel.isContentVisible.get()
                            viewModelIsContentVisibleJavaLangObjectNullableBooleanTrue = viewModelIsContentVisible.get();
                        }


                        // read ViewDataBinding.safeUnbox(viewModel.isContentVisible.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsContentVisibleViewVISIBLEViewGONE = android.databinding.ViewDataBinding.safeUnbox(viewModelIsContentVisibleJavaLangObjectNullableBooleanTrue);
                    // Records which branch was taken in the local copy only, in bits above the
                    // mapped flags. mDirtyFlags is not affected.
                    if((dirtyFlags & 0x42001L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsContentVisibleViewVISIBLEViewGONE) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    // read ViewDataBinding.safeUnbox(viewModel.isContentVisible.get()) ? View.VISIBLE : View.GONE
                    viewModelIsContentVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsContentVisibleViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // receipt, slot 15; its text ends up in txtBookingTime.
                if ((dirtyFlags & 0x48001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.receipt
                            viewModelReceipt = viewModel.getReceipt();
                        }
                        // Same listener move as for the other fields, for slot 15.
                        updateRegistration(15, viewModelReceipt);


                        if (viewModelReceipt != null) {
                            // read viewModel.receipt.get()
                            viewModelReceiptGet = viewModelReceipt.get();
                        }
                }
                // accountHolder, slot 7; its text ends up in txtDateNumber.
                if ((dirtyFlags & 0x40081L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.accountHolder
                            viewModelAccountHolder = viewModel.getAccountHolder();
                        }
                        updateRegistration(7, viewModelAccountHolder);


                        if (viewModelAccountHolder != null) {
                            // read viewModel.accountHolder.get()
                            viewModelAccountHolderGet = viewModelAccountHolder.get();
                        }
                }
                // processDate, slot 3; its text ends up in txtEmailAddress.
                if ((dirtyFlags & 0x40009L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.processDate
                            viewModelProcessDate = viewModel.getProcessDate();
                        }
                        updateRegistration(3, viewModelProcessDate);


                        if (viewModelProcessDate != null) {
                            // read viewModel.processDate.get()
                            viewModelProcessDateGet = viewModelProcessDate.get();
                        }
                }
                // total, slot 12; its text ends up in txtBookingPrice.
                if ((dirtyFlags & 0x41001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.total
                            viewModelTotal = viewModel.getTotal();
                        }
                        updateRegistration(12, viewModelTotal);


                        if (viewModelTotal != null) {
                            // read viewModel.total.get()
                            viewModelTotalGet = viewModelTotal.get();
                        }
                }
                // isError, slot 5; decides the visibility of loadingError. The error view is
                // VISIBLE only when the field holds true.
                if ((dirtyFlags & 0x40021L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isError
                            viewModelIsError = viewModel.getIsError();
                        }
                        updateRegistration(5, viewModelIsError);


                        if (viewModelIsError != null) {
                            // read viewModel.isError.get()
                            viewModelIsErrorJavaLangObjectNullableBooleanTrue = viewModelIsError.get();
                        }


                        // read ViewDataBinding.safeUnbox(viewModel.isError.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorViewVISIBLEViewGONE = android.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorJavaLangObjectNullableBooleanTrue);
                    if((dirtyFlags & 0x40021L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorViewVISIBLEViewGONE) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    // read ViewDataBinding.safeUnbox(viewModel.isError.get()) ? View.VISIBLE : View.GONE
                    viewModelIsErrorViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // requestDate, slot 11; its text ends up in txtProcessionDate.
                if ((dirtyFlags & 0x40801L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.requestDate
                            viewModelRequestDate = viewModel.getRequestDate();
                        }
                        updateRegistration(11, viewModelRequestDate);


                        if (viewModelRequestDate != null) {
                            // read viewModel.requestDate.get()
                            viewModelRequestDateGet = viewModelRequestDate.get();
                        }
                }
                // isEmpty, slot 14; decides the visibility of loadingContent. A null field or a
                // null value gives GONE.
                if ((dirtyFlags & 0x44001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isEmpty
                            viewModelIsEmpty = viewModel.getIsEmpty();
                        }
                        updateRegistration(14, viewModelIsEmpty);


                        if (viewModelIsEmpty != null) {
                            // read viewModel.isEmpty.get()
                            viewModelIsEmptyJavaLangObjectNullableBooleanTrue = viewModelIsEmpty.get();
                        }


                        // read ViewDataBinding.safeUnbox(viewModel.isEmpty.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyViewVISIBLEViewGONE = android.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyJavaLangObjectNullableBooleanTrue);
                    if((dirtyFlags & 0x44001L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyViewVISIBLEViewGONE) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                    // read ViewDataBinding.safeUnbox(viewModel.isEmpty.get()) ? View.VISIBLE : View.GONE
                    viewModelIsEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // status, slot 9; its text ends up in txtStatusBookingPrice.
                if ((dirtyFlags & 0x40201L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.status
                            viewModelStatus = viewModel.getStatus();
                        }
                        updateRegistration(9, viewModelStatus);


                        if (viewModelStatus != null) {
                            // read viewModel.status.get()
                            viewModelStatusGet = viewModelStatus.get();
                        }
                }
                // accountNumber, slot 10; its text ends up in txtTotalAccountBank.
                if ((dirtyFlags & 0x40401L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.accountNumber
                            viewModelAccountNumber = viewModel.getAccountNumber();
                        }
                        updateRegistration(10, viewModelAccountNumber);


                        if (viewModelAccountNumber != null) {
                            // read viewModel.accountNumber.get()
                            viewModelAccountNumberGet = viewModelAccountNumber.get();
                        }
                }
                // isLoading, slot 16; decides the visibility of imgIconWithdrawal. The icon is
                // shown only while the value is true.
                if ((dirtyFlags & 0x50001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.getIsLoading();
                        }
                        updateRegistration(16, viewModelIsLoading);


                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.get()
                            viewModelIsLoadingJavaLangObjectNullableBooleanTrue = viewModelIsLoading.get();
                        }


                        // read ViewDataBinding.safeUnbox(viewModel.isLoading.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewVISIBLEViewGONE = android.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingJavaLangObjectNullableBooleanTrue);
                    if((dirtyFlags & 0x50001L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewVISIBLEViewGONE) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    // read ViewDataBinding.safeUnbox(viewModel.isLoading.get()) ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // bankName, slot 4; its text ends up in txtBankName.
                if ((dirtyFlags & 0x40011L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.bankName
                            viewModelBankName = viewModel.getBankName();
                        }
                        updateRegistration(4, viewModelBankName);


                        if (viewModelBankName != null) {
                            // read viewModel.bankName.get()
                            viewModelBankNameGet = viewModelBankName.get();
                        }
                }
                // note, slot 6; its text ends up in txtBookingFee.
                if ((dirtyFlags & 0x40041L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.note
                            viewModelNote = viewModel.getNote();
                        }
                        updateRegistration(6, viewModelNote);


                        if (viewModelNote != null) {
                            // read viewModel.note.get()
                            viewModelNoteGet = viewModelNote.get();
                        }
                }
                // completeDate, slot 2; its text ends up in txtProvideDate.
                if ((dirtyFlags & 0x40005L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.completeDate
                            viewModelCompleteDate = viewModel.getCompleteDate();
                        }
                        updateRegistration(2, viewModelCompleteDate);


                        if (viewModelCompleteDate != null) {
                            // read viewModel.completeDate.get()
                            viewModelCompleteDateGet = viewModelCompleteDate.get();
                        }
                }
                // amount, slot 8; its text ends up in txtTotalCost.
                if ((dirtyFlags & 0x40101L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.amount
                            viewModelAmount = viewModel.getAmount();
                        }
                        updateRegistration(8, viewModelAmount);


                        if (viewModelAmount != null) {
                            // read viewModel.amount.get()
                            viewModelAmountGet = viewModelAmount.get();
                        }
                }
                // fee, slot 1; its text ends up in txtBookingId. 0x40003 is model, fee and full
                // invalidation.
                if ((dirtyFlags & 0x40003L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.fee
                            viewModelFee = viewModel.getFee();
                        }
                        updateRegistration(1, viewModelFee);


                        if (viewModelFee != null) {
                            // read viewModel.fee.get()
                            viewModelFeeGet = viewModelFee.get();
                        }
                }
        }
        // 0x60000 means the presenter changed or all bindings were invalidated. Changes to
        // view-model fields never re-read the presenter.
        if ((dirtyFlags & 0x60000L) != 0) {



                // With a null presenter the adapter, layout manager and retry listener stay null
                // and are passed to the views as null, which clears them.
                if (presenter != null) {
                    // read presenter.adapter
                    presenterAdapter = presenter.getAdapter();
                    // read presenter.layoutManager
                    presenterLayoutManager = presenter.getLayoutManager();
                    // read presenter.loadingState
                    presenterLoadingState = presenter.getLoadingState();
            }
        }
        // Uses the same mask as the isLoading read, so the visibility computed there is always
        // fresh when it is applied here.
        if ((dirtyFlags & 0x50001L) != 0) {

            this.imgIconWithdrawal.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Uses the isEmpty mask. loadingContent is VISIBLE only for a true isEmpty.
        if ((dirtyFlags & 0x44001L) != 0) {

            this.loadingContent.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
        }
        // Attached only on a full invalidation. mCallback150 is created once in the constructor
        // and never changes, so it never needs to be set again.
        if ((dirtyFlags & 0x40000L) != 0) {

            // The click goes through PositionClickListener with id 1 and arrives in onItemClick.
            this.loadingError.setOnClickListener(mCallback150);
        }
        // The error view's visibility follows isError and is independent of the click listener
        // above.
        if ((dirtyFlags & 0x40021L) != 0) {

            this.loadingError.setVisibility(viewModelIsErrorViewVISIBLEViewGONE);
        }
        // loadingView is VISIBLE only when isContentVisible is true.
        if ((dirtyFlags & 0x42001L) != 0) {

            this.loadingView.setVisibility(viewModelIsContentVisibleViewVISIBLEViewGONE);
        }
        // Applies the presenter's objects together, so the RecyclerView receives its adapter and
        // layout manager in the same pass.
        if ((dirtyFlags & 0x60000L) != 0) {

            // The retry action of loadingView comes from the presenter's loadingState.
            this.loadingView.setOnRetryListener(presenterLoadingState);
            this.recyclerView.setAdapter(presenterAdapter);
            this.recyclerView.setLayoutManager(presenterLayoutManager);
        }
        // Each text write below uses the mask of the field whose value it shows, so a change to
        // one field rewrites only that one TextView.
        if ((dirtyFlags & 0x40011L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtBankName, viewModelBankNameGet);
        }
        // The note value goes to txtBookingFee.
        if ((dirtyFlags & 0x40041L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtBookingFee, viewModelNoteGet);
        }
        // The fee value goes to txtBookingId.
        if ((dirtyFlags & 0x40003L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtBookingId, viewModelFeeGet);
        }
        // The total value goes to txtBookingPrice.
        if ((dirtyFlags & 0x41001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtBookingPrice, viewModelTotalGet);
        }
        // The receipt value goes to txtBookingTime.
        if ((dirtyFlags & 0x48001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtBookingTime, viewModelReceiptGet);
        }
        // The accountHolder value goes to txtDateNumber.
        if ((dirtyFlags & 0x40081L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDateNumber, viewModelAccountHolderGet);
        }
        // The processDate value goes to txtEmailAddress.
        if ((dirtyFlags & 0x40009L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmailAddress, viewModelProcessDateGet);
        }
        // The requestDate value goes to txtProcessionDate.
        if ((dirtyFlags & 0x40801L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtProcessionDate, viewModelRequestDateGet);
        }
        // The completeDate value goes to txtProvideDate.
        if ((dirtyFlags & 0x40005L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtProvideDate, viewModelCompleteDateGet);
        }
        // The status value goes to txtStatusBookingPrice.
        if ((dirtyFlags & 0x40201L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatusBookingPrice, viewModelStatusGet);
        }
        // The accountNumber value goes to txtTotalAccountBank.
        if ((dirtyFlags & 0x40401L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTotalAccountBank, viewModelAccountNumberGet);
        }
        // The amount value goes to txtTotalCost.
        if ((dirtyFlags & 0x40101L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTotalCost, viewModelAmountGet);
        }
    }
    /**
     * Receives clicks from mCallback150, the only PositionClickListener created here, so sourceId
     * is not consulted. The clicked view is forwarded to the presenter.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.dralelix.app.seller.withdrawal.presentation.handler.WithdrawalDetailView presenter = this.presenter;



        // Reads the presenter once into a local. A presenter cleared between the check and the
        // call cannot cause a null dereference.
        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter set, the click is dropped.
        if (presenterJavaLangObjectNull) {




            // The error view's click is handled as an order-number click, with the clicked view
            // passed along.
            presenter.onClickOrderNumber(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.fee
        flag 2 (0x4L): viewModel.completeDate
        flag 3 (0x8L): viewModel.processDate
        flag 4 (0x10L): viewModel.bankName
        flag 5 (0x20L): viewModel.isError
        flag 6 (0x40L): viewModel.note
        flag 7 (0x80L): viewModel.accountHolder
        flag 8 (0x100L): viewModel.amount
        flag 9 (0x200L): viewModel.status
        flag 10 (0x400L): viewModel.accountNumber
        flag 11 (0x800L): viewModel.requestDate
        flag 12 (0x1000L): viewModel.total
        flag 13 (0x2000L): viewModel.isContentVisible
        flag 14 (0x4000L): viewModel.isEmpty
        flag 15 (0x8000L): viewModel.receipt
        flag 16 (0x10000L): viewModel.isLoading
        flag 17 (0x20000L): presenter
        flag 18 (0x40000L): invalidateAll
    flag mapping end*/
}

/*
 * Connects the splash screen to its view model with the Android data binding library, showing or
 * hiding the error layout and progress bar and filling the message text. Setters and observer
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears
 * those bits, then reads only the view model fields whose bits are set. The view model itself is
 * observed on slot 1 and messageShown on slot 0, so bit 0x2 marks the view model and 0x1 marks
 * messageShown. The single retry click reaches the presenter's onClickReload through onItemClick.
 */
package com.dralelix.app.seller.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.dralelix.app.seller.R;
import com.dralelix.framework.core.BindingIds;

public class SplashScreenBindingImpl extends SplashScreenBinding implements com.dralelix.app.seller.callback.ItemClickListener.ItemClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the logo (slot 5) has no binding expression. Slots 0 to 4 hold the root, error layout,
     * message text, retry button and progress bar, six slots in all.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imgLogo, 5);
    }

    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;
    /**
     * The single click listener, id 1, attached to retryButton on a full rebind.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.widget.RelativeLayout rootLayout;

    public SplashScreenBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SplashScreenBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observer slots: 0 is messageShown, 1 the view model, 2 spinnerVisible and 3
        // messageText.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[3]
                , (com.dralelix.app.module.base.widget.DralelixImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.support.v4.widget.ContentLoadingProgressBar) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        // initialize fields
        this.retryButton.setTag(null);
        this.errorLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.dralelix.app.seller.callback.ItemClickListener(this, 1);
        // rebind
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit, contained in masks 0x2f, 0x23, 0x26, 0x2a and 0x20,
                // so every view and the listener are refreshed.
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Maps the BindingIds ids to the typed setters and returns false for any other id.
        boolean variableSet = true;
        if (BindingIds.ID_VM == variableId) {
            setViewModel((com.dralelix.app.seller.presentation.viewmodel.SplashScreenViewModel) variable);
        }
        else if (BindingIds.ID_VIEW == variableId) {
            setPresenter((com.dralelix.app.seller.presentation.presenter.SplashPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the view model on slot 1 and sets bit 0x2. Every read mask (0x23, 0x26, 0x2a)
     * contains 0x2, so all three fields are read again from the new model.
     */
    public void setViewModel(com.dralelix.app.seller.presentation.viewmodel.SplashScreenViewModel viewModel) {
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.ID_VM);
        super.requestRebind();
    }
    /**
     * The presenter is read at click time in onItemClick, so a change needs no rebind to take
     * effect.
     */
    public void setPresenter(com.dralelix.app.seller.presentation.presenter.SplashPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.ID_VIEW);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches observer callbacks by slot; note slot 0 is a field and slot 1 the view model.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onErrorVisibilityChanged((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onViewModelChanged((com.dralelix.app.seller.presentation.viewmodel.SplashScreenViewModel) object, fieldId);
            case 2 :
                return onLoadingChanged((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onMessageChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds messageShown; bit 0x1 falls only in mask 0x23, so only the error layout's
     * visibility is redone.
     */
    private boolean onErrorVisibilityChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning all properties, sets bit 0x2; other property ids return false.
     */
    private boolean onViewModelChanged(com.dralelix.app.seller.presentation.viewmodel.SplashScreenViewModel object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 holds spinnerVisible; bit 0x4 redoes the progress bar visibility (mask 0x26).
     */
    private boolean onLoadingChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 holds messageText; bit 0x8 redoes the message text (mask 0x2a).
     */
    private boolean onMessageChanged(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so mid-pass changes cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int errorLayoutVisibility = 0;
        int progressBarVisibility = 0;
        boolean showProgress2 = false;
        com.dralelix.app.seller.presentation.viewmodel.SplashScreenViewModel viewModel = this.viewModel;
        java.lang.String messageTextString = null;
        android.databinding.ObservableField<java.lang.String> messageErrorText3 = null;
        android.databinding.ObservableField<java.lang.Boolean> canProceed2 = null;
        android.databinding.ObservableField<java.lang.Boolean> showProgress3 = null;

        boolean canProceed22 = false;

        // 0x2f covers every read mask; a pass caused only by setPresenter (0x10) reads nothing.
        if ((dirtyFlags & 0x2fL) != 0) {


                // Example: messageShown becomes true, so the bits are 0x1. 0x1 & 0x23 is non-zero
                // while 0x26 and 0x2a give zero, so only errorLayout changes, to VISIBLE.
                if ((dirtyFlags & 0x23L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.messageShown
                            canProceed2 = viewModel.getMessageShown();
                        }
                    // Moves the slot 0 observer to the current messageShown field, or drops it
                    // when the field is null.
                    updateRegistration(0, canProceed2);

                        // A null field or value counts as false, which hides the error layout with
                        // GONE.
                        if (canProceed2 != null) {
                            // read viewModel.messageShown.get()
                            canProceed22 = ViewDataBinding.safeUnbox(canProceed2.get());
                        }
                        if((dirtyFlags & 0x23L) != 0) {
                                if(canProceed22) {
                                        dirtyFlags |= 0x200L;
                                }
                                else {
                                        dirtyFlags |= 0x100L;
                                }
                        }

                        // read viewModel.messageShown.get() ? View.VISIBLE : View.GONE
                        errorLayoutVisibility = ((canProceed22) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x26L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.spinnerVisible
                            showProgress3 = viewModel.getSpinnerVisible();
                        }
                    // Slot 2 follows spinnerVisible; false or null gives GONE for the progress
                    // bar.
                    updateRegistration(2, showProgress3);


                        if (showProgress3 != null) {
                            // read viewModel.spinnerVisible.get()
                            showProgress2 = ViewDataBinding.safeUnbox(showProgress3.get());
                        }
                        if((dirtyFlags & 0x26L) != 0) {
                                if(showProgress2) {
                                        dirtyFlags |= 0x80L;
                                }
                                else {
                                        dirtyFlags |= 0x40L;
                                }
                        }
                        // read viewModel.spinnerVisible.get() ? View.VISIBLE : View.GONE
                        progressBarVisibility = ((showProgress2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x2aL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.messageText
                            messageErrorText3 = viewModel.getMessageText();
                        }
                    // Slot 3 follows messageText; a null field or value puts null text in
                    // messageText.
                    updateRegistration(3, messageErrorText3);


                        if (messageErrorText3 != null) {
                            // read viewModel.messageText.get()
                            messageTextString = messageErrorText3.get();
                        }
                }
        }
        // The listener is attached on a full rebind only and stays attached.
        if ((dirtyFlags & 0x20L) != 0) {
            this.retryButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.errorLayout.setVisibility(errorLayoutVisibility);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, messageTextString);
        }
    }

    // click callback of the retry button
    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // callbackId is not checked because only one listener, id 1, is created. The null check
        // makes clicks before setPresenter do nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            // invoke presenter.onClickReload(callbackArg_0);
            presenter.onClickReload(callbackArg_0);
        }
    }

}

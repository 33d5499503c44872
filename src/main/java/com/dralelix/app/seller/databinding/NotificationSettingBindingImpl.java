/*
 * Keeps the notification settings screen in step with its view model and forwards its two clicks
 * to a handler, using the Android data binding library. Setters and observable-field callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the object lock, and writes to the views only the values whose bits are set. Each
 * time the view model's messageShown, messageText and enabledState fields are read, they are
 * re-registered as local fields 1, 2 and 3, so a later change to any of them sets its own bit and
 * triggers another pass. Clicks on the icon and the save button reach onItemClick with ids 1 and
 * 2.
 */
package com.dralelix.app.seller.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.dralelix.app.seller.R;
import com.dralelix.framework.core.BindingIds;

/**
 * Implements ItemClickHandler so that the ItemClickListener instances built in the constructor
 * call back into onItemClick with their own id.
 */
public class NotificationSettingBindingImpl extends NotificationSettingBinding implements com.dralelix.app.seller.callback.ItemClickListener.ItemClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views with no binding expression to their slot in the array that mapBindings
     * fills. Slots 0 to 4 hold the root, container, description, icon and save button, and slots 5
     * to 11 hold these views, twelve slots in all.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scrollLayout, 5);
        sViewsWithIds.put(R.id.txtAccountActivityTitle, 6);
        sViewsWithIds.put(R.id.txtAccountActivitySubtitle, 7);
        sViewsWithIds.put(R.id.accountActivitySwitch, 8);
        sViewsWithIds.put(R.id.txtOrderStatusTitle, 9);
        sViewsWithIds.put(R.id.txtOrderStatusSubtitle, 10);
        sViewsWithIds.put(R.id.orderStatusSwitch, 11);
    }

    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;
    /**
     * Created once in the constructor and attached in executeBindings only on a full rebind (bit
     * 0x20); mCallback1 goes to the icon and mCallback2 to the save button.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Root view taken from binding slot 0; the base class exposes no field for it.
     */
    private final android.widget.RelativeLayout rootLayout;

    /**
     * mapBindings walks the inflated root and fills a 12-slot array, which the private constructor
     * then casts into the typed view fields.
     */
    public NotificationSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private NotificationSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observer slots used with updateRegistration: 0 is the view
        // model, 1 messageShown, 2 messageText and 3 enabledState. The view arguments must follow
        // the parameter order of the NotificationSettingBinding constructor.
        super(bindingComponent, root, 4
                , (android.support.v7.widget.SwitchCompat) bindings[8]
                , (android.widget.Button) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.support.v7.widget.SwitchCompat) bindings[11]
                , (android.support.v7.widget.LinearLayoutCompat) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
        );
        // initialize fields
        this.saveButton.setTag(null);
        this.iconImage.setTag(null);
        this.containerLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionText.setTag(null);
        // setRootTag associates this binding with the root view, after the bound views have had
        // their tags cleared.
        setRootTag(root);
        // listeners
        mCallback2 = new com.dralelix.app.seller.callback.ItemClickListener(this, 2);
        // Each ItemClickListener carries the id given here, and onItemClick switches on it: 1
        // closes the info layout, 2 saves. Both listeners must exist before invalidateAll requests
        // the pass that attaches them.
        mCallback1 = new com.dralelix.app.seller.callback.ItemClickListener(this, 1);
        // rebind
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x20, the full-rebind bit. Every mask in
                // executeBindings (0x2f, 0x23, 0x25, 0x29, 0x20) includes it, so the next pass
                // re-reads all three fields and reattaches the listeners.
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including the initial -1 before invalidateAll
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes the variable ids from BindingIds to the typed setters and returns false for any
        // other id. A value of the wrong type for a known id fails with ClassCastException.
        boolean variableSet = true;
        if (BindingIds.ID_VM == variableId) {
            setViewModel((com.dralelix.app.seller.presentation.viewmodel.NotificationSettingViewModel) variable);
        }
        else if (BindingIds.ID_VIEW == variableId) {
            setPresenter((com.dralelix.app.seller.presentation.presenter.NotificationSettingHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves the observer from the old view model to the new one, so its
     * property changes arrive at onFieldChange as slot 0. Bit 0x1 lies in masks 0x23, 0x25 and
     * 0x29, so all three field reads are redone against the new model.
     */
    public void setViewModel(com.dralelix.app.seller.presentation.viewmodel.NotificationSettingViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.ID_VM);
        super.requestRebind();
    }
    /**
     * Stores the click handler in the base class's handler field; onItemClick reads it when a
     * click arrives, so a new handler applies from the next click on.
     */
    public void setPresenter(com.dralelix.app.seller.presentation.presenter.NotificationSettingHandler presenter) {
        this.handler = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.ID_VIEW);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches observer callbacks by the slot number given to updateRegistration. Returning
        // true tells the base class a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.dralelix.app.seller.presentation.viewmodel.NotificationSettingViewModel) object, fieldId);
            case 1 :
                return onAccountSwitchChanged((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onOrderSwitchChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the data binding id for "all properties", marks the view model dirty; any
     * other property id returns false and schedules nothing.
     */
    private boolean onViewModelChanged(com.dralelix.app.seller.presentation.viewmodel.NotificationSettingViewModel object, int fieldId) {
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
     * Slot 1 is messageShown; bit 0x2 makes the next pass recompute containerLayout's visibility
     * (mask 0x23).
     */
    private boolean onAccountSwitchChanged(ObservableField<Boolean> ObservableField, int fieldId) {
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
     * Slot 2 is messageText; bit 0x4 selects the description text update (mask 0x25).
     */
    private boolean onSubtitleChanged(ObservableField<String> ObservableField, int fieldId) {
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
     * Slot 3 is enabledState; bit 0x8 selects the save button's enabled update (mask 0x29).
     */
    private boolean onOrderSwitchChanged(ObservableField<Boolean> ObservableField, int fieldId) {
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
        // Snapshots and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int accountLayoutVisibility = 0;
        java.lang.String subtitleTextString = null;
        // Read once into a local so the whole pass works against one view model even if
        // setViewModel runs meanwhile.
        com.dralelix.app.seller.presentation.viewmodel.NotificationSettingViewModel viewModel = this.viewModel;

        android.databinding.ObservableField<java.lang.String> messageShown3 = null;
        boolean enabledState2 = false;
        android.databinding.ObservableField<java.lang.Boolean> messageShown = null;
        boolean messageShown2 = false;
        android.databinding.ObservableField<java.lang.Boolean> enabledState = null;

        // 0x2f is the union of the three read masks below; a pass caused only by setPresenter
        // (0x10) reads nothing.
        if ((dirtyFlags & 0x2fL) != 0) {



                // Example: after messageShown changes, the bits are 0x2. 0x2 & 0x23 is non-zero,
                // so this block runs, while 0x25 and 0x29 give zero, leaving the text and the
                // enabled state untouched.
                if ((dirtyFlags & 0x23L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.messageShown
                            messageShown = viewModel.getMessageShown();
                        }
                    // Runs even when viewModel is null; registering null drops the observer on the
                    // previous messageShown, so a detached field can no longer trigger rebinds.
                    updateRegistration(1, messageShown);


                        if (messageShown != null) {
                            // read viewModel.messageShown.get()
                            messageShown2 = ViewDataBinding.safeUnbox(messageShown.get());
                        }
                        if((dirtyFlags & 0x23L) != 0) {
                                if(messageShown2) {
                                        dirtyFlags |= 0x200L;
                                }
                                else {
                                        dirtyFlags |= 0x100L;
                                }
                        }


                        // read viewModel.messageShown.get() ? View.VISIBLE : View.GONE
                        accountLayoutVisibility = ((messageShown2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x25L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.messageText
                            messageShown3 = viewModel.getMessageText();
                        }
                    // Same re-registration for messageText on slot 2; a null field or value sets
                    // null text on descriptionText.
                    updateRegistration(2, messageShown3);


                        if (messageShown3 != null) {
                            // read viewModel.messageText.get()
                            subtitleTextString = messageShown3.get();
                        }
                }
                if ((dirtyFlags & 0x29L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.enabledState
                            enabledState = viewModel.getEnabledState();
                        }
                    // Slot 3 follows enabledState; a null field or value leaves the save button
                    // disabled.
                    updateRegistration(3, enabledState);


                        if (enabledState != null) {
                            // read viewModel.enabledState.get()
                            enabledState2 = ViewDataBinding.safeUnbox(enabledState.get());
                        }
                        if((dirtyFlags & 0x29L) != 0) {
                                if(enabledState2) {
                                        dirtyFlags |= 0x80L;
                                }
                                else {
                                        dirtyFlags |= 0x40L;
                                }
                        }
                }
        }

        // View writes come after all reads and use the same masks as the reads, so each view
        // changes only when a value it depends on was recomputed.
        if ((dirtyFlags & 0x29L) != 0) {
            this.saveButton.setEnabled(enabledState2);
        }
        // Listeners are attached on a full rebind only and stay attached, so partial passes skip
        // this.
        if ((dirtyFlags & 0x20L) != 0) {
            this.saveButton.setOnClickListener(mCallback2);
            this.iconImage.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.containerLayout.setVisibility(accountLayoutVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, subtitleTextString);
        }
    }

    // click callbacks, dispatched by callback id
    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // callbackId comes from the listener built in the constructor: 1 for the icon, 2 for the
        // save button. The handler is null-checked per click, so clicks before setPresenter do
        // nothing, as do other ids.
        switch(callbackId) {
            case 1: {
                // handler != null
                presenterJavaLangObjectNull = (handler) != (null);
                if (presenterJavaLangObjectNull) {

                    // invoke handler.onCloseInfoLayout(callbackArg_0)
                    handler.onCloseInfoLayout(callbackArg_0);
                }
                break;
            }
            case 2: {
                // handler != null
                presenterJavaLangObjectNull = (handler) != (null);
                if (presenterJavaLangObjectNull) {

                    // invoke handler.onClickSave(callbackArg_0)
                    handler.onClickSave(callbackArg_0);
                }
                break;
            }
        }
    }

}

/*
 * Binds one sent-chat row layout to a ChatDetailItemViewModel and a ChatItemListener. Setters and
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits, re-reads only the ObservableFields whose own bit or the view-model bit is
 * set, and writes the matching text and visibility into the views. The view model is watched in
 * slot 0 and its nine fields in slots 1 to 9, and onFieldChange turns a change in slot n into bit
 * 1 << n. Clicks on four views pass through ClickRelay objects into onItemClick, which reads the
 * listener at click time.
 */
package com.dralelix.app.chat.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.dralelix.app.chat.BR;
import com.dralelix.app.chat.R;
import com.dralelix.app.chat.presentation.view.ChatItemListener;
import com.dralelix.app.chat.presentation.viewmodel.ChatDetailItemViewModel;

/**
 * Layout of mDirtyFlags: 0x1 is the view model, 0x2 to 0x200 are the nine fields in slot order,
 * 0x400 is the listener and 0x800 is a full rebind. Each section mask in executeBindings is 0x800
 * | 0x1 | its own bit, so the title section tests 0x800 | 0x4 | 0x1 = 0x805.
 */
public class SentChatHolderBindingImpl extends SentChatHolderBinding implements com.dralelix.app.chat.listener.ClickRelay.Callback {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // product_image is the only view mapped by resource id. It takes index 11 of the 12-entry
        // bindings array and is the one view the constructor passes on without clearing its tag.
        sViewsWithIds.put(R.id.product_image, 11);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    private final android.support.v7.widget.LinearLayoutCompat rootLayout;
    /**
     * Kept here rather than in the superclass. Only its visibility is bound, and it follows the
     * action flag together with moreButton and moreText.
     */
    private final android.widget.TextView titleView;
    // listeners
    private final View.OnClickListener mCallback2;
    /**
     * Each relay passes its number to onItemClick: 1 is actionLayout, 2 subtitleText, 3 moreButton
     * and 4 moreText. They are attached to their views only on a full rebind (bit 0x800).
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;

    public SentChatHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps the 12 views under root into the array that the private constructor unpacks by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SentChatHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, matching slots 0 to 9 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[6]
            , (com.dralelix.app.module.base.widget.DralelixImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Clears each mapped view's tag once it is held in a field. product_image at index 11
        // keeps its tag.
        this.moreButton.setTag(null);
        this.rootLayout = (android.support.v7.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[9];
        this.titleView.setTag(null);
        this.actionLayout.setTag(null);
        this.nameText.setTag(null);
        this.avatarText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.moreText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dralelix.app.chat.listener.ClickRelay(this, 2);
        mCallback1 = new com.dralelix.app.chat.listener.ClickRelay(this, 1);
        mCallback4 = new com.dralelix.app.chat.listener.ClickRelay(this, 4);
        mCallback3 = new com.dralelix.app.chat.listener.ClickRelay(this, 3);
        // Must come after the relays are created: the first executeBindings sees bit 0x800 and
        // attaches them. mDirtyFlags starts at -1, so the row already counts as pending before
        // this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x800 alone is enough because every section mask
                // contains it, so all views are rewritten and every slot is re-registered.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a listener-only 0x400, even though that bit
            // alone makes executeBindings write nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An id that matches neither variable returns false, so the caller can tell this layout
        // has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.dralelix.app.chat.presentation.viewmodel.ChatDetailItemViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setListener((com.dralelix.app.chat.presentation.view.ChatItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.dralelix.app.chat.presentation.viewmodel.ChatDetailItemViewModel ViewModel) {
        // Slot 0 watches the view model object itself. Its notifications come back as
        // onViewModelChanged and set 0x1.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every section mask, so a new view model re-reads all nine fields and moves
            // slots 1 to 9 onto its fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setListener(com.dralelix.app.chat.presentation.view.ChatItemListener Listener) {
        // The listener gets no registration. It is read only when a click arrives, and no mask in
        // executeBindings includes 0x400.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slot n sets bit 1 << n; for
        // example, slot 5 (the text shown in dateText) sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.dralelix.app.chat.presentation.viewmodel.ChatDetailItemViewModel) object, fieldId);
            case 1 :
                return onVisibleFlagChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onTitleChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onSecondFlagChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onSubtitleChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onDateChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onAvatarChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onStatusChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onUnreadFlagChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is scheduled.
        return false;
    }
    /**
     * Only BR._all marks the row dirty. Any other field id returns false and leaves the flags
     * unchanged.
     */
    private boolean onViewModelChanged(com.dralelix.app.chat.presentation.viewmodel.ChatDetailItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: productVisible, which controls actionLayout. A true return tells the caller
     * a rebind is needed.
     */
    private boolean onVisibleFlagChanged(android.databinding.ObservableField<java.lang.Boolean> VisibleFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: productName, shown in titleText.
     */
    private boolean onTitleChanged(android.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: actionVisible, which drives four visibilities at once.
     */
    private boolean onSecondFlagChanged(android.databinding.ObservableField<java.lang.Boolean> SecondFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: orderNumberLabel, the text of subtitleText.
     */
    private boolean onSubtitleChanged(android.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onDateChanged(android.databinding.ObservableField<java.lang.String> Date, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: the ObservableField from getDate, shown in nameText.
     */
    private boolean onNameChanged(android.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onAvatarChanged(android.databinding.ObservableField<java.lang.String> Avatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusChanged(android.databinding.ObservableField<java.lang.String> Status, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: orderVisible, which controls only subtitleText's visibility.
     */
    private boolean onUnreadFlagChanged(android.databinding.ObservableField<java.lang.Boolean> UnreadFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into locals so the whole pass works from one view model and one listener, even
        // if a setter runs in the meantime.
        ChatDetailItemViewModel viewModel = this.viewModel;
        ChatItemListener listener = this.listener;
        int viewModelVisibleFlagVisibility;
        String viewModelTitleGet;
        int viewModelSecondFlagVisibility;
        int viewModelSecondFlagInverseVisibility;
        String viewModelSubtitleGet;
        String viewModelDateGet;
        String viewModelNameGet;
        String viewModelAvatarGet;
        String viewModelStatusGet;
        int viewModelUnreadFlagVisibility;

        // 0xbff is 0x800 plus bits 0x1 to 0x200, with 0x400 left out. A listener-only change
        // therefore skips every view-model read.
        if ((dirtyFlags & 0xbffL) != 0) {
            // 0x803 is full rebind | view model | productVisible. The same mask guards the
            // actionLayout write below.
            long visibleFlagDirty = dirtyFlags & 0x803L;
            if (visibleFlagDirty != 0) {
                ObservableField<Boolean> viewModelVisibleFlag = null;
                if (viewModel != null) {
                    viewModelVisibleFlag = viewModel.getProductVisible();
                }
                // Re-registers on every pass through this section, because a replaced view model
                // brings a different field object into slot 1.
                updateRegistration(1, viewModelVisibleFlag);
                // safeUnbox turns a missing field or a null value into false. A null view model or
                // an unset flag therefore leaves actionLayout GONE.
                boolean viewModelVisibleFlagGet = ViewDataBinding.safeUnbox(viewModelVisibleFlag != null ? viewModelVisibleFlag.get() : null);
                if (visibleFlagDirty != 0) {
                    if (viewModelVisibleFlagGet) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                viewModelVisibleFlagVisibility = viewModelVisibleFlagGet ? View.VISIBLE : View.GONE;
            } else {
                // This is only a placeholder. The actionLayout write below tests the same 0x803
                // mask, so it is skipped whenever this branch runs.
                viewModelVisibleFlagVisibility = 0;
            }

            if ((dirtyFlags & 0x805L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getProductName();
                }
                // Slot 2 follows the current productName field, so a later set() on it arrives as
                // onTitleChanged.
                updateRegistration(2, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                } else {
                    viewModelTitleGet = null;
                }
            } else {
                viewModelTitleGet = null;
            }

            // One boolean drives two opposite visibilities. True shows moreButton, titleView and
            // moreText and hides nameText; false does the reverse.
            long secondFlagDirty = dirtyFlags & 0x809L;
            if (secondFlagDirty != 0) {
                ObservableField<Boolean> viewModelSecondFlag = null;
                if (viewModel != null) {
                    viewModelSecondFlag = viewModel.getActionVisible();
                }
                updateRegistration(3, viewModelSecondFlag);
                boolean viewModelSecondFlagGet = ViewDataBinding.safeUnbox(viewModelSecondFlag != null ? viewModelSecondFlag.get() : null);
                if (secondFlagDirty != 0) {
                    if (viewModelSecondFlagGet) {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x80000L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x40000L;
                    }
                }
                viewModelSecondFlagVisibility = viewModelSecondFlagGet ? View.VISIBLE : View.GONE;
                // With a null view model the flag is false, so nameText becomes VISIBLE and the
                // other three become GONE.
                viewModelSecondFlagInverseVisibility = viewModelSecondFlagGet ? View.GONE : View.VISIBLE;
            } else {
                viewModelSecondFlagInverseVisibility = 0;
                viewModelSecondFlagVisibility = 0;
            }

            if ((dirtyFlags & 0x811L) != 0) {
                ObservableField<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    // A missing field or a null view model leaves the text null, and setText then
                    // writes null into subtitleText.
                    viewModelSubtitle = viewModel.getOrderNumberLabel();
                }
                updateRegistration(4, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                } else {
                    viewModelSubtitleGet = null;
                }
            } else {
                viewModelSubtitleGet = null;
            }

            if ((dirtyFlags & 0x821L) != 0) {
                ObservableField<String> viewModelDate = null;
                if (viewModel != null) {
                    // dateText shows the ObservableField from getText, slot 5.
                    viewModelDate = viewModel.getText();
                }
                updateRegistration(5, viewModelDate);
                if (viewModelDate != null) {
                    viewModelDateGet = viewModelDate.get();
                } else {
                    viewModelDateGet = null;
                }
            } else {
                viewModelDateGet = null;
            }

            if ((dirtyFlags & 0x841L) != 0) {
                ObservableField<String> viewModelName = null;
                if (viewModel != null) {
                    // nameText shows the ObservableField from getDate, slot 6.
                    viewModelName = viewModel.getDate();
                }
                updateRegistration(6, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                } else {
                    viewModelNameGet = null;
                }
            } else {
                viewModelNameGet = null;
            }

            if ((dirtyFlags & 0x881L) != 0) {
                ObservableField<String> viewModelAvatar = null;
                if (viewModel != null) {
                    // avatarText shows getProductPrice, slot 7, bit 0x80.
                    viewModelAvatar = viewModel.getProductPrice();
                }
                updateRegistration(7, viewModelAvatar);
                if (viewModelAvatar != null) {
                    viewModelAvatarGet = viewModelAvatar.get();
                } else {
                    viewModelAvatarGet = null;
                }
            } else {
                viewModelAvatarGet = null;
            }

            if ((dirtyFlags & 0x901L) != 0) {
                ObservableField<String> viewModelStatus = null;
                if (viewModel != null) {
                    // statusText shows getProductStock, slot 8, bit 0x100.
                    viewModelStatus = viewModel.getProductStock();
                }
                updateRegistration(8, viewModelStatus);
                if (viewModelStatus != null) {
                    viewModelStatusGet = viewModelStatus.get();
                } else {
                    viewModelStatusGet = null;
                }
            } else {
                viewModelStatusGet = null;
            }

            // 0xa01 is full rebind | view model | orderVisible. subtitleText's text comes
            // separately from getOrderNumberLabel under 0x811.
            long unreadFlagDirty = dirtyFlags & 0xa01L;
            if (unreadFlagDirty != 0) {
                ObservableField<Boolean> viewModelUnreadFlag = null;
                if (viewModel != null) {
                    viewModelUnreadFlag = viewModel.getOrderVisible();
                }
                updateRegistration(9, viewModelUnreadFlag);
                boolean viewModelUnreadFlagGet = ViewDataBinding.safeUnbox(viewModelUnreadFlag != null ? viewModelUnreadFlag.get() : null);
                if (unreadFlagDirty != 0) {
                    if (viewModelUnreadFlagGet) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                viewModelUnreadFlagVisibility = viewModelUnreadFlagGet ? View.VISIBLE : View.GONE;
            } else {
                viewModelUnreadFlagVisibility = 0;
            }
        } else {
            // Nothing the views depend on is dirty. These values only give the locals definite
            // values, because every write below tests a mask inside 0xbff and so none of them
            // runs.
            viewModelTitleGet = null;
            viewModelSubtitleGet = null;
            viewModelDateGet = null;
            viewModelAvatarGet = null;
            viewModelStatusGet = null;
            viewModelNameGet = null;
            viewModelUnreadFlagVisibility = 0;
            viewModelVisibleFlagVisibility = 0;
            viewModelSecondFlagInverseVisibility = 0;
            viewModelSecondFlagVisibility = 0;
        }
        // Click listeners are attached only on a full rebind. A listener change needs no rebind
        // because onItemClick reads this.listener when each click happens.
        if ((dirtyFlags & 0x800L) != 0) {
            this.moreButton.setOnClickListener(mCallback3);
            this.actionLayout.setOnClickListener(mCallback1);
            this.subtitleText.setOnClickListener(mCallback2);
            this.moreText.setOnClickListener(mCallback4);
        }
        // Applies the actionVisible pair together, so the three shown views and nameText always
        // switch in the same pass.
        if ((dirtyFlags & 0x809L) != 0) {
            this.moreButton.setVisibility(viewModelSecondFlagVisibility);
            this.titleView.setVisibility(viewModelSecondFlagVisibility);
            this.nameText.setVisibility(viewModelSecondFlagInverseVisibility);
            this.moreText.setVisibility(viewModelSecondFlagVisibility);
        }
        if ((dirtyFlags & 0x803L) != 0) {
            this.actionLayout.setVisibility(viewModelVisibleFlagVisibility);
        }
        // Each text write reuses its section's mask. A field that did not change keeps its current
        // text and skips the read.
        if ((dirtyFlags & 0x841L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            TextViewBindingAdapter.setText(this.avatarText, viewModelAvatarGet);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGet);
        }
        // subtitleText gets its click listener, its text and this visibility from three different
        // masks: 0x800, 0x811 and 0xa01.
        if ((dirtyFlags & 0xa01L) != 0) {
            this.subtitleText.setVisibility(viewModelUnreadFlagVisibility);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, viewModelDateGet);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, viewModelStatusGet);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Read once, so the null check and the call use the same listener even if setListener runs
        // between them.
        com.dralelix.app.chat.presentation.view.ChatItemListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;


        // Source ids 3 (moreButton) and 4 (moreText) both call onClickMore. An unknown id, or a
        // null listener, does nothing.
        switch(sourceId) {
            // Source 2 is subtitleText, which reports onClickItem.
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClickItem(callbackArg_0);
                }
                break;
            }
            // Source 1 is actionLayout, which reports onClickAction.
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClickAction(callbackArg_0);
                }
                break;
            }
            case 4: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClickMore(callbackArg_0);
                }
                break;
            }
            case 3: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClickMore(callbackArg_0);
                }
                break;
            }
        }
    }
}

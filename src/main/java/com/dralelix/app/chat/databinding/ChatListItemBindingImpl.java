/*
 * Binds a chat list card to its view model and selection handler. Setters and field callbacks OR
 * bits into mDirtyFlags and request a rebind; executeBindings takes those bits under a lock,
 * rereads each ObservableField whose mask matches, re-registers it at its slot and writes the
 * matching views. Field slot n (1 to 6) maps to bit 1<<n, the view model to bit 1, the handler to
 * 128 and a full invalidation to 256. A card click and a checkbox check change both reach the
 * handler's onSelect.
 */
package com.dralelix.app.chat.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.dralelix.app.chat.R;
import com.dralelix.app.chat.presentation.view.ChatSelectListener;
import com.dralelix.app.chat.presentation.viewmodel.ChatListItemViewModel;
import com.dralelix.app.module.base.widget.DralelixImageView;

public class ChatListItemBindingImpl extends ChatListItemBinding
        implements com.dralelix.app.chat.listener.CheckedChangeRelay.Callback, com.dralelix.app.chat.listener.ClickRelay.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // imgChatPicture is found by id into slot 6 and passed to the base class; executeBindings
        // writes nothing to it.
        sViewsWithIds.put(R.id.imgChatPicture, 6);
    }

    /**
     * Bit 1 is the view model, 2 to 64 the fields in slots 1 to 6, 128 the handler and 256 a full
     * rebind; after construction it is always read and written under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener clickCallback;
    /**
     * Both relays carry source ids (1 click, 2 checked), but the callbacks below ignore them
     * because each callback kind has a single source.
     */
    private final CompoundButton.OnCheckedChangeListener checkedCallback;
    private final CardView cardRoot;

    public ChatListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the card root, 6 comes from sViewsWithIds, and 1 to 5 are the tagged
        // views handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ChatListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7,
                (CheckBox) bindings[5],
                (DralelixImageView) bindings[1],
                (DralelixImageView) bindings[6],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3]);

        this.checkBox.setTag(null);
        this.avatarImage.setTag(null);
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.nameText.setTag(null);
        this.messageText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        this.clickCallback = new com.dralelix.app.chat.listener.ClickRelay(this, 1);
        this.checkedCallback = new com.dralelix.app.chat.listener.CheckedChangeRelay(this, 2);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 lies inside every mask tested in executeBindings, so this rebinds all views and
            // attaches both listeners.
            mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.dralelix.app.chat.BR.viewModel:
                setViewModel((ChatListItemViewModel) variable);
                return true;

            case com.dralelix.app.chat.BR.handler:
                setHandler((ChatSelectListener) variable);
                return true;

            default:
                return false;
        }
    }

    @Override
    public void setViewModel(ChatListItemViewModel ViewModel) {
        // Watches the new view model at slot 0; replacing it moves the observation, and null just
        // removes it.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 1 belongs to every field mask, so each field is reread and re-registered against
            // the new view model.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(com.dralelix.app.chat.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setHandler(ChatSelectListener handler) {
        this.handler = handler;
        synchronized (this) {
            // 128 is in none of the masks, so a new handler rewrites no view; both callbacks read
            // this.handler when an event arrives.
            mDirtyFlags |= 128;
        }
        notifyPropertyChanged(com.dralelix.app.chat.BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in setViewModel (0) and executeBindings (1
        // to 6); an unknown slot reports no change.
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((ChatListItemViewModel) object, fieldId);
            case 1:
                return onTitleChanged((ObservableField) object, fieldId);
            case 2:
                return onSubtitleChanged((ObservableField) object, fieldId);
            case 3:
                return onTimeChanged((ObservableField) object, fieldId);
            case 4:
                return onUnreadChanged((ObservableField) object, fieldId);
            case 5:
                return onOnlineChanged((ObservableField) object, fieldId);
            case 6:
                return onSelectedChanged((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(ChatListItemViewModel viewModel, int fieldId) {
        // Only BR._all marks the row dirty; a view-model notification for a single property
        // returns false and causes no rebind.
        if (fieldId == com.dralelix.app.chat.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds the time-text field, written to timeText.
     */
    private boolean onTitleChanged(ObservableField<CharSequence> title, int fieldId) {
        if (fieldId == com.dralelix.app.chat.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds the name field, written to nameText.
     */
    private boolean onSubtitleChanged(ObservableField<CharSequence> subTitle, int fieldId) {
        if (fieldId == com.dralelix.app.chat.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds the last-message field, written to messageText.
     */
    private boolean onTimeChanged(ObservableField<String> time, int fieldId) {
        if (fieldId == com.dralelix.app.chat.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds the unread flag, which shows or hides checkBox.
     */
    private boolean onUnreadChanged(ObservableField<Boolean> unread, int fieldId) {
        if (fieldId == com.dralelix.app.chat.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds the muted flag, which shows or hides avatarImage.
     */
    private boolean onOnlineChanged(ObservableField<Boolean> online, int fieldId) {
        if (fieldId == com.dralelix.app.chat.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds the selected flag, which sets checkBox's checked state.
     */
    private boolean onSelectedChanged(ObservableField<Boolean> selected, int fieldId) {
        if (fieldId == com.dralelix.app.chat.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change during the pass sets new bits for a
            // later pass rather than being cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatListItemViewModel viewModel = this.viewModel;
        ChatSelectListener handler = this.handler;
        CharSequence viewModelSubtitle = null;
        CharSequence viewModelTime = null;
        int viewModelUnreadVisibility = 0;
        CharSequence viewModelTitle = null;
        boolean viewModelSelected = false;
        int viewModelOnlineVisibility = 0;

        // 383 is every bit but 128, so a pass caused only by setHandler reads no fields.
        if ((dirtyFlags & 383) != 0) {

            // 259 = 256 + 2 + 1: reread on a full rebind, on a new view model or when slot 1
            // fires; the other masks swap in their own slot bit, e.g. 321 = 256 + 64 + 1 for
            // selected.
            if ((dirtyFlags & 259) != 0) {
                ObservableField<CharSequence> viewModelTitleField = viewModel != null ? viewModel.getTimeText() : null;
                // Registering on each pass keeps slot 1 tied to the current view model's field; a
                // null view model registers null and stops watching the old one.
                updateRegistration(1, viewModelTitleField);

                if (viewModelTitleField != null) {
                    viewModelTitle = viewModelTitleField.get();
                }
            }
            if ((dirtyFlags & 261) != 0) {

                ObservableField<CharSequence> viewModelSubtitleField = viewModel != null ? viewModel.getName() : null;
                updateRegistration(2, viewModelSubtitleField);

                if (viewModelSubtitleField != null) {
                    viewModelSubtitle = viewModelSubtitleField.get();
                }
            }

            if ((dirtyFlags & 265) != 0) {

                ObservableField<CharSequence> viewModelTimeField = viewModel != null ? viewModel.getLastMessage() : null;
                updateRegistration(3, viewModelTimeField);
                if (viewModelTimeField != null) {
                    viewModelTime = viewModelTimeField.get();
                }
            }
            if ((dirtyFlags & 273) != 0) {
                ObservableField<Boolean> viewModelUnreadField = viewModel != null ? viewModel.getUnread() : null;
                updateRegistration(4, viewModelUnreadField);

                // safeUnbox maps a null field or value to false, so a missing or false unread flag
                // gives GONE and the checkbox disappears.
                boolean viewModelUnread = ViewDataBinding.safeUnbox(viewModelUnreadField != null ? viewModelUnreadField.get() : null);
                if ((dirtyFlags & 273) != 0) {
                    if (viewModelUnread) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }

                viewModelUnreadVisibility = viewModelUnread ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 289) != 0) {
                ObservableField<Boolean> viewModelOnlineField = viewModel != null ? viewModel.getMuted() : null;
                updateRegistration(5, viewModelOnlineField);

                // Muted true shows avatarImage; false or null hides it with GONE.
                boolean viewModelOnline = ViewDataBinding.safeUnbox(viewModelOnlineField != null ? viewModelOnlineField.get() : null);
                if ((dirtyFlags & 289) != 0) {
                    if (viewModelOnline) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }

                viewModelOnlineVisibility = viewModelOnline ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 321) != 0) {
                ObservableField<Boolean> viewModelSelectedField = viewModel != null ? viewModel.getSelected() : null;
                updateRegistration(6, viewModelSelectedField);
                // A null view model or null value gives false, leaving the box unchecked.
                viewModelSelected = ViewDataBinding.safeUnbox(viewModelSelectedField != null ? viewModelSelectedField.get() : null);
            }

        }

        // On the first pass setChecked runs before setListeners below, so the starting state is
        // not reported to the handler; once the relay is attached, a selected value that differs
        // from the box's state also reaches onCheckedChanged.
        if ((dirtyFlags & 321) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelSelected);
        }

        if ((dirtyFlags & 273) != 0) {

            this.checkBox.setVisibility(viewModelUnreadVisibility);
        }

        if ((dirtyFlags & 256) != 0) {
            // With a null inverse listener only the relay is installed, so check changes flow to
            // the handler but are not written back into the view model.
            CompoundButtonBindingAdapter.setListeners(checkBox, checkedCallback, (InverseBindingListener) null);
            // The card's click listener is attached only on a full rebind; the relay object itself
            // is created once in the constructor.
            this.cardRoot.setOnClickListener(clickCallback);
        }

        if ((dirtyFlags & 289) != 0) {

            this.avatarImage.setVisibility(viewModelOnlineVisibility);
        }

        if ((dirtyFlags & 261) != 0) {

            TextViewBindingAdapter.setText(this.nameText, viewModelSubtitle);
        }

        if ((dirtyFlags & 265) != 0) {

            TextViewBindingAdapter.setText(this.messageText, viewModelTime);
        }

        if ((dirtyFlags & 259) != 0) {

            TextViewBindingAdapter.setText(this.timeText, viewModelTitle);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because the card is the only view wired to this relay; with no
        // handler set, the click is dropped.
        final ChatSelectListener handler = this.handler;
        final boolean handlerJavaLangObjectNull = (handler != null);

        if (handlerJavaLangObjectNull) {
            handler.onSelect(callbackArg_0);
        }

    }

    @Override
    public final void onCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {

        // The handler receives the checkbox and its new state; with no handler set, the change is
        // dropped.
        final ChatSelectListener handler = this.handler;
        final boolean handlerJavaLangObjectNull = (handler != null);

        if (handlerJavaLangObjectNull) {
            handler.onSelect(callbackArg_0, callbackArg_1);
        }

    }
}

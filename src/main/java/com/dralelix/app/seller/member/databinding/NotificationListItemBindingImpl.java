/*
 * Binds one notification row: three text views follow observable string fields on the view model,
 * and a tap on the container is forwarded to the presenter. One dirty word records what changed:
 * 0x1 view model, 0x2 title, 0x4 the field from getDate, 0x8 the field from getStatus, 0x10
 * presenter, 0x20 full refresh. The setters and onFieldChange set these bits under the binding's
 * lock, and executeBindings consumes them. executeBindings also re-registers observers on
 * whichever field objects the view model currently returns.
 */
package com.dralelix.app.seller.member.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.dralelix.app.seller.member.BR;
import com.dralelix.app.seller.member.R;

public class NotificationListItemBindingImpl extends NotificationListItemBinding implements com.dralelix.app.seller.member.listener.ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image is found by its id and placed in slot 4; the other four of the five slots hold
        // the views the constructor untags.
        sViewsWithIds.put(R.id.notificationImage, 4);
    }
    /**
     * Built in the constructor with this binding as callback and source id 1. notifyClick does not
     * look at that id, because only the container uses this callback.
     */
    private final android.view.View.OnClickListener mCallback;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NotificationListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 is the view model, 1 the title, 2 the getDate field and 3 the
        // getStatus field.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[0]
            , (com.dralelix.app.module.base.widget.DralelixImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.containerLayout.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.dralelix.app.seller.member.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because every mask in executeBindings includes it; all
                // three texts and the click listener are therefore handled.
                mDirtyFlags = 0x20L;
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
            setViewModel((com.dralelix.app.seller.member.presentation.viewmodel.NotificationListItemViewModel) variable);
        }
        else if (BR.VIEW == variableId) {
            setPresenter((com.dralelix.app.seller.member.presentation.view.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.dralelix.app.seller.member.presentation.viewmodel.NotificationListItemViewModel ViewModel) {
        // Slot 0 now observes the new view model; passing null only drops the old observer.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.VM);
        // Bit 0x1 lies in all three text masks, so every text is re-read from the new view model.
        super.requestRebind();
    }
    @Override
    public void setPresenter(com.dralelix.app.seller.member.presentation.view.ClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x10 is in none of the masks, so a new presenter updates no view; notifyClick reads
            // mPresenter when a tap arrives.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.VIEW);
        super.requestRebind();
    }

    /**
     * Maps each observer slot to its handler. An unknown slot returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dralelix.app.seller.member.presentation.viewmodel.NotificationListItemViewModel) object, fieldId);
            case 1 :
                return onChangeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMessage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dralelix.app.seller.member.presentation.viewmodel.NotificationListItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(android.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Sets 0x2, which among the text masks matches only 0x23, so only the title is refreshed.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(android.databinding.ObservableField<java.lang.String> Message, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    // 0x4 matches only mask 0x25, the one for messageText.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDate(android.databinding.ObservableField<java.lang.String> Date, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    // 0x8 matches only mask 0x29, the one for dateText.
                    mDirtyFlags |= 0x8L;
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
        com.dralelix.app.seller.member.presentation.viewmodel.NotificationListItemViewModel viewModel = mViewModel;
        com.dralelix.app.seller.member.presentation.view.ClickHandler presenter = mPresenter;
        java.lang.String titleGet = null;
        java.lang.String messageText = null;
        android.databinding.ObservableField<java.lang.String> date = null;
        java.lang.String dateGet = null;
        android.databinding.ObservableField<java.lang.String> title = null;
        android.databinding.ObservableField<java.lang.String> message = null;

        // Example: a title change leaves the flags at 0x2. 0x2 & 0x23 = 0x2, so this block runs,
        // while 0x2 & 0x25 and 0x2 & 0x29 are 0, so the other two fields are skipped.
        if ((dirtyFlags & 0x23L) != 0) {



                if (viewModel != null) {
                    // read VM.title
                    title = viewModel.getTitle();
                }
                // The observer is re-registered on each pass so slot 1 tracks the field object the
                // view model returns now. With no view model this is null, and the old listener is
                // removed.
                updateRegistration(1, title);


                // A null field leaves titleGet null, and that null is still passed to setText
                // below.
                if (title != null) {
                    // read VM.title.get()
                    titleGet = title.get();
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {



                // The field returned by getDate is held in the local named message and ends up in
                // messageText.
                if (viewModel != null) {
                    // read VM.date
                    message = viewModel.getDate();
                }
                updateRegistration(2, message);


                if (message != null) {
                    // read VM.date.get()
                    messageText = message.get();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {



                // The field from getStatus goes into the local date and, through dateGet, into
                // dateText.
                if (viewModel != null) {
                    // read VM.status
                    date = viewModel.getStatus();
                }
                updateRegistration(3, date);


                if (date != null) {
                    // read VM.status.get()
                    dateGet = date.get();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener is attached only on a full refresh; later view-model or presenter
            // changes never touch it.
            this.containerLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Views are written after all reads are done, each behind the same mask as its read,
            // so a view is set only when its read ran.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, messageText);
        }
    }

    @Override
    public final void notifyClick(int sourceId , android.view.View callbackArg_0) {
        // The presenter is read at click time, so a presenter set after the last pass is still
        // used; a null presenter makes the tap do nothing.
        com.dralelix.app.seller.member.presentation.view.ClickHandler presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onClick(callbackArg_0);
        }
    }
}

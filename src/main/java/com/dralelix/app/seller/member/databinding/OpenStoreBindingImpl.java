/*
 * Binds the open-store layout to an OpenStoreViewModel, whose storeVisibility and message fields
 * drive the store layout's visibility and the status text, and routes clicks on three buttons to a
 * ProfileView handler. Setters and field callbacks OR bits into mDirtyFlags under the lock and
 * request a rebind. executeBindings takes and clears the mask and touches only the views whose
 * bits are set. Bit 0x10 is full invalidation, set by invalidateAll from the constructor, and it
 * is the only bit that attaches the click listeners. The handler is looked up only when a click
 * arrives, so replacing it needs no rebind of the buttons.
 */
package com.dralelix.app.seller.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralelix.app.seller.member.BR;
import com.dralelix.app.seller.member.R;
import com.dralelix.app.seller.member.listener.ClickListener;
import com.dralelix.app.seller.member.presentation.view.ProfileView;
import com.dralelix.app.seller.member.presentation.viewmodel.OpenStoreViewModel;

public class OpenStoreBindingImpl extends OpenStoreBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // contentLayout has an id but no binding expression; this entry gives it slot 6 so the
        // base class can expose it as infoLayout.
        sViewsWithIds.put(R.id.contentLayout, 6);
    }
    // views
    private final RelativeLayout rootLayout;
    private final ImageView logoutButton;
    // listeners
    private final View.OnClickListener logoutListener;
    /**
     * Each click listener is built once in the constructor and attached only on a full rebind.
     */
    private final View.OnClickListener closeInfoListener;
    private final View.OnClickListener openStoreListener;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public OpenStoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots are mapped: root 0, store layout 1, status text 2, close-info button 3,
        // logout button 4, open-store button 5, content layout 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OpenStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the observable-slot count: 0 is storeVisibility, 1 the view model, 2 message.
        // Unlike the other bindings here, the view model is slot 1, and onFieldChange follows this
        // numbering.
        super(bindingComponent, root, 3
            , (Button) bindings[5]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            );
        this.openStoreButton.setTag(null);
        this.closeInfoButton.setTag(null);
        this.storeLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoutButton = (ImageView) bindings[4];
        this.logoutButton.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        this.logoutListener = new ClickListener(this, 2);
        this.closeInfoListener = new ClickListener(this, 1);
        this.openStoreListener = new ClickListener(this, 3);
        // Replaces the initial -1 mask with 0x10 and schedules the first bind, which is also when
        // the listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 on its own matches 0x17, 0x13, 0x16 and the listener check, so the first
                // pass writes everything.
                mDirtyFlags = 0x10L;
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
        // Returns false for unknown ids; a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.VM == variableId) {
            setViewModel((OpenStoreViewModel) variable);
        }
        else if (BR.VIEW == variableId) {
            setHandler((ProfileView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(OpenStoreViewModel ViewModel) {
        // Here slot 1 holds the view model and its bit is 0x2, which is in both field masks, 0x13
        // and 0x16.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }
    public void setHandler(ProfileView Handler) {
        // No step in executeBindings depends on bit 0x8, because the handler is read inside
        // notifyClick at click time.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.VIEW);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the slot numbering from updateRegistration. true requests a rebind; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStoreVisibility((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((OpenStoreViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelMessage((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStoreVisibility(ObservableField<Boolean> ViewModelStoreVisibility, int fieldId) {
        // Only BR.ALL marks a bit, as in the other two handlers, which use 0x2 and 0x4.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(OpenStoreViewModel ViewModel, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(ObservableField<String> ViewModelMessage, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives during this
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            OpenStoreViewModel viewModel = this.viewModel;
            ProfileView handler = this.handler;
            // 0 is View.VISIBLE; it becomes GONE only when storeVisibility reads false.
            int storeVisibility = 0;
            String viewModelMessageGet = null;

        // 0x17 is every bit except the handler's 0x8.
        if ((dirtyFlags & 0x17L) != 0) {

                // 0x13 combines full invalidation 0x10, view model 0x2 and storeVisibility 0x1.
                // For example, setViewModel leaves 0x2, and 0x2 & 0x13 = 0x2, so visibility is
                // re-read.
                if ((dirtyFlags & 0x13L) != 0) {
                    ObservableField<Boolean> viewModelStoreVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.storeVisibility
                        viewModelStoreVisibility = viewModel.getStoreVisibility();
                    }
                    // Points slot 0 at the current view model's storeVisibility field; with no
                    // view model, null is passed.
                    updateRegistration(0, viewModelStoreVisibility);

                    // read ViewDataBinding.safeUnbox(viewModel.storeVisibility.get())
                    boolean viewModelStoreVisibilityGet = ViewDataBinding.safeUnbox(viewModelStoreVisibility != null ? viewModelStoreVisibility.get() : null);
                if((dirtyFlags & 0x13L) != 0) {
                    if(viewModelStoreVisibilityGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read viewModel.storeVisibility.get() ? View.VISIBLE : View.GONE
                    if (!viewModelStoreVisibilityGet) {
                        // safeUnbox gave false for a missing field or a null value, so with no
                        // view model the store layout is hidden.
                        storeVisibility = View.GONE;
                    }
            }
                // 0x16 combines full invalidation, view model 0x2 and message 0x4.
                if ((dirtyFlags & 0x16L) != 0) {
                    ObservableField<String> viewModelMessage = null;
                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    updateRegistration(2, viewModelMessage);

                    // A missing field leaves the status text value null.
                    if (viewModelMessage != null) {
                        // read viewModel.message.get()
                        viewModelMessageGet = viewModelMessage.get();
                    }
            }
        }

        // The listeners never change, so they are attached only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.openStoreButton.setOnClickListener(this.openStoreListener);
            this.closeInfoButton.setOnClickListener(this.closeInfoListener);
            this.logoutButton.setOnClickListener(this.logoutListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {
                this.storeLayout.setVisibility(storeVisibility);
        }
        // Guarded by the same mask as the read, so a skipped read never overwrites the text with
        // null.
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, viewModelMessageGet);
        }
    }

    @Override
    public final void notifyClick(int sourceId, View callbackArg_0) {
        // The handler is read on every click, so the most recent setHandler applies. A null
        // handler or an unknown sourceId makes the click do nothing.
        switch(sourceId) {
            case 2: {
                ProfileView handler = this.handler;
                if (handler != null) {
                    handler.onClickLogout(callbackArg_0);
                }
                break;
            }
            case 1: {
                ProfileView handler = this.handler;
                if (handler != null) {
                    handler.onCloseInfoLayout(callbackArg_0);
                }
                break;
            }
            case 3: {
                ProfileView handler = this.handler;
                if (handler != null) {
                    handler.onClickOpenStore(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.storeVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.message
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
    flag mapping end*/
}

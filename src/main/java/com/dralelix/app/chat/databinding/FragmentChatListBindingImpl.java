/*
 * Wires the chat list layout to a ChatListViewModel and a ConversationView handler. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose inputs changed. The view model's
 * emptyVisible field drives the loading view's visibility, while the handler supplies the list's
 * adapter and layout manager and the loading view's retry listener. Flag bits: 0x1 view model, 0x2
 * emptyVisible, 0x4 handler, 0x8 full invalidation.
 */
package com.dralelix.app.chat.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.dralelix.app.chat.BR;
import com.dralelix.app.chat.R;
import com.dralelix.app.chat.presentation.adapter.ChatListAdapter;
import com.dralelix.app.chat.presentation.view.ConversationView;
import com.dralelix.app.chat.presentation.viewmodel.ChatListViewModel;
import com.dralelix.app.module.base.widget.LoadingView;

public class FragmentChatListBindingImpl extends FragmentChatListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only these two views are found by id. Slots 1 and 2 (the list and the loading view) are
        // found by binding tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.swipeChatList, 3);
        sViewsWithIds.put(R.id.bottomProgressBar, 4);
    }
    // views
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1;
    public FragmentChatListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentChatListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the view model itself and 1 for its emptyVisible field.
        super(bindingComponent, root, 2
            , (ContentLoadingProgressBar) bindings[4]
            , (LoadingView) bindings[2]
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[3]
            );
        // Views located by binding tag have their tags cleared once they are mapped.
        this.loadingView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvChatList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks in executeBindings (0xb and 0xc), so a full
                // invalidation refreshes every bound view.
                mDirtyFlags = 0x8L;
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
        // BR ids route generic variable setting to the typed setters. An unknown id returns false
        // and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ChatListViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((ConversationView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ChatListViewModel ViewModel) {
        // Registers the view model in slot 0, so its change notifications reach onFieldChange.
        // Passing null drops the earlier registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setHandler(ConversationView Handler) {
        // The handler is not observed, so only another setHandler call refreshes the adapter,
        // layout manager and retry listener.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ChatListViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ChatListViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty. A change reported for a
        // single property returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisible(ObservableField<Boolean> ViewModelEmptyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        ChatListViewModel viewModel = mViewModel;
        ConversationView handler = mHandler;
        int viewModelEmptyVisibleViewVISIBLEViewGONE = 0;
        LinearLayoutManager handlerLayoutManager = null;

        // 0xb = 0x1 | 0x2 | 0x8, so visibility is recomputed when the view model, its emptyVisible
        // field or everything changed.
        long emptyVisibleDirtyFlags = dirtyFlags & 0xbL;
        if (emptyVisibleDirtyFlags != 0) {
            ObservableField<Boolean> viewModelEmptyVisible;
            if (viewModel != null) {
                // read viewModel.emptyVisible
                viewModelEmptyVisible = viewModel.getEmptyVisible();
            } else {
                viewModelEmptyVisible = null;
            }
            // Re-registers slot 1 on the current field on each such pass, so replacing the view
            // model moves observation to the new emptyVisible. A null field unregisters the slot.
            updateRegistration(1, viewModelEmptyVisible);

            // read safeUnbox(viewModel.emptyVisible != null ? viewModel.emptyVisible.get() : null)
            boolean viewModelEmptyVisibleViewModelEmptyVisibleGetBoolean = ViewDataBinding.safeUnbox(viewModelEmptyVisible != null ? viewModelEmptyVisible.get() : null);
            if (emptyVisibleDirtyFlags != 0) {
                if(viewModelEmptyVisibleViewModelEmptyVisibleGetBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // The default 0 is View.VISIBLE. For example, emptyVisible true keeps 0, while false
            // or null gives View.GONE.
            if (!viewModelEmptyVisibleViewModelEmptyVisibleGetBoolean) {
                viewModelEmptyVisibleViewVISIBLEViewGONE = View.GONE;
            }
        }
        // 0xc = 0x4 | 0x8, so the handler getters run only when the handler was set or everything
        // was invalidated.
        long handlerDirtyFlags = dirtyFlags & 0xcL;
        ChatListAdapter handlerAdapter;
        LoadingView.OnRetryListener handlerLoadingView;
        if (handlerDirtyFlags != 0 && handler != null) {
            // read handler.getLayoutManager()
            handlerLayoutManager = handler.getLayoutManager();
            // read handler.getAdapter()
            handlerAdapter = handler.getAdapter();
            // read handler.getLoadingView()
            handlerLoadingView = handler.getLoadingView();
        } else {
            // With no handler, the list and loading view receive a null adapter, layout manager
            // and retry listener, which detaches the previous ones.
            handlerLoadingView = null;
            handlerAdapter = null;
        }
        // Uses the same mask as the read above, so visibility is written only when it was
        // recomputed.
        if ((dirtyFlags & 0xbL) != 0) {
            this.loadingView.setVisibility(viewModelEmptyVisibleViewVISIBLEViewGONE);
        }
        if (handlerDirtyFlags != 0) {
            this.loadingView.setOnRetryListener(handlerLoadingView);
            this.rvChatList.setAdapter(handlerAdapter);
            this.rvChatList.setLayoutManager(handlerLayoutManager);
        }
    }
}

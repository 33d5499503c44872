/*
 * Binds the chat search screen to a SearchChatViewModel and a ChatDetailView handler, with the
 * search text bound both ways to the view model's query field. Typing fires a text watcher whose
 * listener writes the text into query. A change to query or emptyVisible sets a dirty bit through
 * onFieldChange, and executeBindings then pushes the current values back into the EditText and the
 * loading view. The handler supplies the adapter, layout manager, editor-action listener and retry
 * listener, and it receives back and clear clicks through onItemClick. Flag bits: 0x1 view model,
 * 0x2 query, 0x4 emptyVisible, 0x8 handler, 0x10 full invalidation.
 */
package com.dralelix.app.chat.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralelix.app.chat.BR;
import com.dralelix.app.chat.R;
import com.dralelix.app.chat.listener.ClickRelay;
import com.dralelix.app.chat.presentation.adapter.ChatListAdapter;
import com.dralelix.app.chat.presentation.view.ChatDetailView;
import com.dralelix.app.chat.presentation.viewmodel.SearchChatViewModel;
import com.dralelix.app.module.base.widget.LoadingView;

public class SearchChatBindingImpl extends SearchChatBinding implements ClickRelay.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the app bar and toolbar are found by id. Slots 1 to 5 are found by binding tag, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.appbarLayout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    private final RelativeLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.query.get()
            //         is viewModel.query.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearch);
            boolean viewModelJavaLangObjectNull = false;
            SearchChatViewModel viewModel = mViewModel;
            ObservableField<String> viewModelQuery = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Nothing is written when the view model or its query field is null, so typing before
            // setViewModel only changes the EditText.
            if (viewModelJavaLangObjectNull) {
                viewModelQuery = viewModel.getQuery();

                boolean viewModelQueryJavaLangObjectNull = false;
                viewModelQueryJavaLangObjectNull = (viewModelQuery) != (null);
                if (viewModelQueryJavaLangObjectNull) {
                    // Setting query notifies slot 1, which sets flag 0x2 and schedules a rebind
                    // that writes the same text back. TextViewBindingAdapter.setText compares the
                    // old and new text and returns early when they are equal, so the round trip
                    // does not reset the field.
                    viewModelQuery.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private long mDirtyFlags = -1;
    public SearchChatBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for the view model, 1 for query and 2 for emptyVisible.
        super(bindingComponent, root, 3
            , (AppBarLayout) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (EditText) bindings[2]
            , (LoadingView) bindings[5]
            , (RecyclerView) bindings[4]
            , (Toolbar) bindings[7]
            );
        this.btnBack.setTag(null);
        this.btnSearch.setTag(null);
        this.etSearch.setTag(null);
        this.loadingView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvSearchList.setTag(null);
        setRootTag(root);

        // The relay ids select the branch in onItemClick: 2 for the listener set on btnSearch and
        // 1 for btnBack's. Both are assigned before invalidateAll, so the pass that attaches them
        // finds non-null listeners.
        mCallback22 = new ClickRelay(this, 2);
        mCallback21 = new ClickRelay(this, 1);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is included in every mask executeBindings checks (0x17, 0x13, 0x15, 0x18,
            // 0x10). It is the only bit that attaches the click relays and the text watcher.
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
        boolean variableSet = true;
        // Unknown variable ids fall through to false and set nothing.
        if (BR.viewModel == variableId) {
            setViewModel((SearchChatViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((ChatDetailView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SearchChatViewModel ViewModel) {
        // Registers slot 0 on the new view model. Its query and emptyVisible fields are
        // re-registered in the next executeBindings pass.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setHandler(ChatDetailView Handler) {
        // The handler is not observed, so only a later setHandler call refreshes the values taken
        // from it.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SearchChatViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelQuery((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SearchChatViewModel ViewModel, int fieldId) {
        // Only whole-object changes (BR._all) count; the two field callbacks below follow the same
        // rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuery(ObservableField<String> ViewModelQuery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisible(ObservableField<Boolean> ViewModelEmptyVisible, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchChatViewModel viewModel = mViewModel;
        ChatDetailView handler = mHandler;
        int viewModelEmptyVisibleViewVISIBLEViewGONE = 0;
        String viewModelQueryGet;

        // 0x17 covers the view model, query, emptyVisible and full invalidation. When none of
        // these is set, neither field is read and the query value stays null.
        if ((dirtyFlags & 0x17L) != 0) {
            // 0x13 = 0x1 | 0x2 | 0x10.
            if ((dirtyFlags & 0x13L) != 0) {
                ObservableField<String> viewModelQuery;
                if (viewModel != null) {
                    // read viewModel.query
                    viewModelQuery = viewModel.getQuery();
                } else {
                    viewModelQuery = null;
                }
                // Moves slot 1 to the current query field, so observation follows the present view
                // model. A null field unregisters the slot.
                updateRegistration(1, viewModelQuery);
                if (viewModelQuery != null) {
                    // read viewModel.query.get()
                    viewModelQueryGet = viewModelQuery.get();
                } else {
                    viewModelQueryGet = null;
                }
            } else {
                viewModelQueryGet = null;
            }
            // 0x15 = 0x1 | 0x4 | 0x10.
            long emptyVisibleDirtyFlags = dirtyFlags & 0x15L;
            if (emptyVisibleDirtyFlags != 0) {
                ObservableField<Boolean> viewModelEmptyVisible;
                if (viewModel != null) {
                    // read viewModel.emptyVisible
                    viewModelEmptyVisible = viewModel.getEmptyVisible();
                } else {
                    viewModelEmptyVisible = null;
                }
                updateRegistration(2, viewModelEmptyVisible);
                // A null view model, null field or null value unboxes to false.
                boolean viewModelEmptyVisibleGet = ViewDataBinding.safeUnbox(viewModelEmptyVisible != null ? viewModelEmptyVisible.get() : null);
                if (emptyVisibleDirtyFlags != 0) {
                    if (viewModelEmptyVisibleGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Stays 0 (View.VISIBLE) when emptyVisible is true; false or null gives View.GONE.
                if (!viewModelEmptyVisibleGet) {
                    viewModelEmptyVisibleViewVISIBLEViewGONE = View.GONE;
                }
            }
        } else {
            viewModelQueryGet = null;
        }
        // 0x18 = 0x8 | 0x10, so the handler getters run only when the handler changed or
        // everything was invalidated.
        long handlerDirtyFlags = dirtyFlags & 0x18L;
        TextView.OnEditorActionListener handlerEditorActionListener;
        LoadingView.OnRetryListener handlerLoadingView;
        LinearLayoutManager handlerLayoutManager;
        ChatListAdapter handlerAdapter;
        if (handlerDirtyFlags != 0 && handler != null) {
            handlerLayoutManager = handler.getLayoutManager();
            handlerEditorActionListener = handler.getEditorActionListener();
            handlerAdapter = handler.getListAdapter();
            handlerLoadingView = handler.getLoadingView();
        } else {
            // With no handler every derived value is null, so the calls below clear the previous
            // adapter, layout manager and listeners.
            handlerLoadingView = null;
            handlerAdapter = null;
            handlerLayoutManager = null;
            handlerEditorActionListener = null;
        }
        // Runs once per invalidateAll, because the click relays and the inverse text watcher do
        // not depend on any variable.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnBack.setOnClickListener(mCallback21);
            this.btnSearch.setOnClickListener(mCallback22);
            TextViewBindingAdapter.setTextWatcher(this.etSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Writes the query only when its mask was set. With a null view model or query field,
            // the value passed is null.
            TextViewBindingAdapter.setText(this.etSearch, viewModelQueryGet);
        }
        if (handlerDirtyFlags != 0) {
            this.etSearch.setOnEditorActionListener(handlerEditorActionListener);
            this.loadingView.setOnRetryListener(handlerLoadingView);
            this.rvSearchList.setAdapter(handlerAdapter);
            this.rvSearchList.setLayoutManager(handlerLayoutManager);
        }
        // Uses the same mask as the emptyVisible read, so visibility is written only when it was
        // recomputed.
        if ((dirtyFlags & 0x15L) != 0) {
            this.loadingView.setVisibility(viewModelEmptyVisibleViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // sourceId is the id each ClickRelay was created with. 2 comes from btnSearch's listener
        // and calls onClickClear; 1 comes from btnBack's listener and calls onClickBack.
        switch(sourceId) {
            case 2: {
                ChatDetailView handler = mHandler;
                // A click that arrives before a handler is set is dropped.
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickClear(callbackArg_0);
                }
                break;
            }
            case 1: {
                ChatDetailView handler = mHandler;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickBack(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * These final fields are assigned in the constructor, before invalidateAll schedules the pass
     * that attaches them.
     */
    private final View.OnClickListener mCallback22;
    private final View.OnClickListener mCallback21;
}

/*
 * Binds a search screen to a SearchOrderViewModel and a LogisticSearchView handler in both
 * directions. The view model's loading and search-text fields drive the loading view and the
 * search field, and typing in the field writes back into the search-text field. The handler
 * supplies the text watcher, editor action listener, retry listener, list adapter and layout
 * manager, and handles back and clear clicks. Setters and field notifications only set bits in
 * mDirtyFlags. executeBindings consumes them in one locked snapshot and updates the matching
 * views.
 */
package com.dralelix.app.seller.ordermanagement.databinding;

import android.view.View;

import com.dralelix.app.seller.ordermanagement.BR;
import com.dralelix.app.seller.ordermanagement.R;

public class SearchOrderBindingImpl extends SearchOrderBinding implements com.dralelix.app.seller.ordermanagement.listener.ClickListener.ClickHandler {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        // The app bar and toolbar are found by id into slots 6 and 7. They receive no bound value,
        // and their tags are left as they are.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarLayout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener searchEditTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel's search text
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(searchEditText);
            android.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
            com.dralelix.app.seller.ordermanagement.presentation.viewmodel.SearchOrderViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSearchText = viewModel.getSearchText();

                // Setting the field notifies slot 2, which sets 0x4 and schedules a pass that
                // writes the same text back to searchEditText.
                if (viewModelSearchText != null) {
                    viewModelSearchText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit map: 0x1 view model, 0x2 loading, 0x4 search text, 0x8 handler, 0x10 full rebind. The
     * initial -1 keeps hasPendingBindings true until invalidateAll narrows the flags.
     */
    private long mDirtyFlags = -1;
    /**
     * Holds the watcher this binding last added from the handler, so it can be removed when the
     * handler changes. Without it, each new handler's watcher would be added alongside the old
     * ones.
     */
    private android.text.TextWatcher mOldHandlerSearchTextWatcher;

    public SearchOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Index 0 is the root, 1 back, 2 search field, 3 clear, 4 list and 5 loading view; 6 and 7
        // come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewsWithIds));
    }
    private SearchOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: view model (0), loading (1) and search text (2).
        super(bindingComponent, root, 3
            , (android.support.design.widget.AppBarLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.dralelix.app.module.base.widget.LoadingView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[7]
            );
        this.backButton.setTag(null);
        this.clearButton.setTag(null);
        this.searchEditText.setTag(null);
        this.shimmer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dralelix.app.seller.ordermanagement.listener.ClickListener(this, 1);
        mCallback2 = new com.dralelix.app.seller.ordermanagement.listener.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask executeBindings tests (0x17, 0x13, 0x15, 0x18), so this
                // bit alone refreshes all views and attaches the click and text listeners.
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
        if (BR.VM == variableId) {
            setViewModel((com.dralelix.app.seller.ordermanagement.presentation.viewmodel.SearchOrderViewModel) variable);
        }
        else if (BR.VIEW == variableId) {
            setHandler((com.dralelix.app.seller.ordermanagement.presentation.handler.LogisticSearchView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.dralelix.app.seller.ordermanagement.presentation.viewmodel.SearchOrderViewModel ViewModel) {
        // Bit 0x1 is in both 0x13 and 0x15, so a new view model re-reads both loading and search
        // text.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }
    public void setHandler(com.dralelix.app.seller.ordermanagement.presentation.handler.LogisticSearchView Handler) {
        // The handler is not observed. Its bit 0x8 shares mask 0x18 with the full-rebind bit, so
        // setting a handler re-pulls every object the handler supplies.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.VIEW);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.dralelix.app.seller.ordermanagement.presentation.viewmodel.SearchOrderViewModel) object, fieldId);
            case 1 :
                return onLoadingChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onSearchTextChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.dralelix.app.seller.ordermanagement.presentation.viewmodel.SearchOrderViewModel ViewModel, int fieldId) {
        // Only whole-object (BR.ALL) notifications mark the view model dirty; any other property
        // id returns false.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Sets 0x2, which only mask 0x13 matches; that mask drives the loading view's visibility.
     */
    private boolean onLoadingChanged(android.databinding.ObservableField<java.lang.Boolean> LoadingObservableField, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Sets 0x4, which only mask 0x15 matches; that mask refreshes the search field's text.
     */
    private boolean onSearchTextChanged(android.databinding.ObservableField<java.lang.String> SearchTextObservableField, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so flags raised after this point stay for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralelix.app.seller.ordermanagement.presentation.viewmodel.SearchOrderViewModel viewModel = mViewModel;
        int viewModelLoadingGetViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSearchTextGet = null;
        com.dralelix.app.seller.ordermanagement.presentation.handler.LogisticSearchView handler = mHandler;
        com.dralelix.app.module.base.widget.LoadingView.OnRetryListener handlerShimmerOnRetry = null;
        android.text.TextWatcher handlerSearchTextWatcher = null;
        com.dralelix.app.seller.ordermanagement.presentation.adapter.OrderListAdapter handlerOutboundAdapter = null;
        android.support.v7.widget.LinearLayoutManager handlerLayoutManager = null;
        android.widget.TextView.OnEditorActionListener handlerSearchTextOnEditorActionListener = null;

        // 0x17 covers the three view-model bits and the full-rebind bit, but not the handler's
        // 0x8.
        if ((dirtyFlags & 0x17L) != 0) {
                if ((dirtyFlags & 0x13L) != 0) {
                    android.databinding.ObservableField<java.lang.Boolean> viewModelLoading = null;
                    if (viewModel != null) {
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Moves the slot-1 observation onto whichever loading field the view model
                    // returns now.
                    updateRegistration(1, viewModelLoading);
                    // A null view model, field or value counts as not loading, which hides the
                    // loading view with GONE.
                    boolean viewModelLoadingGet = android.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.get() : null);
                    if ((dirtyFlags & 0x13L) != 0) {
                        if (viewModelLoadingGet) {
                            dirtyFlags |= 0x40L;
                        } else {
                            dirtyFlags |= 0x20L;
                        }
                    }
                    viewModelLoadingGetViewVISIBLEViewGONE = (viewModelLoadingGet) ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // Example: typing fires the inverse listener, which sets the search text, so only
                // 0x4 is dirty. 0x4 & 0x15 matches while 0x13 and 0x18 do not, so only setText on
                // the search field runs.
                if ((dirtyFlags & 0x15L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
                    if (viewModel != null) {
                        viewModelSearchText = viewModel.getSearchText();
                    }
                    updateRegistration(2, viewModelSearchText);
                    if (viewModelSearchText != null) {
                        viewModelSearchTextGet = viewModelSearchText.get();
                    }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // With no handler, every pulled object stays null. The 0x18 block then passes null
                // to the editor-action and retry setters, the adapter and the layout manager, and
                // removes the previously added watcher.
                if (handler != null) {
                    handlerSearchTextWatcher = handler.getTextWatcher();
                    handlerLayoutManager = handler.getLayoutManager();
                    handlerSearchTextOnEditorActionListener = handler.getEditorActionListener();
                    handlerOutboundAdapter = handler.getFilterAdapter();
                    handlerShimmerOnRetry = handler.getLoadingView();
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.shimmer.setVisibility(viewModelLoadingGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.clearButton.setOnClickListener(mCallback2);
            // Only the inverse listener is given; the before, on and after callbacks are null, so
            // the bound watcher reports edits only through searchEditTextandroidTextAttrChanged.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, viewModelSearchTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The previous handler's watcher is removed before the current one is added, and a
            // null watcher is not added.
            if (mOldHandlerSearchTextWatcher != null) {
                this.searchEditText.removeTextChangedListener(mOldHandlerSearchTextWatcher);
            }
            if (handlerSearchTextWatcher != null) {
                this.searchEditText.addTextChangedListener(handlerSearchTextWatcher);
            }
            mOldHandlerSearchTextWatcher = handlerSearchTextWatcher;
            // setOnEditorActionListener, setAdapter and setLayoutManager replace the previous
            // value, so only the text watcher needs the remove-then-add step.
            this.searchEditText.setOnEditorActionListener(handlerSearchTextOnEditorActionListener);
            this.shimmer.setOnRetryListener(handlerShimmerOnRetry);
            this.recyclerView.setAdapter(handlerOutboundAdapter);
            this.recyclerView.setLayoutManager(handlerLayoutManager);
        }
    }

    // Click callbacks: 1 goes back, 2 clears the search
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.dralelix.app.seller.ordermanagement.presentation.handler.LogisticSearchView handler = mHandler;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                // A click with no handler set does nothing. The handler is read at click time, so
                // a new handler receives clicks without a rebind.
                if (handlerJavaLangObjectNull) {
                    handler.onClickBack(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.dralelix.app.seller.ordermanagement.presentation.handler.LogisticSearchView handler = mHandler;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickClear(callbackArg_0);
                }
                break;
            }
        }
    }
}

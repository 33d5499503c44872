/*
 * Binds the order-list layout to an OrderListViewModel and an OrderListView presenter. Setters and
 * observable changes only set bits in dirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and updates just the views whose inputs changed: errorLayout visibility
 * from emptyVisible, loading-view and overdue-text visibility from pagingEnabled, subtitle text
 * from keyword, and the recycler and retry listener from the presenter. Four click listeners are
 * created once, attached on the first full bind, and route every click through handleClick to the
 * presenter by a numeric source id.
 */
package com.dralelix.app.seller.ordermanagement.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.dralelix.app.module.base.widget.LoadingView;
import com.dralelix.app.seller.ordermanagement.BR;
import com.dralelix.app.seller.ordermanagement.R;
import com.dralelix.app.seller.ordermanagement.listener.ClickListener;
import com.dralelix.app.seller.ordermanagement.presentation.handler.OrderListView;
import com.dralelix.app.seller.ordermanagement.presentation.adapter.OrderListAdapter;

public class OrderListBindingImpl extends OrderListBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Places views that have these layout ids into slots 10 through 15 of the bindings array read
     * in the constructor.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Pending-change bits: 0x1 for the emptyVisible observable, 0x2 for the view model, 0x4 for
     * the keyword observable, 0x8 for the pagingEnabled observable, 0x10 for the presenter, and
     * 0x20 for a full rebind. The value starts at -1 with every bit set until the constructor's
     * invalidateAll narrows it to 0x20. Every read and write happens under this object's lock.
     */
    private long dirtyFlags = -1;
    /**
     * Each callback carries the source id that handleClick switches on: mCallback1 uses 2,
     * mCallback2 uses 4, mCallback3 uses 3 and mCallback4 uses 1.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;

    static {
        viewIdMap.put(R.id.appbarLayout, 10);
        viewIdMap.put(R.id.filterLayout, 11);
        viewIdMap.put(R.id.txtOrderTimeTitle, 12);
        viewIdMap.put(R.id.dateFilterLayout, 13);
        viewIdMap.put(R.id.swipeProductList, 14);
        viewIdMap.put(R.id.bottomProgressBar, 15);
    }

    public OrderListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is the size of the bindings array. Indices 0 to 9 hold the views this binding
        // updates, and 10 to 15 come from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
    }

    private OrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local field ids, matching cases 0 through 3 in
        // onFieldChange.
        super(bindingComponent, root, 4,
                (android.support.design.widget.AppBarLayout) bindings[10],
                (android.support.v4.widget.ContentLoadingProgressBar) bindings[15],
                (android.support.v7.widget.LinearLayoutCompat) bindings[13],
                (android.widget.RelativeLayout) bindings[11],
                (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[4],
                (android.widget.RelativeLayout) bindings[1],
                (com.dralelix.app.module.base.widget.LoadingView) bindings[9],
                (android.support.design.widget.CoordinatorLayout) bindings[0],
                (android.support.v7.widget.RecyclerView) bindings[8],
                (android.support.v4.widget.SwipeRefreshLayout) bindings[14],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[5]
        );
        // Clears the tags that mapBindings matched views by, so the views carry no binding tags
        // afterward.
        this.emptyImage.setTag(null);
        this.errorImage.setTag(null);
        this.errorLayout.setTag(null);
        this.loadingView.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.subtitleText.setTag(null);
        this.txtOrderTitle.setTag(null);
        this.txtOverdueText.setTag(null);
        this.txtsearchNegotiation.setTag(null);
        // Tags the root view with this binding so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 2);
        mCallback2 = new ClickListener(this, 4);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 1);
        // Marks a full rebind so the first executeBindings sets every view and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.VM == variableId) {
            setViewModel((com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderListViewModel) variable);
        } else if (BR.VIEW == variableId) {
            setPresenter((OrderListView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderListViewModel ViewModel) {
        // Watches the view model itself as local field 1, so a later BR.ALL change reported by it
        // sets 0x2 again.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    /**
     * Unlike the view model, the presenter is not observed. Its getters are read only when 0x10 or
     * 0x20 is pending, so changes inside the presenter alone do not trigger a rebind.
     */
    public void setPresenter(OrderListView View) {
        this.listModel = View;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.VIEW);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEnabled((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModel((com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderListViewModel) object, fieldId);
            case 2:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelEmpty((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which on the next pass refreshes only errorLayout visibility. A change reported
     * for any field id other than BR.ALL is ignored, and no rebind follows.
     */
    private boolean onChangeViewModelEnabled(ObservableField<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which is part of the 0x23, 0x26 and 0x2a masks. The next pass therefore re-reads
     * and re-registers all three observables of the view model.
     */
    private boolean onChangeViewModel(com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderListViewModel ViewModel, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4. If that is the only bit, the next pass updates just the subtitle text.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which refreshes the visibility of the loading view and the overdue text.
     */
    private boolean onChangeViewModelEmpty(ObservableField<Boolean> ViewModelEmpty, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the lock. A change that arrives while the views
        // are being set adds fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int ViewModelEmptyJavaLangObjectNull1 = 0;
        com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderListViewModel ViewModel = viewModel;
        int ViewModelEmptyJavaLangObjectNull = 0;
        boolean ViewModelEmptyGet = false;
        ObservableField<Boolean> ViewModelEmpty = null;
        android.support.v7.widget.LinearLayoutManager ListModelLayoutManager = null;
        ObservableField<String> ViewModelTitle = null;
        java.lang.String ViewModelTitleGet = null;
        int ViewModelEmptyJavaLangObjectNull1JavaLangObjectNull = 0;
        boolean ViewModelPagingEnabledGet = false;
        OrderListAdapter ListModelAdapterWrapper = null;
        ObservableField<Boolean> ViewModelPagingEnabled = null;
        LoadingView.OnRetryListener ListModelLoadingView = null;
        OrderListView ListModel = listModel;

        // Bits 0x10 or 0x20 trigger this block. With a null presenter the layout manager, adapter
        // and retry listener stay null and are applied as null below.
        if ((dirtyFlags & 0x30L) != 0) {



                if (ListModel != null) {
                    // read ListModel.layoutManager
                    ListModelLayoutManager = ListModel.getLayoutManager();
                    // read ListModel.adapterWrapper
                    ListModelAdapterWrapper = ListModel.getAdapterWrapper();
                    // read ListModel.loadingView
                    ListModelLoadingView = ListModel.getLoadingView();
                }
        }
        // Example: emptyVisible holding true gives VISIBLE for errorLayout. A null view model,
        // null observable or null value unboxes to false and gives GONE.
        if ((dirtyFlags & 0x23L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.emptyVisible
                    ViewModelEmpty = ViewModel.getEmptyVisible();
                }
                // Runs even when the observable is null. This moves local field 0 to the current
                // observable, or to none, so only that observable's later changes reach
                // onFieldChange.
                updateRegistration(0, ViewModelEmpty);


                // read ViewModel.emptyVisible.get()
                ViewModelEmptyGet = ViewDataBinding.safeUnbox((ViewModelEmpty != null) ? ViewModelEmpty.get() : null);

                if((dirtyFlags & 0x23L) != 0) {
                    if(ViewModelEmptyGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read ViewModel.emptyVisible.get() ? View.VISIBLE : View.GONE
                ViewModelEmptyJavaLangObjectNull1 = ((ViewModelEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x26L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.keyword
                    ViewModelTitle = ViewModel.getKeyword();
                }
                // Re-points local field 2 at the current keyword observable before its value is
                // read.
                updateRegistration(2, ViewModelTitle);


                if (ViewModelTitle != null) {
                    // read ViewModel.keyword.get()
                    ViewModelTitleGet = ViewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.pagingEnabled
                    ViewModelPagingEnabled = ViewModel.getPagingEnabled();
                }
                // Re-points local field 3 at the current pagingEnabled observable so its changes
                // set 0x8.
                updateRegistration(3, ViewModelPagingEnabled);


                // read ViewModel.pagingEnabled.get()
                ViewModelPagingEnabledGet = ViewDataBinding.safeUnbox((ViewModelPagingEnabled != null) ? ViewModelPagingEnabled.get() : null);

                if((dirtyFlags & 0x2aL) != 0) {
                    if(ViewModelPagingEnabledGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }


                // read ViewModel.pagingEnabled.get() ? View.VISIBLE : View.GONE
                ViewModelEmptyJavaLangObjectNull = ((ViewModelPagingEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read ViewModel.pagingEnabled.get() ? View.GONE : View.VISIBLE
                ViewModelEmptyJavaLangObjectNull1JavaLangObjectNull = ((ViewModelPagingEnabledGet) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // Listeners are attached only on a full rebind. The listener objects are final, so later
        // passes never need to reattach them.
        if ((dirtyFlags & 0x20L) != 0) {

                this.emptyImage.setOnClickListener(mCallback4);
                this.errorImage.setOnClickListener(mCallback1);
                this.txtOrderTitle.setOnClickListener(mCallback2);
                this.txtsearchNegotiation.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.errorLayout.setVisibility(ViewModelEmptyJavaLangObjectNull1);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.loadingView.setVisibility(ViewModelEmptyJavaLangObjectNull);
            this.txtOverdueText.setVisibility(ViewModelEmptyJavaLangObjectNull1JavaLangObjectNull);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The three presenter-supplied pieces are applied together. A null presenter sets them
            // all to null.
            this.loadingView.setOnRetryListener(ListModelLoadingView);
            this.recyclerView.setAdapter(ListModelAdapterWrapper);
            this.recyclerView.setLayoutManager(ListModelLayoutManager);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // A null view model, null keyword observable or null value passes null as the text.
            TextViewBindingAdapter.setText(this.subtitleText, ViewModelTitleGet);
        }
    }

    @Override
    public final void handleClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // listModel
        OrderListView listModel = this.listModel;
        // listModel != null
        boolean listModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                listModelJavaLangObjectNull = (listModel) != (null);
                if (listModelJavaLangObjectNull) {
                    listModel.onClickRefresh(view);
                }
                break;
            }
            case 4: {
                listModelJavaLangObjectNull = (listModel) != (null);
                if (listModelJavaLangObjectNull) {
                    listModel.onClickFilter(view);
                }
                break;
            }
            case 3: {
                listModelJavaLangObjectNull = (listModel) != (null);
                if (listModelJavaLangObjectNull) {
                    listModel.onClickSort(view);
                }
                break;
            }
            case 1: {
                listModelJavaLangObjectNull = (listModel) != (null);
                if (listModelJavaLangObjectNull) {
                    listModel.onClickRetry(view);
                }
                break;
            }
        }
    }
}

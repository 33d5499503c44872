/*
 * Keeps the on-sales listing screen in step with a ListingManagementOnSalesViewModel and a
 * VariantView handler. The setters and the view model's observable-field callbacks set bits in
 * mDirtyFlags under this object's lock and request a rebind. executeBindings then takes and clears
 * the bits and updates only the views those bits cover. The add button's click comes back through
 * onItemClicked to the handler current at click time.
 */
package com.dralelix.app.seller.listingmanagement.binding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dralelix.app.module.base.widget.LoadingView;
import com.dralelix.app.seller.listingmanagement.BR;
import com.dralelix.app.seller.listingmanagement.R;
import com.dralelix.app.seller.listingmanagement.presentation.adapter.BaseProductListAdapter;
import com.dralelix.app.seller.listingmanagement.presentation.binding.VariantView;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ListingManagementOnSalesViewModel;

public class ListingManagementOnSalesBindingImpl extends ListingManagementOnSalesBinding implements com.dralelix.app.seller.listingmanagement.listeners.ClickListener.ClickCallback {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts =  null ;
    /**
     * Views that have an id but no expression go to slots 7 to 10; slots 0 to 6 are the tagged
     * views this class writes to.
     */
    private static final android.util.SparseIntArray sViewsWithIds  = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbarLayout, 7);
        sViewsWithIds.put(R.id.filterLayout, 8);
        sViewsWithIds.put(R.id.swipeProductList, 9);
        sViewsWithIds.put(R.id.bottomProgressBar, 10);
    }
    // one bit per binding expression that still has to be re-evaluated
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mAddButtonListener;

    public ListingManagementOnSalesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One pass over the root fills an 11-slot array used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludedLayouts, sViewsWithIds));
    }
    private ListingManagementOnSalesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, ids 0 to 4, as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.support.design.widget.AppBarLayout) bindings[7]
            , (android.support.v4.widget.ContentLoadingProgressBar) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dralelix.app.module.base.widget.LoadingView) bindings[6]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // The bound views are now held in fields, so their tags are cleared and left free for
        // other use.
        this.addButton.setTag(null);
        this.infoLayout.setTag(null);
        this.loadingView.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.productList.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mAddButtonListener = new com.dralelix.app.seller.listingmanagement.listeners.ClickListener(this, 1);
        // Marks everything dirty, so the first pass attaches the add-button listener and writes
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask in executeBindings (0x5f, 0x43, 0x46, 0x4a, 0x52,
                // 0x60 and 0x40), so this one bit alone redoes all view writes.
                mDirtyFlags = 0x40L;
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
        // Accepts vm and view by BR id; any other id returns false, so the caller knows the
        // variable was not taken.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((ListingManagementOnSalesViewModel) variable);
        }
        else if (BR.view == variableId) {
            setHandler((VariantView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ListingManagementOnSalesViewModel ViewModel) {
        // Registering in slot 1 sends whole-view-model changes to onChangeViewModel; bit 0x2 is in
        // every view-model mask, so all four fields are re-read on the next pass.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setHandler(VariantView Handler) {
        // The handler is not observed; setHandler is the only place bit 0x20 gets set.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 loading flag, 1 view model, 2 title, 3 subtitle, 4 empty flag. Each onChange
        // method marks its bit only for BR._all and then returns true, so the base class schedules
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingFlag((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((ListingManagementOnSalesViewModel) object, fieldId);
            case 2 :
                return onChangeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSubtitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeEmptyFlag((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingFlag(android.databinding.ObservableField<java.lang.Boolean> LoadingFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ListingManagementOnSalesViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(android.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(android.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyFlag(android.databinding.ObservableField<java.lang.Boolean> EmptyFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 loading flag, 0x2 view model, 0x4 title, 0x8 subtitle, 0x10 empty flag, 0x20
     * handler, 0x40 full invalidation. Example: setHandler sets 0x20; 0x20 & 0x5f is 0, so no
     * view-model field is read, while 0x20 & 0x60 is not, so the adapter, layout manager and retry
     * listener are re-read and set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a change arriving mid-pass set fresh
        // bits for another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListingManagementOnSalesViewModel viewModel = mViewModel;
        VariantView Handler = mHandler;
        int infoLayoutVisibility = 0;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelSubtitle = null;
        int loadingViewVisibility = 0;
        LinearLayoutManager HandlerLayoutManager = null;
        BaseProductListAdapter HandlerAdapter = null;
        LoadingView.OnRetryListener HandlerRetryListener = null;

        if ((dirtyFlags & 0x5fL) != 0) {

            if ((dirtyFlags & 0x43L) != 0) {
                ObservableField<java.lang.Boolean> viewModelLoadingFlag = null;
                if (viewModel != null) {
                    viewModelLoadingFlag = viewModel.getLoadingFlag();
                }
                // Re-registering follows the view model's current field object; with no view
                // model, null is registered and the old field stops being watched.
                updateRegistration(0, viewModelLoadingFlag);
                // safeUnbox maps a null Boolean to false, so a missing view model or an unset
                // field counts as false.
                boolean loadingFlag = ViewDataBinding.safeUnbox(viewModelLoadingFlag != null ? viewModelLoadingFlag.get() : null);

                if((dirtyFlags & 0x43L) != 0) {
                    if(loadingFlag) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                infoLayoutVisibility = loadingFlag ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x46L) != 0) {
                ObservableField<java.lang.String> viewModelTitle1 = null;
                if (viewModel != null) {
                    viewModelTitle1 = viewModel.getTitle();
                }
                updateRegistration(2, viewModelTitle1);

                if (viewModelTitle1 != null) {
                    // The title stays null when the view model or its field is missing.
                    viewModelTitle = viewModelTitle1.get();
                }
            }

            if ((dirtyFlags & 0x4aL) != 0) {
                ObservableField<java.lang.String> viewModelSubtitle1 = null;
                if (viewModel != null) {
                    viewModelSubtitle1 = viewModel.getSubtitle();
                }
                updateRegistration(3, viewModelSubtitle1);

                if (viewModelSubtitle1 != null) {
                    viewModelSubtitle = viewModelSubtitle1.get();
                }
            }

            if ((dirtyFlags & 0x52L) != 0) {
                ObservableField<java.lang.Boolean> viewModelEmptyFlag = null;
                if (viewModel != null) {
                    viewModelEmptyFlag = viewModel.getEmptyFlag();
                }
                updateRegistration(4, viewModelEmptyFlag);
                boolean emptyFlag = ViewDataBinding.safeUnbox(viewModelEmptyFlag != null ? viewModelEmptyFlag.get() : null);

                if((dirtyFlags & 0x52L) != 0) {
                    if(emptyFlag) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                loadingViewVisibility = emptyFlag ? View.VISIBLE : View.GONE;
            }
        }

        // With no handler the three values stay null, so the retry listener, adapter and layout
        // manager are cleared below.
        if ((dirtyFlags & 0x60L) != 0) {
                if (Handler != null) {
                    HandlerLayoutManager = Handler.getLayoutManager();
                    HandlerAdapter = Handler.getFormView();
                    HandlerRetryListener = Handler.getLoadingView();
                }
        }
        // The listener is final and reads mHandler at click time, so it is attached only on full
        // invalidation and never needs re-setting.
        if ((dirtyFlags & 0x40L) != 0) {
            this.addButton.setOnClickListener(mAddButtonListener);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            this.infoLayout.setVisibility(infoLayoutVisibility);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.loadingView.setVisibility(loadingViewVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.loadingView.setOnRetryListener(HandlerRetryListener);
            this.productList.setAdapter(HandlerAdapter);
            this.productList.setLayoutManager(HandlerLayoutManager);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // The subtitle goes to titleText, while the title went to the TextView in slot 2.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSubtitle);
        }
    }

    @Override
    public final void onItemClicked(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because the add button's listener (id 1) is the only one; the
        // handler is read at click time, and with none the click does nothing.
        VariantView Handler = mHandler;

        if (Handler != null) {
            Handler.onCloseInfoLayout(callbackArg_0);
        }
    }
}

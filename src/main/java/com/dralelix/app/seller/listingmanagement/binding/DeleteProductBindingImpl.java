/*
 * Keeps the delete-product screen's views in step with a DeleteProductViewModel and a
 * DeleteProductView handler. The setters and the change callbacks of the view model's observable
 * fields only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits and rewrites just the views whose bits are set. The delete button and the empty image
 * get click listeners that route back through onItemClicked to whichever handler is current at
 * click time. mDirtyFlags is read and written under this object's lock, since changes and rebinds
 * can come from different threads.
 */
package com.dralelix.app.seller.listingmanagement.binding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dralelix.app.module.base.widget.LoadingView;
import com.dralelix.app.seller.listingmanagement.BR;
import com.dralelix.app.seller.listingmanagement.R;
import com.dralelix.app.seller.listingmanagement.presentation.adapter.ProductListAdapter;
import com.dralelix.app.seller.listingmanagement.presentation.binding.DeleteProductView;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.DeleteProductViewModel;

public class DeleteProductBindingImpl extends DeleteProductBinding implements com.dralelix.app.seller.listingmanagement.listeners.ClickListener.ClickCallback {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts =  null ;
    /**
     * Views that have an id but no binding expression are mapped to slots 8 to 11 of the bindings
     * array; slots 0 to 7 hold the tagged views this class writes to.
     */
    private static final android.util.SparseIntArray sViewsWithIds  = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbarLayout, 8);
        sViewsWithIds.put(R.id.filterLayout, 9);
        sViewsWithIds.put(R.id.swipeProductList, 10);
        sViewsWithIds.put(R.id.bottomProgressBar, 11);
    }
    // one bit per binding expression that still has to be re-evaluated
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCloseInfoListener;
    private final android.view.View.OnClickListener mDeleteButtonListener;

    public DeleteProductBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills a 12-slot array, one slot per view index used
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludedLayouts, sViewsWithIds));
    }
    private DeleteProductBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots (ids 0 to 5) this binding may register through
        // updateRegistration; the casts fix which array slot each named view comes from, e.g. slot
        // 7 is the delete button and slot 0 the root coordinator.
        super(bindingComponent, root, 6
            , (android.support.design.widget.AppBarLayout) bindings[8]
            , (android.support.v4.widget.ContentLoadingProgressBar) bindings[11]
            , (android.widget.Button) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dralelix.app.module.base.widget.LoadingView) bindings[6]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // The bound views are now held in fields, so their tags are cleared and left free for
        // other use.
        this.deleteButton.setTag(null);
        this.emptyImage.setTag(null);
        this.emptyLayout.setTag(null);
        this.loadingView.setTag(null);
        this.coordinator.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // listeners
        mCloseInfoListener = new com.dralelix.app.seller.listingmanagement.listeners.ClickListener(this, 1);
        // The ids 1 and 2 are what onItemClicked switches on to tell the two listeners apart.
        mDeleteButtonListener = new com.dralelix.app.seller.listingmanagement.listeners.ClickListener(this, 2);
        // Starts with every expression dirty, so the first executeBindings pass writes all views
        // and attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 is part of every mask tested in executeBindings,
                // so this one bit forces every view write and replaces the -1 start value.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the -1 start value that the constructor's
        // invalidateAll replaces.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Lets generic code set vm or view by BR id; any other id returns false, so the caller
        // knows the variable was not taken. An object of the wrong type for a known id fails the
        // cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((DeleteProductViewModel) variable);
        }
        else if (BR.view == variableId) {
            setHandler((DeleteProductView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(DeleteProductViewModel ViewModel) {
        // Registering in slot 1 sends whole-object changes of the view model to onChangeViewModel;
        // passing null drops the earlier registration.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in every view-model mask (0x83, 0x86, 0x8a, 0x92, 0xa2), so a new view model
            // makes the next pass re-read and re-register all five of its fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setHandler(DeleteProductView Handler) {
        // The handler is not registered for changes; this setter is the only place bit 0x40 gets
        // set, which makes executeBindings re-read the adapter, layout manager and retry listener.
        this.presenter = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 loading flag, 1 view model, 2
        // delete flag, 3 title, 4 subtitle, 5 empty flag. A true return tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingFlag((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((DeleteProductViewModel) object, fieldId);
            case 2 :
                return onChangeDeleteFlag((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSubtitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeEmptyFlag((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingFlag(android.databinding.ObservableField<java.lang.Boolean> LoadingFlag, int fieldId) {
        // As in each onChange method below, only a whole-value change (BR._all, which
        // ObservableField.set sends) marks the bit; any other property id returns false and
        // changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(DeleteProductViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeleteFlag(android.databinding.ObservableField<java.lang.Boolean> DeleteFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(android.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(android.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyFlag(android.databinding.ObservableField<java.lang.Boolean> EmptyFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 loading flag, 0x2 view model, 0x4 delete flag, 0x8 title, 0x10 subtitle, 0x20
     * empty flag, 0x40 handler, 0x80 full invalidation. Example: a title change sets 0x8, which
     * matches only masks 0xbf and 0x8a, so only the title is re-read and set on mboundView2.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeleteProductViewModel viewModel = this.viewModel;
        DeleteProductView Handler = this.presenter;
        int emptyLayoutVisibility = 0;
        boolean viewModelDeleteFlag = false;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelSubtitle = null;
        int loadingViewVisibility = 0;
        LoadingView.OnRetryListener HandlerRetryListener = null;
        ProductListAdapter HandlerAdapter = null;
        LinearLayoutManager HandlerLayoutManager = null;

        // 0xbf is every bit except 0x40, so a handler-only change skips all view-model reads.
        if ((dirtyFlags & 0xbfL) != 0) {

            if ((dirtyFlags & 0x83L) != 0) {
                ObservableField<java.lang.Boolean> viewModelLoadingFlag = null;
                if (viewModel != null) {
                    viewModelLoadingFlag = viewModel.getLoadingFlag();
                }
                // Re-registering on each pass follows the view model's current field object; with
                // no view model, null is registered and the old field is no longer watched.
                updateRegistration(0, viewModelLoadingFlag);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // field counts as false.
                boolean loadingFlag = ViewDataBinding.safeUnbox(viewModelLoadingFlag != null ? viewModelLoadingFlag.get() : null);

                if((dirtyFlags & 0x83L) != 0) {
                    if(loadingFlag) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                emptyLayoutVisibility = loadingFlag ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x86L) != 0) {
                ObservableField<java.lang.Boolean> viewModelDeleteFlag1 = null;
                if (viewModel != null) {
                    viewModelDeleteFlag1 = viewModel.getDeleteFlag();
                }
                updateRegistration(2, viewModelDeleteFlag1);
                // With no view model or a null value this stays false, and the delete button is
                // disabled.
                viewModelDeleteFlag = ViewDataBinding.safeUnbox(viewModelDeleteFlag1 != null ? viewModelDeleteFlag1.get() : null);
            }

            if ((dirtyFlags & 0x8aL) != 0) {
                ObservableField<java.lang.String> viewModelTitle1 = null;
                if (viewModel != null) {
                    viewModelTitle1 = viewModel.getTitle();
                }
                updateRegistration(3, viewModelTitle1);

                // The title stays null when the view model or its field is missing, and null is
                // what setText receives.
                if (viewModelTitle1 != null) {
                    viewModelTitle = viewModelTitle1.get();
                }
            }

            if ((dirtyFlags & 0x92L) != 0) {
                ObservableField<java.lang.String> viewModelSubtitle1 = null;
                if (viewModel != null) {
                    viewModelSubtitle1 = viewModel.getSubtitle();
                }
                updateRegistration(4, viewModelSubtitle1);

                if (viewModelSubtitle1 != null) {
                    viewModelSubtitle = viewModelSubtitle1.get();
                }
            }

            if ((dirtyFlags & 0xa2L) != 0) {
                ObservableField<java.lang.Boolean> viewModelEmptyFlag = null;
                if (viewModel != null) {
                    viewModelEmptyFlag = viewModel.getEmptyFlag();
                }
                updateRegistration(5, viewModelEmptyFlag);
                boolean emptyFlag = ViewDataBinding.safeUnbox(viewModelEmptyFlag != null ? viewModelEmptyFlag.get() : null);

                if((dirtyFlags & 0xa2L) != 0) {
                    if(emptyFlag) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                loadingViewVisibility = emptyFlag ? View.VISIBLE : View.GONE;
            }
        }

        // 0xc0 is the handler bit plus full invalidation; with no handler all three values stay
        // null, so the retry listener, adapter and layout manager are cleared below.
        if ((dirtyFlags & 0xc0L) != 0) {
                if (Handler != null) {
                    HandlerLayoutManager = Handler.getLayoutManager();
                    HandlerAdapter = Handler.getFormView();
                    HandlerRetryListener = Handler.getLoadingView();
                }
        }
        if ((dirtyFlags & 0x86L) != 0) {
            this.deleteButton.setEnabled(viewModelDeleteFlag);
        }
        // The listeners are set only on a full invalidation; they are final and route through
        // this.presenter, so a handler change needs no re-set.
        if ((dirtyFlags & 0x80L) != 0) {
            this.deleteButton.setOnClickListener(mDeleteButtonListener);
            this.emptyImage.setOnClickListener(mCloseInfoListener);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            this.emptyLayout.setVisibility(emptyLayoutVisibility);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            this.loadingView.setVisibility(loadingViewVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.loadingView.setOnRetryListener(HandlerRetryListener);
            this.recyclerView.setAdapter(HandlerAdapter);
            this.recyclerView.setLayoutManager(HandlerLayoutManager);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            // The title goes to the TextView in slot 2, and the subtitle goes to emptyText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, viewModelSubtitle);
        }
    }

    // 1: close info layout, 2: delete button
    @Override
    public final void onItemClicked(int sourceId , android.view.View callbackArg_0) {
        // The handler is read at click time, so a handler set after binding still gets clicks;
        // with no handler the click is ignored.
        switch (sourceId) {
            case 1: {
                DeleteProductView Handler = this.presenter;
                if (Handler != null) {
                    Handler.onCloseInfoLayout(callbackArg_0);
                }
                break;
            }
            case 2: {
                DeleteProductView Handler = this.presenter;
                if (Handler != null) {
                    Handler.onClickButtonDeleteProduct(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
}

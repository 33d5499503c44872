/*
 * Binds a category list layout to a CategoryViewModel and a ListingDetailView presenter. Setters
 * and observable callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits and updates only the views they select: the title's text and
 * visibility from the view model's name, the loading view's visibility from its empty field, and
 * the recycler's adapter and layout manager plus the retry listener from the presenter. The
 * title's click listener is built with this binding as its callback, and onItemClicked forwards
 * each click to the presenter's onDetailAction.
 */
package com.dralelix.app.seller.listingmanagement.binding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dralelix.app.module.base.widget.LoadingView;
import com.dralelix.app.seller.listingmanagement.BR;
import com.dralelix.app.seller.listingmanagement.listeners.ClickListener;
import com.dralelix.app.seller.listingmanagement.presentation.adapter.CategoryAdapter;
import com.dralelix.app.seller.listingmanagement.presentation.binding.ListingDetailView;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.CategoryViewModel;

public class CategoryListBinding extends CategoryBinding implements ClickListener.ClickCallback {

    /**
     * There are no included layouts and no views found by id alone, so mapBindings finds every
     * view of this layout through its binding tag.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;
    // click listener of the title
    private final android.view.View.OnClickListener mCallback33;

    public CategoryListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects the four tagged views into an array indexed 0 to 3, which the private
        // constructor unpacks: 0 is the root layout, 1 the title, 2 the recycler, 3 the loading
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CategoryListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 for the view model, 1 for its name field and 2
        // for its empty field, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.dralelix.app.module.base.widget.LoadingView) bindings[3]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.titleText.setTag(null);
        this.recyclerView.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x10 is set, yet every mask tested in executeBindings contains it, so a
            // full pass runs; e.g. 0x10 & 0x13 and 0x10 & 0x18 are both nonzero, which also
            // attaches the click listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a rebind-all request, means executeBindings still has work
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false, so the caller can tell this binding did not take the
        // variable.
        if (BR.vm == variableId) {
            setViewModel((com.dralelix.app.seller.listingmanagement.presentation.viewmodel.CategoryViewModel) variable);
        }
        else if (BR.view == variableId) {
            setPresenter((com.dralelix.app.seller.listingmanagement.presentation.binding.ListingDetailView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.dralelix.app.seller.listingmanagement.presentation.viewmodel.CategoryViewModel viewModel) {
        // Watches the new view model in slot 0 so its whole-object notifications reach
        // onChangeViewModel; a null argument drops the watch.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read name and empty but leaves the presenter-derived
            // views alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setPresenter(com.dralelix.app.seller.listingmanagement.presentation.binding.ListingDetailView presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // Bit 0x8 selects only the adapter, layout manager and retry listener block; e.g.
            // dirty 0x8 gives 0x8 & 0x17 = 0, so no view model field is read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the slot given to updateRegistration back to its handler; a true result tells the
        // base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dralelix.app.seller.listingmanagement.presentation.viewmodel.CategoryViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmpty((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dralelix.app.seller.listingmanagement.presentation.viewmodel.CategoryViewModel ViewModel, int fieldId) {
        // Only whole-object notifications count; a change reported for a single property id
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // ObservableField.set reports BR._all, so setting the name marks bit 0x2, which the 0x13
        // mask picks up to refresh the title.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(android.databinding.ObservableField<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        // Setting the empty field marks bit 0x4, which the 0x15 mask turns into a new loading view
        // visibility.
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
        // Taking and clearing the flags under the lock means a change that lands during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryViewModel viewModel = this.viewModel;
        ListingDetailView view = this.presenter;
        int loadingViewVisibility = 0;
        String viewModelNameGet = null;
        int titleVisibility = 0;

        // 0x17 covers the view model, its two fields and rebind-all; a presenter-only change (0x8)
        // skips this block.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                ObservableField<String> viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                // Registered again on each pass, so swapping the view model moves the listener to
                // the new name field, or drops it when there is none.
                updateRegistration(1, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }

                // read (viewModel.name.get()) == (null)
                boolean viewModelNameNull = viewModelNameGet == null;
                if ((dirtyFlags & 0x13L) != 0) {
                    if (viewModelNameNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // A null name, including the case with no view model, hides the title; any
                // non-null name shows it.
                titleVisibility = viewModelNameNull ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x15L) != 0) {
                ObservableField<Boolean> viewModelEmpty = null;
                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelEmpty = viewModel.getEmpty();
                }
                updateRegistration(2, viewModelEmpty);

                // read viewModel.empty.get()
                boolean viewModelEmptyGet = ViewDataBinding.safeUnbox(viewModelEmpty != null ? viewModelEmpty.get() : null);
                if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModelEmptyGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                loadingViewVisibility = viewModelEmptyGet ? View.VISIBLE : View.GONE;
            }
        }
        LinearLayoutManager presenterGetLayoutManager = null;
        CategoryAdapter presenterGetFormView = null;
        LoadingView.OnRetryListener presenterGetLoadingView = null;

        // Runs when the presenter changed or on a full pass; with a null presenter all three
        // values stay null and are applied to the views that way.
        if ((dirtyFlags & 0x18L) != 0) {



                if (view != null) {
                    // read view.layoutManager
                    presenterGetLayoutManager = view.getLayoutManager();
                    // read view.formView
                    presenterGetFormView = view.getFormView();
                    // read view.loadingView
                    presenterGetLoadingView = view.getLoadingView();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener never changes after construction, so it is attached only on a full
            // pass.
            this.titleText.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelNameGet);
            this.titleText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.recyclerView.setAdapter(presenterGetFormView);
            this.recyclerView.setLayoutManager(presenterGetLayoutManager);
            this.loadingView.setOnRetryListener(presenterGetLoadingView);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.loadingView.setVisibility(loadingViewVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClicked(int sourceId, android.view.View callbackView) {
        // localize variables for thread safety
        com.dralelix.app.seller.listingmanagement.presentation.binding.ListingDetailView view = this.presenter;
        // view != null
        boolean viewJavaLangObjectNull = false;
        viewJavaLangObjectNull = (view) != (null);
        // A click that arrives while no presenter is set is dropped.
        if (viewJavaLangObjectNull) {




            view.onDetailAction(callbackView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.empty
        flag 3 (0x8L): view
        flag 4 (0x10L): rebind all
        flag 5 (0x20L): viewModel.name.get() != null
        flag 6 (0x40L): viewModel.name.get() == null
        flag 7 (0x80L): !viewModel.empty.get()
        flag 8 (0x100L): viewModel.empty.get()
    flag mapping end*/
}

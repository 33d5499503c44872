/*
 * Binds the product list screen to a ProductListViewModel and a CategoryView presenter. Setters
 * and six observable slots OR bits into mDirtyFlags and request a rebind; executeBindings
 * snapshots and clears the bits and updates only the views each bit selects. The view model's
 * show-empty-layout field sets imageViewClick's visibility, its hint message the subtitle text,
 * its title the title text, its show-loading field the loading view's visibility and its filter
 * color imageViewClick's background. The presenter supplies the recycler's adapter and layout
 * manager and the retry listener, and clicks on imageView reach its onCategoryAction through
 * onItemClicked.
 */
package com.dralelix.app.seller.listingmanagement.binding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralelix.app.module.base.widget.LoadingView;
import com.dralelix.app.seller.listingmanagement.BR;
import com.dralelix.app.seller.listingmanagement.R;
import com.dralelix.app.seller.listingmanagement.listeners.ClickListener;
import com.dralelix.app.seller.listingmanagement.presentation.adapter.BaseProductListAdapter;
import com.dralelix.app.seller.listingmanagement.presentation.binding.CategoryView;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ProductListViewModel;

public class ProductListBinding extends ProductListBaseBinding implements ClickListener.ClickCallback {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to array indexes 7 to 10 so mapBindings can place those four views, which
     * are found by id and get no bound values here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarLayout, 7);
        sViewsWithIds.put(R.id.filterLayout, 8);
        sViewsWithIds.put(R.id.swipeProductList, 9);
        sViewsWithIds.put(R.id.bottomProgressBar, 10);
    }
    // views
    private final android.widget.TextView mboundView2;
    // click listener of the image view
    private final android.view.View.OnClickListener mCallback76;

    public ProductListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots: indexes 0 to 6 come from binding tags and 7 to 10 from sViewsWithIds; index 0
        // is the root coordinator layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProductListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable slots: 0 show-empty-layout, 1 the view model, 2 hint message, 3 title, 4
        // show-loading, 5 filter color; the view model sits in slot 1, not 0.
        super(bindingComponent, root, 6
            , (AppBarLayout) bindings[7]
            , (ContentLoadingProgressBar) bindings[10]
            , (RelativeLayout) bindings[8]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (LoadingView) bindings[6]
            , (CoordinatorLayout) bindings[0]
            , (RecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[9]
            , (TextView) bindings[4]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        // Only views reached by binding tag have their tags cleared; the four found by id at
        // indexes 7 to 10 are left untouched.
        this.imageView.setTag(null);
        this.imageViewClick.setTag(null);
        this.loadingView.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Here the rebind-all bit is 0x80; every mask in executeBindings includes it, so this
            // forces a full pass, e.g. 0x80 & 0xc0 and 0x80 & 0xa2 are both nonzero.
            mDirtyFlags = 0x80L;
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
        // Returns false for any other id, so the caller knows this binding did not take the
        // variable.
        if (BR.vm == variableId) {
            setViewModel((com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ProductListViewModel) variable);
        }
        else if (BR.view == variableId) {
            setPresenter((com.dralelix.app.seller.listingmanagement.presentation.binding.CategoryView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ProductListViewModel viewModel) {
        // The view model is watched in slot 1; a null argument clears that watch.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 is in every view model mask (0x83, 0x86, 0x8a, 0x92, 0xa2), so a new view
            // model re-reads all five fields but not the presenter values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setPresenter(com.dralelix.app.seller.listingmanagement.presentation.binding.CategoryView presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // Bit 0x40 is only in 0xc0; e.g. dirty 0x40 gives 0x40 & 0xbf = 0, so only the
            // adapter, layout manager and retry listener are set again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the slot numbers given to updateRegistration, so slot 0 is the
        // show-empty-layout field and slot 1 the view model; true tells the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmpty((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ProductListViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFilterVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelFilterColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(android.databinding.ObservableField<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        // ObservableField.set reports BR._all, so changing this field marks 0x1 and the 0x83 mask
        // recomputes imageViewClick's visibility; notifications for a single property id are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ProductListViewModel ViewModel, int fieldId) {
        // A whole-object change of the view model marks 0x2, which re-reads every field it
        // exposes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(android.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        // Marks 0x4 for the subtitle text, picked up by the 0x86 mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Marks 0x8 for the title text, picked up by the 0x8a mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterVisible(android.databinding.ObservableField<java.lang.Boolean> ViewModelFilterVisible, int fieldId) {
        // Marks 0x10 for the loading view's visibility, picked up by the 0x92 mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterColor(android.databinding.ObservableField<java.lang.Integer> ViewModelFilterColor, int fieldId) {
        // Marks 0x20 for imageViewClick's background, picked up by the 0xa2 mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock lets a change during this pass set new bits for
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductListViewModel viewModel = mViewModel;
        CategoryView presenter = mPresenter;
        int viewModelEmptyVisibility = 0;
        String viewModelSubtitleGet = null;
        String viewModelTitleGet = null;
        int viewModelFilterVisibleVisibility = 0;
        int viewModelFilterColorGet = 0;

        // 0xbf is every bit except the presenter's 0x40, so a presenter-only change reads no view
        // model field.
        if ((dirtyFlags & 0xbfL) != 0) {
            if ((dirtyFlags & 0x83L) != 0) {
                ObservableField<Boolean> viewModelEmpty = null;
                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelEmpty = viewModel.getShowEmptyLayout();
                }
                // Registration is redone on each pass, so slot 0 follows the current view model's
                // field, or is cleared when there is no view model.
                updateRegistration(0, viewModelEmpty);

                // read viewModel.empty.get()
                boolean viewModelEmptyGet = ViewDataBinding.safeUnbox(viewModelEmpty != null ? viewModelEmpty.get() : null);
                if ((dirtyFlags & 0x83L) != 0) {
                    if (viewModelEmptyGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // A true value shows imageViewClick; false, a null value or no view model hides
                // it.
                viewModelEmptyVisibility = viewModelEmptyGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x86L) != 0) {
                ObservableField<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getHintMessage();
                }
                updateRegistration(2, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x8aL) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(3, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x92L) != 0) {
                ObservableField<Boolean> viewModelFilterVisible = null;
                if (viewModel != null) {
                    // read viewModel.filterVisible
                    viewModelFilterVisible = viewModel.getShowLoading();
                }
                updateRegistration(4, viewModelFilterVisible);

                // read viewModel.filterVisible.get()
                boolean viewModelFilterVisibleGet = ViewDataBinding.safeUnbox(viewModelFilterVisible != null ? viewModelFilterVisible.get() : null);
                if ((dirtyFlags & 0x92L) != 0) {
                    if (viewModelFilterVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // The show-loading value, unboxed with null as false, shows the loading view only
                // when true.
                viewModelFilterVisibleVisibility = viewModelFilterVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                ObservableField<Integer> viewModelFilterColor = null;
                if (viewModel != null) {
                    // read viewModel.filterColor
                    viewModelFilterColor = viewModel.getFilterColor();
                }
                // Slot 5 follows the filter color field; below, a null field or value unboxes to
                // 0.
                updateRegistration(5, viewModelFilterColor);

                // read viewModel.filterColor.get()
                viewModelFilterColorGet = ViewDataBinding.safeUnbox(viewModelFilterColor != null ? viewModelFilterColor.get() : null);
            }
        }
        LinearLayoutManager presenterGetLayoutManager = null;
        BaseProductListAdapter presenterGetFormView = null;
        LoadingView.OnRetryListener presenterGetLoadingView = null;

        if ((dirtyFlags & 0xc0L) != 0) {



                // With a null presenter all three values stay null and are still applied to the
                // views.
                if (presenter != null) {
                    // read presenter.layoutManager
                    presenterGetLayoutManager = presenter.getLayoutManager();
                    // read presenter.formView
                    presenterGetFormView = presenter.getFormView();
                    // read presenter.loadingView
                    presenterGetLoadingView = presenter.getLoadingView();
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The listener never changes after construction, so it is set only on a full pass.
            this.imageView.setOnClickListener(mCallback76);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // convertColorToDrawable wraps the int in a ColorDrawable, so a color of 0 from a
            // missing value gives a fully transparent background.
            ViewBindingAdapter.setBackground(this.imageViewClick, Converters.convertColorToDrawable(viewModelFilterColorGet));
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // imageViewClick gets its background and its visibility from two different fields, so
            // each is set under its own mask.
            this.imageViewClick.setVisibility(viewModelEmptyVisibility);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            this.loadingView.setVisibility(viewModelFilterVisibleVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.loadingView.setOnRetryListener(presenterGetLoadingView);
            this.recyclerView.setAdapter(presenterGetFormView);
            this.recyclerView.setLayoutManager(presenterGetLayoutManager);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClicked(int sourceId, android.view.View callbackView) {
        // localize variables for thread safety
        com.dralelix.app.seller.listingmanagement.presentation.binding.CategoryView presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        presenterJavaLangObjectNull = (presenter) != (null);
        // A click that arrives while no presenter is set is dropped.
        if (presenterJavaLangObjectNull) {




            presenter.onCategoryAction(callbackView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.empty
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.subtitle
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.filterVisible
        flag 5 (0x20L): viewModel.filterColor
        flag 6 (0x40L): view
        flag 7 (0x80L): rebind all
        flag 8 (0x100L): !viewModel.filterVisible.get()
        flag 9 (0x200L): viewModel.filterVisible.get()
        flag 10 (0x400L): !viewModel.empty.get()
        flag 11 (0x800L): viewModel.empty.get()
    flag mapping end*/
}

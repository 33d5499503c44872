/*
 * Binds one category row to an ItemCategoryViewModel and a ViewClickHandler. Setters and
 * observable callbacks OR bits into mDirtyFlags and request a rebind. executeBindings snapshots
 * and clears the bits and refreshes only what they select: the row text from the title field and
 * the ImageView's visibility from the selected field. The root layout's click listener is attached
 * on a full pass, and onItemClicked routes clicks to the presenter's onViewClick.
 */
package com.dralelix.app.seller.listingmanagement.binding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.dralelix.app.seller.listingmanagement.BR;
import com.dralelix.app.seller.listingmanagement.listeners.ClickListener;
import com.dralelix.app.seller.listingmanagement.presentation.binding.ViewClickHandler;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ItemCategoryViewModel;

public class ItemCategoryBinding extends ItemCategoryBaseBinding implements ClickListener.ClickCallback {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.ImageView mboundView2;
    // click listener of the root layout
    private final android.view.View.OnClickListener mCallback78;

    public ItemCategoryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three tagged views fill indexes 0 to 2: 0 the root layout, 1 the text, 2 the image; no
        // view is found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCategoryBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 the view model, 1 its selected field, 2 its title field.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 is part of every mask in executeBindings, so this forces a full pass that
            // sets the text, the image visibility and the click listener.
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
        // Returns false for other ids, so the caller knows this binding did not take the variable.
        if (BR.vm == variableId) {
            setViewModel((com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ItemCategoryViewModel) variable);
        }
        else if (BR.view == variableId) {
            setPresenter((com.dralelix.app.seller.listingmanagement.presentation.binding.ViewClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ItemCategoryViewModel viewModel) {
        // Slot 0 now watches this view model; a null argument clears the watch.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setPresenter(com.dralelix.app.seller.listingmanagement.presentation.binding.ViewClickHandler presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // The presenter is read only in onItemClicked, so bit 0x8 is in no mask of
            // executeBindings and a new presenter changes no view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a notification by the slot it was registered in; true tells the base class to
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ItemCategoryViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelSelected((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ItemCategoryViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(android.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
        // ObservableField.set reports BR._all, so toggling selected marks 0x2, which the 0x13 mask
        // turns into a new image visibility; other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // A title change marks 0x4, which the 0x15 mask picks up to reset the text.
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
        // The flags are read and cleared under the lock, so a change during this pass sets new
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemCategoryViewModel viewModel = mViewModel;
        ViewClickHandler presenter = mPresenter;
        // Starts at 0, which equals View.VISIBLE, so only a false selected value needs to change
        // it.
        int viewModelSelectedVisibility = 0;
        String viewModelTitleGet = null;

        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                ObservableField<Boolean> viewModelSelected = null;
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.getSelected();
                }
                // Re-registering on each pass keeps slot 1 on the current view model's field, or
                // empties it when there is none.
                updateRegistration(1, viewModelSelected);

                // read viewModel.selected.get()
                boolean viewModelSelectedGet = ViewDataBinding.safeUnbox(viewModelSelected != null ? viewModelSelected.get() : null);
                if ((dirtyFlags & 0x13L) != 0) {
                    if (viewModelSelectedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if (!viewModelSelectedGet) {
                    viewModelSelectedVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(2, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener never changes after construction, so it is set only on a full pass.
            this.mboundView0.setOnClickListener(mCallback78);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.mboundView2.setVisibility(viewModelSelectedVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClicked(int sourceId, android.view.View callbackView) {
        // localize variables for thread safety
        com.dralelix.app.seller.listingmanagement.presentation.binding.ViewClickHandler presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        presenterJavaLangObjectNull = (presenter) != (null);
        // Clicks that arrive while no presenter is set are dropped.
        if (presenterJavaLangObjectNull) {




            presenter.onViewClick(callbackView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.selected
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): view
        flag 4 (0x10L): rebind all
        flag 5 (0x20L): !viewModel.selected.get()
        flag 6 (0x40L): viewModel.selected.get()
    flag mapping end*/
}

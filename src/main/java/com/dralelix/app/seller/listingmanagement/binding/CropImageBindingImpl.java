/*
 * Wires two text buttons of a crop screen to a ListingSaveView presenter. The constructor maps
 * five views and creates two ClickListener instances with source ids 2 and 1, which call back into
 * onItemClicked. It then schedules a first rebind. That first executeBindings sees the 0x4 flag
 * set by invalidateAll and attaches the listeners to mboundView1 and mboundView2. Each click reads
 * the presenter at that moment, so setting or replacing it later takes effect without reattaching
 * anything, and a click while it is null does nothing.
 */
package com.dralelix.app.seller.listingmanagement.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.dralelix.app.seller.listingmanagement.BR;
import com.dralelix.app.seller.listingmanagement.R;

public class CropImageBindingImpl extends CropImageBinding implements com.dralelix.app.seller.listingmanagement.listeners.ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar and crop view are found by id rather than by binding tag, so mapBindings
        // places them at indices 3 and 4, after the three tagged views at 0 to 2.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.cropperImage, 4);
    }
    /**
     * -1 keeps every flag pending until invalidateAll resets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.view.View.OnClickListener mSaveCallback;
    private final android.view.View.OnClickListener mCancelCallback;

    public CropImageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CropImageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field reserves observable slot 0, which onFieldChange maps to the view model.
        super(bindingComponent, root, 1
            , (com.theartofdev.edmodo.cropper.CropImageView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mSaveCallback = new com.dralelix.app.seller.listingmanagement.listeners.ClickListener(this, 2);
        mCancelCallback = new com.dralelix.app.seller.listingmanagement.listeners.ClickListener(this, 1);
        // Called last so every field is assigned before a rebind can be scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all flag and the only bit executeBindings tests, so only a full
                // invalidation attaches the click listeners.
                mDirtyFlags = 0x4L;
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
        // The vm id maps to setViewModel and the view id to setPresenter; any other id returns
        // false.
        if (BR.vm == variableId) {
            setViewModel((com.dralelix.app.seller.listingmanagement.presentation.viewmodel.CropImageViewModel) variable);
        }
        else if (BR.view == variableId) {
            setPresenter((com.dralelix.app.seller.listingmanagement.presentation.binding.ListingSaveView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.dralelix.app.seller.listingmanagement.presentation.viewmodel.CropImageViewModel ViewModel) {
        this.viewModel = ViewModel;
    }
    public void setPresenter(com.dralelix.app.seller.listingmanagement.presentation.binding.ListingSaveView Presenter) {
        this.presenter = Presenter;
        // Sets flag 0x2 and requests a rebind, but executeBindings never reads this bit because
        // clicks fetch the presenter in onItemClicked.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((com.dralelix.app.seller.listingmanagement.presentation.viewmodel.CropImageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(com.dralelix.app.seller.listingmanagement.presentation.viewmodel.CropImageViewModel ViewModel, int fieldId) {
        // Only whole-object notifications mark 0x1 and return true; other field ids return false
        // and request nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so flags set while the pass runs wait for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralelix.app.seller.listingmanagement.presentation.binding.ListingSaveView presenter = this.presenter;

        // The listener instances never change after construction, so they are set only on the
        // full-invalidation pass and not on presenter updates.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCancelCallback);
            this.mboundView2.setOnClickListener(mSaveCallback);
        }
    }
    // callback impls
    @Override
    public final void onItemClicked(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 2 belongs to mSaveCallback, which is attached to mboundView2.
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.dralelix.app.seller.listingmanagement.presentation.binding.ListingSaveView presenter = this.presenter;



                // The presenter is copied to a local first so the null test and the call use the
                // same reference; with no presenter the click is dropped.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClickSave(callbackArg_0);
                }
                break;
            }
            // Source id 1 belongs to mCancelCallback on mboundView1; it follows the same
            // null-guarded pattern and calls onClickCancel.
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.dralelix.app.seller.listingmanagement.presentation.binding.ListingSaveView presenter = this.presenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClickCancel(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Connects a crop-image screen layout to a presenter and routes the screen's two text-view clicks
 * to it. The constructor finds the root layout, toolbar, crop view and two text views, and creates
 * one ClickListener per text view, each with its own source id. It then calls invalidateAll, whose
 * dirty bit makes the next executeBindings pass attach those listeners to tvCancel and tvSave. A
 * click comes back through handleClick, which chooses onClickCancel or onClickSave by source id
 * and calls it on whatever presenter is set at that moment.
 */
package com.dralelix.app.seller.ordermanagement.databinding;

import android.view.View;

import com.dralelix.app.seller.ordermanagement.BR;
import com.dralelix.app.seller.ordermanagement.R;

public class CropImageBindingImpl extends CropImageBinding implements com.dralelix.app.seller.ordermanagement.listener.ClickListener.ClickHandler {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: the toolbar goes to slot 3 and the crop view
     * to slot 4. Slots 0 to 2 hold the root and the two text views, which are found by their
     * binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.cropperImage, 4);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    // click listeners
    private final android.view.View.OnClickListener saveListener;
    private final android.view.View.OnClickListener cancelListener;

    public CropImageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CropImageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, so one observable slot (id 0) is available, matching
        // the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.theartofdev.edmodo.cropper.CropImageView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCancel.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // listeners
        saveListener = new com.dralelix.app.seller.ordermanagement.listener.ClickListener(this, 2);
        cancelListener = new com.dralelix.app.seller.ordermanagement.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with flag 2 alone, the bit that makes executeBindings
                // attach the click listeners; earlier bits are not kept.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (BR.VM == variableId) {
                setViewModel((com.dralelix.app.seller.ordermanagement.presentation.viewmodel.CropImageViewModel) variable);
            }
            else if (BR.VIEW == variableId) {
                setPresenter((com.dralelix.app.seller.ordermanagement.presentation.handler.EditFormView) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(com.dralelix.app.seller.ordermanagement.presentation.viewmodel.CropImageViewModel ViewModel) {
        // Stores the view model without setting a dirty bit or requesting a rebind, so setting it
        // alone schedules no binding pass.
        this.viewModel = ViewModel;
    }
    public void setPresenter(com.dralelix.app.seller.ordermanagement.presentation.handler.EditFormView Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Flag 1 is set and a rebind requested, but executeBindings acts only on flag 2. A new
            // presenter still takes effect because handleClick reads this.presenter on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.VIEW);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.dralelix.app.seller.ordermanagement.presentation.viewmodel.CropImageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.dralelix.app.seller.ordermanagement.presentation.viewmodel.CropImageViewModel ViewModel, int fieldId) {
        // Only a change reported as BR.ALL marks flag 0; any other field id returns false and
        // leaves nothing to rebind.
        if (fieldId == BR.ALL) {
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
        // Flags are copied and cleared in one locked step. A change that arrives while bindings
        // run sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // presenter is read here but unused, because listeners call back through handleClick and
        // read this.presenter at click time.
        com.dralelix.app.seller.ordermanagement.presentation.handler.EditFormView presenter = this.presenter;
        // Flag 2 is set by invalidateAll, so the listeners are attached on the first pass after
        // construction or after a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvCancel.setOnClickListener(cancelListener);
            this.tvSave.setOnClickListener(saveListener);
        }
    }
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dralelix.app.seller.ordermanagement.presentation.handler.EditFormView presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        boolean presenterJavaLangObjectNull1 = false;



        // With a null presenter either click does nothing, and a source id other than 1 or 2 falls
        // through the switch with no call.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClickCancel(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull1 = (presenter) != (null);
                if (presenterJavaLangObjectNull1) {



                    presenter.onClickSave(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}

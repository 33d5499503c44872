/*
 * Wires the crop screen's two text views to a CancelSaveView: the first forwards clicks to
 * onClickCancel and the second to onClickSave, both through ClickListener and notifyClick. No view
 * model data is pushed into views. executeBindings only installs the two click listeners, and only
 * when the full-invalidate bit 0x4 is set, which the constructor does once.
 */
package com.dralelix.app.seller.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralelix.app.seller.member.BR;
import com.dralelix.app.seller.member.R;
import com.dralelix.app.seller.member.listener.ClickListener;
import com.dralelix.app.seller.member.presentation.view.CancelSaveView;
import com.dralelix.app.seller.member.presentation.viewmodel.CropImageViewModel;
import com.theartofdev.edmodo.cropper.CropImageView;

public class CropImageBinding extends CropImageBaseBinding implements ClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback4;

    static {
        // The toolbar and cropper are located by id rather than by binding tag, and this table
        // places them at indices 3 and 4 of the bindings array.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.cropperImage, 4);
    }

    public CropImageBinding(DataBindingComponent bindingComponent, View root) {
        // Maps 5 views: indices 0 to 2 are found by tag and indices 3 and 4 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CropImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses one observer slot, handled by case 0 of onFieldChange; the cropper and toolbar go
        // to the base class from their id-mapped indices.
        super(bindingComponent, root, 1
                , (CropImageView) bindings[4]
                , (Toolbar) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickListener(this, 2);
        mCallback4 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidate bit and the only bit that executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            setViewModel((CropImageViewModel) variable);
        } else if (BR.VIEW == variableId) {
            setHandler((CancelSaveView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(CropImageViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    public void setHandler(CancelSaveView handler) {
        this.presenter = handler;
        synchronized (this) {
            // 0x2 marks the presenter change; the listeners look up the presenter at click time,
            // so no view needs rebinding for it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.VIEW);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChange((CropImageViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChange(CropImageViewModel ViewModel, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CancelSaveView presenter = this.presenter;
        // The listeners are fixed objects, so they are set once, and a later presenter change
        // needs no reinstall.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback4);
            this.mboundView2.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void notifyClick(int sourceView, View callbackView) {
        // An unknown source id falls to default and is ignored; in either known case, a null
        // presenter means the click is dropped.
        switch (sourceView) {
            case 1:
                {
                    CancelSaveView presenter = this.presenter;
                    if (presenter != null) {
                        presenter.onClickCancel(callbackView);
                    }
                    break;
                }
            case 2:
                {
                    CancelSaveView presenter = this.presenter;
                    if (presenter != null) {
                        presenter.onClickSave(callbackView);
                    }
                    break;
                }
            default:
                break;
        }
    }
}

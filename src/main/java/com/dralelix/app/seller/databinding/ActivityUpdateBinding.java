/*
 * Connects the update screen layout to its binding base. The constructor resolves six views: the
 * root plus the five ids in the static map. It hands five of them to the StatusBinding constructor
 * and schedules a first rebind. A presenter can be set through setVariable or setModel, but no
 * view here is driven by a variable, so each rebind pass only clears the pending flags.
 */
package com.dralelix.app.seller.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralelix.app.module.base.widget.DralelixImageView;
import com.dralelix.app.seller.R;
import com.dralelix.app.seller.presentation.presenter.ItemPresenter;
import com.dralelix.framework.core.BindingIds;

/**
 * Binding for the app update layout.
 */
public class ActivityUpdateBinding extends StatusBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Each value is a slot in the array that mapBindings returns, and the constructor reads
        // slots 1 to 5 by these numbers. A change here must be matched in the constructor's casts.
        viewIds.put(R.id.btnClose, 1);
        viewIds.put(R.id.imgUpdate, 2);
        viewIds.put(R.id.txtUpdateTitle, 3);
        viewIds.put(R.id.txtUpdateDesc, 4);
        viewIds.put(R.id.btnUpdate, 5);
    }

    // views
    private final RelativeLayout rootLayout;

    // dirty flags
    private long dirtyFlags = -1;

    public ActivityUpdateBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots are requested because slot 0 holds the root layout that the constructor casts,
        // in addition to the five mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includedLayouts, viewIds));
    }

    private ActivityUpdateBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (AppCompatImageView) bindings[1],
                (AppCompatButton) bindings[5],
                (DralelixImageView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class sets. Any non-zero value makes hasPendingBindings
            // report true until executeBindings resets it to 0.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.ID_VIEW == variableId) {
            setModel((ItemPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(ItemPresenter model) {
        // Only stores the presenter: no dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from it.
        this.presenter = model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}

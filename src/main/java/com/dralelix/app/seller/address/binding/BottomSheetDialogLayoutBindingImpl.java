/*
 * Builds the bottom sheet binding by finding every child view by id and placing it in a 28-slot
 * array, then passing the views to the base type in its field order, with the root
 * NestedScrollView in slot 0. It observes nothing and binds no variables, so its dirty-flag cycle
 * only records that a pass is pending and clears that record when the pass runs.
 */
package com.dralelix.app.seller.address.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralelix.app.module.base.widget.DralelixImageView;
import com.dralelix.app.seller.address.R;

public class BottomSheetDialogLayoutBindingImpl extends BottomSheetDialogLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each child view is found by id and placed in slots 1 to 27; slot 0 holds the root, which
        // the constructor casts to NestedScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.instant_courir_info, 1);
        sViewsWithIds.put(R.id.info_layout, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.message, 5);
        sViewsWithIds.put(R.id.layoutProduct, 6);
        sViewsWithIds.put(R.id.imageViewProduct, 7);
        sViewsWithIds.put(R.id.textProductName, 8);
        sViewsWithIds.put(R.id.textProductPrice, 9);
        sViewsWithIds.put(R.id.textProductComment, 10);
        sViewsWithIds.put(R.id.spinnerTitle, 11);
        sViewsWithIds.put(R.id.spinner, 12);
        sViewsWithIds.put(R.id.spinnerDivider, 13);
        sViewsWithIds.put(R.id.tilEdit, 14);
        sViewsWithIds.put(R.id.edtEdit, 15);
        sViewsWithIds.put(R.id.text1Layout, 16);
        sViewsWithIds.put(R.id.text1, 17);
        sViewsWithIds.put(R.id.text2Layout, 18);
        sViewsWithIds.put(R.id.text2, 19);
        sViewsWithIds.put(R.id.text3Layout, 20);
        sViewsWithIds.put(R.id.text3, 21);
        sViewsWithIds.put(R.id.progressLayout, 22);
        sViewsWithIds.put(R.id.progressText, 23);
        sViewsWithIds.put(R.id.imageProgressBar, 24);
        sViewsWithIds.put(R.id.negativeButton, 25);
        sViewsWithIds.put(R.id.positiveButton, 26);
        sViewsWithIds.put(R.id.netralButton, 27);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final NestedScrollView mboundView0;

    public BottomSheetDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 28 is one root slot plus the 27 id'd views; a view added to the layout needs a new slot
        // number here, in sViewsWithIds and in the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private BottomSheetDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields because nothing is observed, which is also why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[15]
            , (DralelixImageView) bindings[3]
            , (ContentLoadingProgressBar) bindings[24]
            , (DralelixImageView) bindings[7]
            , (LinearLayout) bindings[2]
            , (CardView) bindings[1]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[5]
            , (Button) bindings[25]
            , (Button) bindings[27]
            , (Button) bindings[26]
            , (LinearLayout) bindings[22]
            , (TextView) bindings[23]
            , (AppCompatSpinner) bindings[12]
            , (View) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[19]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[21]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextInputLayout) bindings[14]
            , (TextView) bindings[4]
            );
        // The root is kept here because the base type has no field for it; its tag is cleared and
        // the root tag set, as in the other bindings.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; it marks a pass as pending until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until the first executeBindings, because the
        // constructor's invalidateAll sets 0x1.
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
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pass only takes and clears the flags and writes no view, so what this sheet shows
        // comes from the layout or from code that uses the public fields.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

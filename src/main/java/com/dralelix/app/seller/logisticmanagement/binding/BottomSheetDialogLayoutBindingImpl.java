/*
 * Builds a BottomSheetDialogLayoutBinding from an inflated bottom sheet layout. mapBindings
 * collects 28 views, the root at slot 0 and 27 found by id, and the private constructor casts each
 * slot into the parent's fields. The layout has no variables or observed fields. The dirty-flag
 * cycle still runs, but executeBindings writes to no view, so its only effect is clearing the
 * pending flag.
 */
package com.dralelix.app.seller.logisticmanagement.binding;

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
import com.dralelix.app.seller.logisticmanagement.R;

public class BottomSheetDialogLayoutBindingImpl extends BottomSheetDialogLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the bindings array, and the constructor must cast each slot to the
        // type declared for it. For example, slot 15 (edtEdit) becomes a TextInputEditText and
        // slot 24 (imageProgressBar) a ContentLoadingProgressBar.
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
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    private final NestedScrollView scrollView;

    public BottomSheetDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 28 covers slots 0 through 27: the root plus the 27 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private BottomSheetDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, matching onFieldChange, which handles none. The arguments follow the
        // parent constructor's order, not slot order; for example, negativeButton is slot 25,
        // netralButton 27 and positiveButton 26.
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
        // Slot 0 is the root NestedScrollView. It has no public field, and its tag is cleared
        // before setRootTag attaches this binding to the root.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit this class uses and stands for a full invalidation.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, every field change is reported as leaving the binding clean.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is what lets hasPendingBindings return false after a pass; no
            // view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

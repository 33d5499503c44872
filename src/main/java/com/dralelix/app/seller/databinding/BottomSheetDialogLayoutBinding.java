/*
 * Supplies the views of the bottom sheet dialog layout to BottomSheetBinding. The constructor
 * resolves 28 views (the root plus the 27 ids in the static map) and passes 27 of them to the base
 * class in the order its constructor expects. No variables or observables are bound: setVariable
 * accepts any id without storing it, onFieldChange never requests a rebind, and executeBindings
 * only clears the pending flags.
 */
package com.dralelix.app.seller.databinding;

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
import com.dralelix.app.seller.R;

/**
 * Binding for the bottom sheet dialog layout.
 */
public class BottomSheetDialogLayoutBinding extends BottomSheetBinding {


    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Values are slots 1 to 27 in the array from mapBindings. Slot 0 is the root scroll view,
        // which is why the array size passed to mapBindings is 28.
        viewIds.put(R.id.instant_courir_info, 1);
        viewIds.put(R.id.info_layout, 2);
        viewIds.put(R.id.image, 3);
        viewIds.put(R.id.title, 4);
        viewIds.put(R.id.message, 5);
        viewIds.put(R.id.layoutProduct, 6);
        viewIds.put(R.id.imageViewProduct, 7);
        viewIds.put(R.id.textProductName, 8);
        viewIds.put(R.id.textProductPrice, 9);
        viewIds.put(R.id.textProductComment, 10);
        viewIds.put(R.id.spinnerTitle, 11);
        viewIds.put(R.id.spinner, 12);
        viewIds.put(R.id.spinnerDivider, 13);
        viewIds.put(R.id.tilEdit, 14);
        viewIds.put(R.id.edtEdit, 15);
        viewIds.put(R.id.text1Layout, 16);
        viewIds.put(R.id.text1, 17);
        viewIds.put(R.id.text2Layout, 18);
        viewIds.put(R.id.text2, 19);
        viewIds.put(R.id.text3Layout, 20);
        viewIds.put(R.id.text3, 21);
        viewIds.put(R.id.progressLayout, 22);
        viewIds.put(R.id.progressText, 23);
        viewIds.put(R.id.imageProgressBar, 24);
        viewIds.put(R.id.negativeButton, 25);
        viewIds.put(R.id.positiveButton, 26);
        viewIds.put(R.id.netralButton, 27);
    }

    // views
    private final NestedScrollView scrollView;

    // dirty flags
    private long dirtyFlags = -1;

    public BottomSheetDialogLayoutBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 28, includedLayouts, viewIds));
    }

    private BottomSheetDialogLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observation slots are requested because nothing is observed. The view arguments
        // follow the base constructor's parameter order, not the slot order: for example, slots
        // 25, 27 and 26 (negativeButton, netralButton and positiveButton in the map) are passed in
        // that sequence. Moving an entry here or in the map changes which view lands in which base
        // field.
        super(bindingComponent, view, 0
                , (TextInputEditText) bindings[15],
                (DralelixImageView) bindings[3],
                (ContentLoadingProgressBar) bindings[24],
                (DralelixImageView) bindings[7],
                (LinearLayout) bindings[2],
                (CardView) bindings[1],
                (LinearLayout) bindings[6],
                (TextView) bindings[5],
                (Button) bindings[25],
                (Button) bindings[27],
                (Button) bindings[26],
                (LinearLayout) bindings[22],
                (TextView) bindings[23],
                (AppCompatSpinner) bindings[12],
                (View) bindings[13],
                (TextView) bindings[11],
                (TextView) bindings[17],
                (LinearLayout) bindings[16],
                (TextView) bindings[19],
                (LinearLayout) bindings[18],
                (TextView) bindings[21],
                (LinearLayout) bindings[20],
                (TextView) bindings[10],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextInputLayout) bindings[14],
                (TextView) bindings[4]);
        this.scrollView = (NestedScrollView) bindings[0];
        // Clears the root view's tag before setRootTag ties the view to this binding.
        this.scrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting this single bit makes hasPendingBindings true until the next executeBindings
            // pass resets it to 0.
            dirtyFlags = 0x1L;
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
        // Returns true for every id, including unknown ones, and keeps no reference to the value.
        return true;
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

/*
 * Binds the chat dialog layout to the view fields declared in ChatDialogFormBinding, with no data
 * expressions. The public constructor lets the data binding runtime's mapBindings walk the
 * inflated hierarchy into a 28-slot array. The private constructor casts each slot and passes it
 * up in the superclass's parameter order. The layout declares no variables or observables, so the
 * dirty flag only records whether the first binding pass has run, and executeBindings clears that
 * flag without touching any view.
 */
package com.dralelix.app.chat.databinding;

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

import com.dralelix.app.chat.R;
import com.dralelix.app.module.base.widget.DralelixImageView;

public class ChatDialogBinding extends ChatDialogFormBinding {

    /**
     * There are no included layouts, so mapBindings gets no include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the bindings array. Slot 0 is reserved for the root,
        // so the ids use 1 to 27 and the array needs 28 slots.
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
    // views
    private final NestedScrollView scrollView;
    private long mDirtyFlags = -1;
    public ChatDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 28 is one slot for the root plus the 27 ids in sViewsWithIds. A smaller count would
        // leave the highest-numbered views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ChatDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered. The arguments follow
        // the superclass parameter order, and each index comes from sViewsWithIds: for example,
        // edtEdit is R.id.edtEdit at slot 15 and title is slot 4.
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
        // mapBindings stores the root NestedScrollView at index 0.
        this.scrollView = (NestedScrollView) bindings[0];
        // Clears the binding tag that mapBindings used to locate the root.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so one executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and it means the initial pass is still
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings resets the flag to 0.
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
        // No observable fields are ever registered, so no field change can mark this binding
        // dirty.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock invalidateAll uses. An invalidation that
        // arrives afterwards sets the flag again and requests another pass. No views need
        // updating.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds the withdrawal dialog layout. The constructor walks the root view once, putting views into
 * a 28-slot array: slot 0 is the root scroll view and slots 1–27 are the views whose ids are in
 * the table below. Each slot is cast to its widget type and passed to the parent constructor. No
 * variables or observables are bound here, so the dirty flag only records that a rebind was
 * requested, and executeBindings clears it.
 */
package com.dralelix.app.seller.withdrawal.binding;

import android.view.View;

import com.dralelix.app.seller.withdrawal.R;

public class BottomSheetDialogLayoutBindingImpl extends BottomSheetDialogLayoutBinding {

  private static final IncludedLayouts sIncludes = null;

  /**
   * Maps each layout id to its slot in the bindings array. mapBindings places each found view by
   * this table, so a slot number here must match the index the constructor casts for that view's
   * type.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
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
  private final android.support.v4.widget.NestedScrollView scrollView;
  /**
   * Starts as all ones so the binding counts as pending before invalidateAll first runs. It is
   * read and written only inside synchronized(this) blocks.
   */
  private long dirtyFlags = -1;

  public BottomSheetDialogLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
    // 28 is the slot count: the root plus the 27 mapped ids. sIncludes is null because the table
    // lists no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private BottomSheetDialogLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observable fields this binding registers. The casts must follow the
    // parent constructor's parameter order, because a mismatched index would cast the wrong view.
    super(bindingComponent, root, 0
        , (android.support.design.widget.TextInputEditText) bindings[15]
        , (com.dralelix.app.module.base.widget.DralelixImageView) bindings[3]
        , (android.support.v4.widget.ContentLoadingProgressBar) bindings[24]
        , (com.dralelix.app.module.base.widget.DralelixImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[2]
        , (android.support.v7.widget.CardView) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.Button) bindings[25]
        , (android.widget.Button) bindings[27]
        , (android.widget.Button) bindings[26]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.support.v7.widget.AppCompatSpinner) bindings[12]
        , (android.view.View) bindings[13]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[17]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.TextView) bindings[19]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.TextView) bindings[21]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.support.design.widget.TextInputLayout) bindings[14]
        , (android.widget.TextView) bindings[4]
        );
    this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
    // Clears the tag that mapBindings used to find the root view. setRootTag then attaches this
    // binding to the root so it can be looked up from that view.
    this.scrollView.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules the first pass of executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the initial -1, means a rebind is still pending.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
        return true;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are ever registered, so this reports no change for every call.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only takes and clears the flags under the lock. There are no variables to push into views,
    // and clearing the flags lets hasPendingBindings return false afterwards.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}

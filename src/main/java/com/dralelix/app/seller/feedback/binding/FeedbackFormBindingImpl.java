/*
 * Builds the concrete feedback form binding: the view tree under a root is mapped into a 28-entry
 * array, the entries are cast and handed to FeedbackFormBinding's constructor, and the root is
 * tagged with this binding. There are no variables or observed fields, so its binding cycle only
 * sets one dirty bit and clears it again in executeBindings.
 */
package com.dralelix.app.seller.feedback.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;

import com.dralelix.app.seller.feedback.R;

public class FeedbackFormBindingImpl extends FeedbackFormBinding {

  /**
   * sIncludes is null, so mapBindings treats no child layout as an included binding.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;

    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so numbering starts
    // at 1, and the array size of 28 is the root plus these 27 ids.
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
  private final NestedScrollView mboundView0;

  private long mDirtyFlags = -1;

  /**
   * mapBindings fills the array from root using sViewsWithIds before the private constructor runs,
   * because the array has to be built inside the this(...) call, which must come first.
   */
  public FeedbackFormBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds)
    );
  }

  private FeedbackFormBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast index must match the slot given to that view's id in the static block. For
    // example, editText takes bindings[15] because R.id.edtEdit was put at 15, and netralButton
    // takes bindings[27] from R.id.netralButton; a wrong index throws ClassCastException or binds
    // the wrong widget.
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
    // Slot 0 holds the NestedScrollView root. Its tag is cleared, and setRootTag records this
    // binding on root so the binding can later be found from the view.
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so hasPendingBindings reports true until executeBindings has run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This is an assignment rather than an OR, so the initial -1 (all bits set) is replaced by
      // the single bit 0x1.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True whenever any dirty bit is set, that is, from construction or invalidateAll until
      // executeBindings clears the bits.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes and clears the flags under the same lock that invalidateAll uses; with no bound
    // expressions, clearing them is the whole effect.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}

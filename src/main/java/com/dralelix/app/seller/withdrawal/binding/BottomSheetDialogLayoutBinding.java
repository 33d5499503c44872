/*
 * Abstract data-binding base for the withdrawal bottom sheet. It holds a final reference to each
 * view of the layout and hands the binding component, the root view and the local field count to
 * ViewDataBinding. A concrete subclass supplies the views through the constructor, which stores
 * each one in the field of the same name.
 */
package com.dralelix.app.seller.withdrawal.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralelix.app.module.base.widget.DralelixImageView;

/**
 * Base of the withdrawal bottom sheet binding (bottom_sheet_dialog_layout): its views, in the
 * order of the constructor.
 */
public abstract class BottomSheetDialogLayoutBinding extends ViewDataBinding {
  /**
   * Public and final, so screens reach the views directly without findViewById and cannot reassign
   * them.
   */
  public final TextInputEditText edtEdit;
  public final DralelixImageView image;
  public final ContentLoadingProgressBar imageProgressBar;
  public final DralelixImageView imageViewProduct;
  public final LinearLayout infoLayout;
  public final CardView instantCourirInfo;
  public final LinearLayout layoutProduct;
  public final TextView message;
  /**
   * Three buttons of one type: the constructor tells them apart only by position, so a swapped
   * argument still compiles and wires the wrong button.
   */
  public final Button negativeButton;
  public final Button netralButton;
  public final Button positiveButton;
  public final LinearLayout progressLayout;
  public final TextView progressText;
  /**
   * The spinner has its own title and divider views, passed right after it.
   */
  public final AppCompatSpinner spinner;
  public final View spinnerDivider;
  public final TextView spinnerTitle;
  /**
   * Each numbered text comes with its own LinearLayout container, passed right after the text.
   */
  public final TextView text1;
  public final LinearLayout text1Layout;
  public final TextView text2;
  public final LinearLayout text2Layout;
  public final TextView text3;
  public final LinearLayout text3Layout;
  public final TextView textProductComment;
  public final TextView textProductName;
  public final TextView textProductPrice;
  public final TextInputLayout tilEdit;
  public final TextView title;

  /**
   * localFieldCount is the number of observable objects the binding tracks. The views follow in
   * the order of the fields, and many share a type, so only that order maps them correctly.
   */
  protected BottomSheetDialogLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextInputEditText edtEdit,
      DralelixImageView image,
      ContentLoadingProgressBar imageProgressBar,
      DralelixImageView imageViewProduct,
      LinearLayout infoLayout,
      CardView instantCourirInfo,
      LinearLayout layoutProduct,
      TextView message,
      Button negativeButton,
      Button netralButton,
      Button positiveButton,
      LinearLayout progressLayout,
      TextView progressText,
      AppCompatSpinner spinner,
      View spinnerDivider,
      TextView spinnerTitle,
      TextView text1,
      LinearLayout text1Layout,
      TextView text2,
      LinearLayout text2Layout,
      TextView text3,
      LinearLayout text3Layout,
      TextView textProductComment,
      TextView textProductName,
      TextView textProductPrice,
      TextInputLayout tilEdit,
      TextView title) {
    // The base class is initialised before the views are stored, since Java requires the super
    // call first.
    super(bindingComponent, root, localFieldCount);
    this.edtEdit = edtEdit;
    this.image = image;
    this.imageProgressBar = imageProgressBar;
    this.imageViewProduct = imageViewProduct;
    this.infoLayout = infoLayout;
    this.instantCourirInfo = instantCourirInfo;
    this.layoutProduct = layoutProduct;
    this.message = message;
    this.negativeButton = negativeButton;
    this.netralButton = netralButton;
    this.positiveButton = positiveButton;
    this.progressLayout = progressLayout;
    this.progressText = progressText;
    this.spinner = spinner;
    this.spinnerDivider = spinnerDivider;
    this.spinnerTitle = spinnerTitle;
    this.text1 = text1;
    this.text1Layout = text1Layout;
    this.text2 = text2;
    this.text2Layout = text2Layout;
    this.text3 = text3;
    this.text3Layout = text3Layout;
    this.textProductComment = textProductComment;
    this.textProductName = textProductName;
    this.textProductPrice = textProductPrice;
    this.tilEdit = tilEdit;
    this.title = title;
  }
}

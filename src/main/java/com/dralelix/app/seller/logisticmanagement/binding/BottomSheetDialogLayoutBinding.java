/*
 * Holds typed references to every view of the bottom sheet dialog layout: a title and message, a
 * product section with image, name, price and comment, a spinner with title and divider, a text
 * input, three text rows, a progress row and three buttons. It declares no bindable variables, so
 * these views are reached only through the public fields. The constructor only stores the views
 * its subclass extracts from the inflated hierarchy.
 */
package com.dralelix.app.seller.logisticmanagement.binding;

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

public abstract class BottomSheetDialogLayoutBinding extends ViewDataBinding {
  /**
   * Filled from the view with id edtEdit, while tilEdit holds the TextInputLayout with id tilEdit.
   */
  public final TextInputEditText editText;

  /**
   * Filled from the view with id image; imageViewProduct below comes from the id imageViewProduct.
   */
  public final DralelixImageView imageView;

  public final ContentLoadingProgressBar progressBar;

  public final DralelixImageView imageViewProduct;

  public final LinearLayout infoLayout;

  /**
   * Filled from the view with id instant_courir_info, not from a view with id cardView.
   */
  public final CardView cardView;

  public final LinearLayout layoutProduct;

  /**
   * Filled from the view with id message.
   */
  public final TextView messageText;

  public final Button negativeButton;

  public final Button netralButton;

  public final Button positiveButton;

  public final LinearLayout progressLayout;

  public final TextView progressText;

  public final AppCompatSpinner spinner;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  public final View spinnerDivider;

  public final TextView spinnerTitle;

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
   * The subclass passes 0 for _localFieldCount because this layout observes nothing.
   */
  protected BottomSheetDialogLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText editText, DralelixImageView imageView,
      ContentLoadingProgressBar progressBar, DralelixImageView imageViewProduct,
      LinearLayout infoLayout, CardView cardView, LinearLayout layoutProduct, TextView messageText,
      Button negativeButton, Button netralButton, Button positiveButton,
      LinearLayout progressLayout, TextView progressText, AppCompatSpinner spinner,
      View spinnerDivider, TextView spinnerTitle, TextView text1, LinearLayout text1Layout,
      TextView text2, LinearLayout text2Layout, TextView text3, LinearLayout text3Layout,
      TextView textProductComment, TextView textProductName, TextView textProductPrice,
      TextInputLayout tilEdit, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.imageViewProduct = imageViewProduct;
    this.infoLayout = infoLayout;
    this.cardView = cardView;
    this.layoutProduct = layoutProduct;
    this.messageText = messageText;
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

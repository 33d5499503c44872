/*
 * Holds direct references to the widgets of the feedback form layout: title and message texts, a
 * product card, a spinner, a text input, three text rows, a progress area and the negative, netral
 * and positive buttons. The class is an abstract ViewDataBinding whose protected constructor
 * stores each widget once, and FeedbackFormBindingImpl is the subclass that locates the views and
 * calls it. It declares no bindable variables, so callers read and change the widgets directly.
 */
package com.dralelix.app.seller.feedback.binding;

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
 * Being abstract, it is created only through a subclass such as FeedbackFormBindingImpl that has
 * already located the views, and it adds no methods beyond its constructor.
 */
public abstract class FeedbackFormBinding extends ViewDataBinding {

  /**
   * Every field is final and set only in the constructor, so each keeps pointing at the same
   * widget for the life of the binding.
   */
  public final TextInputEditText editText;
  public final DralelixImageView image;
  public final ContentLoadingProgressBar imageProgressBar;
  public final DralelixImageView productImage;
  public final LinearLayout infoLayout;
  public final CardView courierInfoCard;
  public final LinearLayout productLayout;
  public final TextView messageText;
  public final Button negativeButton;
  public final Button netralButton;
  public final Button positiveButton;
  public final LinearLayout progressLayout;
  public final TextView progressText;
  public final AppCompatSpinner spinner;
  public final View spinnerDivider;
  public final TextView spinnerTitle;
  public final TextView text1;
  public final LinearLayout text1Layout;
  public final TextView text2;
  public final LinearLayout text2Layout;
  public final TextView text3;
  public final LinearLayout text3Layout;
  public final TextView productComment;
  public final TextView productName;
  public final TextView productPrice;
  public final TextInputLayout editLayout;
  public final TextView titleText;

  /**
   * Takes the widgets in the same order as the fields are declared and copies each into the field
   * of the same name. Many parameters share a type (TextView, LinearLayout, Button), so swapping
   * two positional arguments still compiles but binds the wrong view.
   */
  protected FeedbackFormBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editText, DralelixImageView image, ContentLoadingProgressBar imageProgressBar,
      DralelixImageView productImage, LinearLayout infoLayout, CardView courierInfoCard,
      LinearLayout productLayout, TextView messageText, Button negativeButton, Button netralButton,
      Button positiveButton, LinearLayout progressLayout, TextView progressText,
      AppCompatSpinner spinner, View spinnerDivider, TextView spinnerTitle, TextView text1,
      LinearLayout text1Layout, TextView text2, LinearLayout text2Layout, TextView text3,
      LinearLayout text3Layout, TextView productComment, TextView productName, TextView productPrice,
      TextInputLayout editLayout, TextView titleText) {
    // _localFieldCount tells ViewDataBinding how many observable registration slots to reserve;
    // FeedbackFormBindingImpl passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.image = image;
    this.imageProgressBar = imageProgressBar;
    this.productImage = productImage;
    this.infoLayout = infoLayout;
    this.courierInfoCard = courierInfoCard;
    this.productLayout = productLayout;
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
    this.productComment = productComment;
    this.productName = productName;
    this.productPrice = productPrice;
    this.editLayout = editLayout;
    this.titleText = titleText;
  }
}

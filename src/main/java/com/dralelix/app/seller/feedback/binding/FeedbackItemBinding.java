/*
 * Holds the views of one feedback list row and the two objects bound to it, a
 * FeedbackListItemViewModel and a ReviewClickListener. The constructor stores each view in a final
 * field. Both variables sit in protected, non-@Bindable fields that start as null. Abstract
 * setters fill them, and plain getters return them, so a row holder can read back what was bound
 * when it reuses the row.
 */
package com.dralelix.app.seller.feedback.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.TextView;
import com.dralelix.app.module.base.widget.DralelixImageView;
import com.dralelix.app.seller.feedback.presentation.view.ReviewClickListener;
import com.dralelix.app.seller.feedback.presentation.viewmodel.FeedbackListItemViewModel;

/**
 * Base of the feedback list row binding (item_feedback_list): the views the row holder reads and its variables.
 */
public abstract class FeedbackItemBinding extends ViewDataBinding {
  /**
   * All view fields are final and set once in the constructor.
   */
  public final DralelixImageView imgExpandArrow;
  public final DralelixImageView selectedView;
  public final DralelixImageView imgBuyerAvatar;
  public final DralelixImageView imgItem;
  /**
   * line1 and line2 are plain View references, so only View methods are reachable on them without
   * a cast.
   */
  public final View line1;
  public final View line2;
  public final ConstraintLayout firstActionView;
  public final ConstraintLayout secondActionView;
  public final LinearLayoutCompat linearLayoutRating;
  public final ConstraintLayout expandedView;
  public final AppCompatRatingBar ratingProduct;
  public final TextView ratingProductTitle;
  public final AppCompatRatingBar ratingService;
  public final TextView ratingServiceTitle;
  public final AppCompatRatingBar ratingShipping;
  public final TextView ratingShippingTitle;
  public final TextView shopNameText;
  public final TextView authorText;
  public final TextView contentText;
  public final TextView replyText;
  public final TextView dateText;
  public final TextView photoUrlText;
  public final TextView replyDateText;
  public final TextView txtReviewTitle;

  /**
   * Starts null; set only through the subclass's setViewModel.
   */
  protected FeedbackListItemViewModel viewModel;
  /**
   * Holds the row's click listener; getPresenter returns it unchanged.
   */
  protected ReviewClickListener presenter;

  /**
   * Positional arguments in field order. The four DralelixImageView parameters lead the list, and
   * the eight TextViews from shopNameText to txtReviewTitle end it, so a misordered argument of
   * the same type still compiles. Add a view as field, parameter and assignment at matching
   * positions.
   */
  protected FeedbackItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      DralelixImageView imgExpandArrow, DralelixImageView selectedView, DralelixImageView imgBuyerAvatar, DralelixImageView imgItem, View line1, View line2, ConstraintLayout firstActionView, ConstraintLayout secondActionView, LinearLayoutCompat linearLayoutRating, ConstraintLayout expandedView, AppCompatRatingBar ratingProduct, TextView ratingProductTitle, AppCompatRatingBar ratingService, TextView ratingServiceTitle, AppCompatRatingBar ratingShipping, TextView ratingShippingTitle, TextView shopNameText, TextView authorText, TextView contentText, TextView replyText, TextView dateText, TextView photoUrlText, TextView replyDateText, TextView txtReviewTitle) {
    // First statement by Java rule; the base stores the component, root and observable field
    // count.
    super(bindingComponent, root, localFieldCount);
    this.imgExpandArrow = imgExpandArrow;
    this.selectedView = selectedView;
    this.imgBuyerAvatar = imgBuyerAvatar;
    this.imgItem = imgItem;
    this.line1 = line1;
    this.line2 = line2;
    this.firstActionView = firstActionView;
    this.secondActionView = secondActionView;
    this.linearLayoutRating = linearLayoutRating;
    this.expandedView = expandedView;
    this.ratingProduct = ratingProduct;
    this.ratingProductTitle = ratingProductTitle;
    this.ratingService = ratingService;
    this.ratingServiceTitle = ratingServiceTitle;
    this.ratingShipping = ratingShipping;
    this.ratingShippingTitle = ratingShippingTitle;
    this.shopNameText = shopNameText;
    this.authorText = authorText;
    this.contentText = contentText;
    this.replyText = replyText;
    this.dateText = dateText;
    this.photoUrlText = photoUrlText;
    this.replyDateText = replyDateText;
    this.txtReviewTitle = txtReviewTitle;
  }

  /**
   * Abstract; the subclass stores the model and refreshes the row's views.
   */
  public abstract void setViewModel(FeedbackListItemViewModel viewModel);

  /**
   * Abstract; the subclass stores the listener the row's clicks should reach.
   */
  public abstract void setPresenter(ReviewClickListener presenter);

  /**
   * Returns null until setViewModel has stored a model; a recycled row returns the last model
   * bound to it.
   */
  public FeedbackListItemViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Same null rule as getViewModel, for the listener.
   */
  public ReviewClickListener getPresenter() {
    return presenter;
  }
}

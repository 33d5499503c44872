/*
 * Holds the views of the feedback detail screen and the two objects that drive it, a
 * FeedbackDetailViewModel and a ReviewView click handler. The constructor stores every view in a
 * final field. The view model and handler fields are protected, are not @Bindable, and start as
 * null. Filling them is left to the abstract setters, and only the view model can be read back,
 * through getViewModel.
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
import com.dralelix.app.module.base.widget.LoadingView;
import com.dralelix.app.seller.feedback.presentation.view.ReviewView;
import com.dralelix.app.seller.feedback.presentation.viewmodel.FeedbackDetailViewModel;

/**
 * Base of the feedback detail binding (activity_feedback_detail): the views the screen reads and its variables.
 */
public abstract class FeedbackBinding extends ViewDataBinding {
  /**
   * View fields are final and set once by the constructor.
   */
  public final DralelixImageView imageAvatar;
  public final DralelixImageView imageProduct;
  public final View line1;
  public final View line2;
  public final ConstraintLayout linearLayoutOrderNumber;
  public final LinearLayoutCompat linearLayoutRating;
  public final LinearLayoutCompat contentLayout;
  public final LoadingView loadingView;
  public final AppCompatRatingBar ratingProduct;
  public final TextView ratingProductTitle;
  public final AppCompatRatingBar ratingService;
  public final TextView ratingServiceTitle;
  public final AppCompatRatingBar ratingShipping;
  public final TextView ratingShippingTitle;
  public final TextView txtFeedbackOrderNumber;
  public final TextView firstTextView;
  public final TextView secondTextView;
  public final TextView thirdTextView;
  public final TextView sixthTextView;
  public final TextView seventhTextView;
  public final TextView txtReviewTitle;

  protected FeedbackDetailViewModel viewModel;
  /**
   * Typed ReviewView although its name says presenter. This type has no getter for it.
   */
  protected ReviewView presenter;

  /**
   * Positional arguments in field order. The five numbered TextViews and the three rating title
   * TextViews sit beside each other with the same type, so a shifted argument compiles and
   * silently binds the wrong text view.
   */
  protected FeedbackBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      DralelixImageView imageAvatar, DralelixImageView imageProduct, View line1, View line2, ConstraintLayout linearLayoutOrderNumber, LinearLayoutCompat linearLayoutRating, LinearLayoutCompat contentLayout, LoadingView loadingView, AppCompatRatingBar ratingProduct, TextView ratingProductTitle, AppCompatRatingBar ratingService, TextView ratingServiceTitle, AppCompatRatingBar ratingShipping, TextView ratingShippingTitle, TextView txtFeedbackOrderNumber, TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView sixthTextView, TextView seventhTextView, TextView txtReviewTitle) {
    // Must run first; localFieldCount tells the base how many observable fields it tracks.
    super(bindingComponent, root, localFieldCount);
    this.imageAvatar = imageAvatar;
    this.imageProduct = imageProduct;
    this.line1 = line1;
    this.line2 = line2;
    this.linearLayoutOrderNumber = linearLayoutOrderNumber;
    this.linearLayoutRating = linearLayoutRating;
    this.contentLayout = contentLayout;
    this.loadingView = loadingView;
    this.ratingProduct = ratingProduct;
    this.ratingProductTitle = ratingProductTitle;
    this.ratingService = ratingService;
    this.ratingServiceTitle = ratingServiceTitle;
    this.ratingShipping = ratingShipping;
    this.ratingShippingTitle = ratingShippingTitle;
    this.txtFeedbackOrderNumber = txtFeedbackOrderNumber;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.txtReviewTitle = txtReviewTitle;
  }

  public abstract void setViewModel(FeedbackDetailViewModel viewModel);

  /**
   * Named setClickHandler here, while the field it relates to is called presenter.
   */
  public abstract void setClickHandler(ReviewView clickHandler);

  /**
   * Returns the field as is, null if setViewModel has not yet stored a model; callers should check
   * before use.
   */
  public FeedbackDetailViewModel getViewModel() {
    return viewModel;
  }
}

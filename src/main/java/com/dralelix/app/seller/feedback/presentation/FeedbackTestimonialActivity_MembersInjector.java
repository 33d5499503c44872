/*
 * Writes the supplied ViewModelProvider.Factory straight into a FeedbackTestimonialActivity's
 * viewModelFactory field.
 */
package com.dralelix.app.seller.feedback.presentation;

import android.arch.lifecycle.ViewModelProvider;

public final class FeedbackTestimonialActivity_MembersInjector {
  public static void injectViewModelFactory(
      FeedbackTestimonialActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Writes the supplied ViewModelProvider.Factory straight into a FeedbackDetailActivity's
 * viewModelFactory field.
 */
package com.dralelix.app.seller.feedback.presentation;

import android.arch.lifecycle.ViewModelProvider;

public final class FeedbackDetailActivity_MembersInjector {
  public static void injectViewModelFactory(
      FeedbackDetailActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Builds FeedbackTestimonialViewModel objects for dependency injection. The stored field named
 * viewModelProvider actually supplies a FeedbackReplyUseCase. Each get() calls provideInstance,
 * which takes a use case from that provider and hands it to a new FeedbackTestimonialViewModel.
 * Since nothing is cached, every get() creates another view model.
 */
package com.dralelix.app.seller.feedback.presentation.viewmodel;

import com.dralelix.app.module.biz.feedback.FeedbackReplyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackTestimonialViewModel_Factory implements Factory<FeedbackTestimonialViewModel> {
  private final Provider<FeedbackReplyUseCase> viewModelProvider;

  public FeedbackTestimonialViewModel_Factory(
      Provider<FeedbackReplyUseCase> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public FeedbackTestimonialViewModel get() {
    return provideInstance(viewModelProvider);
  }

  public static FeedbackTestimonialViewModel_Factory create(
      Provider<FeedbackReplyUseCase> viewModelProvider) {
    return new FeedbackTestimonialViewModel_Factory(viewModelProvider);
  }

  public static FeedbackTestimonialViewModel provideInstance(
      Provider<FeedbackReplyUseCase> viewModelProvider) {
    return new FeedbackTestimonialViewModel(viewModelProvider.get());
  }
}

/*
 * Builds FeedbackDetailViewModel objects for dependency injection. The stored provider, although
 * the field is named viewModelProvider, supplies a FeedbackDetailUseCase. Each get() goes through
 * provideInstance, which pulls a use case from that provider and passes it to a new
 * FeedbackDetailViewModel. Nothing is cached, so every get() yields a separate view model.
 */
package com.dralelix.app.seller.feedback.presentation.viewmodel;

import com.dralelix.app.module.biz.feedback.FeedbackDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackDetailViewModel_Factory implements Factory<FeedbackDetailViewModel> {
  private final Provider<FeedbackDetailUseCase> viewModelProvider;

  public FeedbackDetailViewModel_Factory(
      Provider<FeedbackDetailUseCase> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public FeedbackDetailViewModel get() {
    return provideInstance(viewModelProvider);
  }

  public static FeedbackDetailViewModel_Factory create(
      Provider<FeedbackDetailUseCase> viewModelProvider) {
    return new FeedbackDetailViewModel_Factory(viewModelProvider);
  }

  public static FeedbackDetailViewModel provideInstance(
      Provider<FeedbackDetailUseCase> viewModelProvider) {
    return new FeedbackDetailViewModel(viewModelProvider.get());
  }
}

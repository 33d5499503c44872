/*
 * Builds FeedbackListViewModel objects for dependency injection. The field named viewModelProvider
 * supplies a FeedbackPageUseCase. Each get() delegates to provideInstance, which asks that
 * provider for a use case and constructs a new FeedbackListViewModel around it. No instance is
 * kept, so repeated get() calls return distinct view models.
 */
package com.dralelix.app.seller.feedback.presentation.viewmodel;

import com.dralelix.app.module.biz.feedback.FeedbackPageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackListViewModel_Factory implements Factory<FeedbackListViewModel> {
  private final Provider<FeedbackPageUseCase> viewModelProvider;

  public FeedbackListViewModel_Factory(
      Provider<FeedbackPageUseCase> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public FeedbackListViewModel get() {
    return provideInstance(viewModelProvider);
  }

  public static FeedbackListViewModel_Factory create(
      Provider<FeedbackPageUseCase> viewModelProvider) {
    return new FeedbackListViewModel_Factory(viewModelProvider);
  }

  public static FeedbackListViewModel provideInstance(
      Provider<FeedbackPageUseCase> viewModelProvider) {
    return new FeedbackListViewModel(viewModelProvider.get());
  }
}

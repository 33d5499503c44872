/*
 * Creates NotificationDetailViewModel objects that depend on a GetNotificationInteractor. The
 * factory keeps only the interactor's provider. Each get forwards to provideInstance, which
 * fetches the interactor and passes it to the view model constructor, so every call yields a new
 * view model.
 */
package com.dralelix.app.seller.member.presentation.viewmodel;

import com.dralelix.app.module.biz.notification.GetNotificationInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationDetailViewModelFactory implements Factory<NotificationDetailViewModel> {
  private final Provider<GetNotificationInteractor> getNotificationInteractor;

  public NotificationDetailViewModelFactory(
      Provider<GetNotificationInteractor> getNotificationInteractor) {
    this.getNotificationInteractor = getNotificationInteractor;
  }

  @Override
  public NotificationDetailViewModel get() {
    return provideInstance(getNotificationInteractor);
  }

  public static NotificationDetailViewModel provideInstance(
      Provider<GetNotificationInteractor> getNotificationInteractor) {
    return new NotificationDetailViewModel(getNotificationInteractor.get());
  }

  /**
   * Returns a fresh factory per call; no provider is invoked.
   */
  public static NotificationDetailViewModelFactory create(
      Provider<GetNotificationInteractor> getNotificationInteractor) {
    return new NotificationDetailViewModelFactory(getNotificationInteractor);
  }
}

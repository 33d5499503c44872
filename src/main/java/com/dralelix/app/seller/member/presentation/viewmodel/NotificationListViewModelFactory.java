/*
 * Builds NotificationListViewModel instances from two providers, one for
 * GetNotificationsInteractor and one for GetNotificationUnreadCountInteractor. Construction is
 * lazy: create and the constructor store the providers, and the providers are only asked for their
 * values when get runs provideInstance.
 */
package com.dralelix.app.seller.member.presentation.viewmodel;

import com.dralelix.app.module.biz.notification.GetNotificationUnreadCountInteractor;
import com.dralelix.app.module.biz.notification.GetNotificationsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationListViewModelFactory implements Factory<NotificationListViewModel> {
  private final Provider<GetNotificationsInteractor> listInteractor;

  private final Provider<GetNotificationUnreadCountInteractor> unreadCountInteractor;

  public NotificationListViewModelFactory(
      Provider<GetNotificationsInteractor> listInteractor,
      Provider<GetNotificationUnreadCountInteractor> unreadCountInteractor) {
    this.listInteractor = listInteractor;
    this.unreadCountInteractor = unreadCountInteractor;
  }

  @Override
  public NotificationListViewModel get() {
    return provideInstance(listInteractor, unreadCountInteractor);
  }

  public static NotificationListViewModel provideInstance(
      Provider<GetNotificationsInteractor> listInteractor,
      Provider<GetNotificationUnreadCountInteractor> unreadCountInteractor) {
    // listInteractor is fetched before unreadCountInteractor, so if the first throws, the second
    // is never requested. A new view model is returned on each call.
    return new NotificationListViewModel(listInteractor.get(), unreadCountInteractor.get());
  }

  public static NotificationListViewModelFactory create(
      Provider<GetNotificationsInteractor> listInteractor,
      Provider<GetNotificationUnreadCountInteractor> unreadCountInteractor) {
    return new NotificationListViewModelFactory(listInteractor, unreadCountInteractor);
  }
}

/*
 * Creates NotificationSettingViewModel instances for Dagger from a get-setting provider and an
 * update-setting provider. get and createViewModel hand the stored providers to the static
 * newInstance, which reads both and calls the constructor, so each get returns a new view model.
 * create stores providers without reading them.
 */
package com.dralelix.app.seller.presentation.viewmodel;

import com.dralelix.app.module.biz.notification.GetNotificationSettingInteractor;
import com.dralelix.app.module.biz.notification.UpdateNotificationSettingInteractor;

import javax.inject.Provider;

public final class NotificationSettingViewModelFactory implements dagger.internal.Factory<NotificationSettingViewModel> {
  private final Provider<GetNotificationSettingInteractor> getNotificationSettingInteractorProvider;

  private final Provider<UpdateNotificationSettingInteractor>
      updateNotificationSettingInteractorProvider;

  public NotificationSettingViewModelFactory(
      Provider<GetNotificationSettingInteractor> getNotificationSettingInteractorProvider,
      Provider<UpdateNotificationSettingInteractor> updateNotificationSettingInteractorProvider) {
    this.getNotificationSettingInteractorProvider = getNotificationSettingInteractorProvider;
    this.updateNotificationSettingInteractorProvider =
        updateNotificationSettingInteractorProvider;
  }

  @Override
  public NotificationSettingViewModel get() {
    return createViewModel();
  }

  public NotificationSettingViewModel createViewModel() {
    return newInstance(getNotificationSettingInteractorProvider,
              updateNotificationSettingInteractorProvider) ;
  }

  public static NotificationSettingViewModel newInstance(
          Provider<GetNotificationSettingInteractor> getNotificationSettingInteractorProvider,
          Provider<UpdateNotificationSettingInteractor> updateNotificationSettingInteractorProvider) {
    // Reads the get-setting provider first and the update-setting provider second, matching the
    // constructor's two arguments.
    return new NotificationSettingViewModel(
            getNotificationSettingInteractorProvider.get(),
            updateNotificationSettingInteractorProvider.get());
  }

  public static NotificationSettingViewModelFactory create(
          Provider<GetNotificationSettingInteractor> getNotificationSettingInteractorProvider,
          Provider<UpdateNotificationSettingInteractor> updateNotificationSettingInteractorProvider){
    // No provider is read here, and reading is deferred until get.
    return new NotificationSettingViewModelFactory(
        getNotificationSettingInteractorProvider,
        updateNotificationSettingInteractorProvider);
  }
}

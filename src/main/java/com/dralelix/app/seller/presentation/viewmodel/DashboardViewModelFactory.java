/*
 * Builds DashboardViewModel instances for Dagger from five interactor providers. get and
 * createViewModel pass the stored providers to the static newInstance, which takes one value from
 * each provider and calls the view model constructor. The static create only wraps providers in a
 * new factory. The providers are read on every get, so each call yields a new view model. Whether
 * the interactors themselves are shared depends on how each provider is bound.
 */
package com.dralelix.app.seller.presentation.viewmodel;

import com.dralelix.app.module.biz.account.DeleteMemberDataInteractor;
import com.dralelix.app.module.biz.account.GetShopDashboardInteractor;
import com.dralelix.app.module.biz.interactors.messaging.GetConversationUnreadCountInteractor;
import com.dralelix.app.module.biz.notification.GetNotificationByFcmIdInteractor;
import com.dralelix.app.module.biz.notification.GetNotificationUnreadCountInteractor;

import javax.inject.Provider;

public final class DashboardViewModelFactory implements dagger.internal.Factory<DashboardViewModel> {
  /**
   * The five providers are stored in constructor order, and none is read until get runs.
   */
  private final Provider<GetShopDashboardInteractor> getShopDashboardInteractorProvider;

  private final Provider<GetNotificationUnreadCountInteractor>
      getNotificationUnreadCountInteractorProvider;

  private final Provider<GetConversationUnreadCountInteractor>
      getConversationUnreadCountInteractorProvider;

  private final Provider<GetNotificationByFcmIdInteractor> getNotificationByFcmIdInteractorProvider;

  private final Provider<DeleteMemberDataInteractor> deleteMemberDataInteractorProvider;

  public DashboardViewModelFactory(
      Provider<GetShopDashboardInteractor> getShopDashboardInteractorProvider,
      Provider<GetNotificationUnreadCountInteractor> getNotificationUnreadCountInteractorProvider,
      Provider<GetConversationUnreadCountInteractor> getConversationUnreadCountInteractorProvider,
      Provider<GetNotificationByFcmIdInteractor> getNotificationByFcmIdInteractorProvider,
      Provider<DeleteMemberDataInteractor> deleteMemberDataInteractorProvider) {
    this.getShopDashboardInteractorProvider = getShopDashboardInteractorProvider;
    this.getNotificationUnreadCountInteractorProvider =
        getNotificationUnreadCountInteractorProvider;
    this.getConversationUnreadCountInteractorProvider =
        getConversationUnreadCountInteractorProvider;
    this.getNotificationByFcmIdInteractorProvider = getNotificationByFcmIdInteractorProvider;
    this.deleteMemberDataInteractorProvider = deleteMemberDataInteractorProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Each call builds a new view model and does not cache it.
    return createViewModel();
  }

  public DashboardViewModel createViewModel() {
    // Passes the stored providers, not their values, so newInstance decides when each one is read.
    return newInstance(getShopDashboardInteractorProvider,
              getNotificationUnreadCountInteractorProvider,
              getConversationUnreadCountInteractorProvider,
              getNotificationByFcmIdInteractorProvider,
              deleteMemberDataInteractorProvider) ;
  }

  public static DashboardViewModel newInstance(
          Provider<GetShopDashboardInteractor> getShopDashboardInteractorProvider,
          Provider<GetNotificationUnreadCountInteractor> getNotificationUnreadCountInteractorProvider,
          Provider<GetConversationUnreadCountInteractor> getConversationUnreadCountInteractorProvider,
          Provider<GetNotificationByFcmIdInteractor> getNotificationByFcmIdInteractorProvider,
          Provider<DeleteMemberDataInteractor> deleteMemberDataInteractorProvider) {
    // Calls get on each provider in argument order, so the interactors are obtained in that order
    // before the constructor runs. A provider that returns null passes null to the constructor.
    return new DashboardViewModel(
            getShopDashboardInteractorProvider.get(),
            getNotificationUnreadCountInteractorProvider.get(),
            getConversationUnreadCountInteractorProvider.get(),
            getNotificationByFcmIdInteractorProvider.get(),
            deleteMemberDataInteractorProvider.get());
  }

  /**
   * Static entry point that stores the providers without reading any of them, unlike newInstance,
   * which reads them at once.
   */
  public static DashboardViewModelFactory create(
          Provider<GetShopDashboardInteractor> getShopDashboardInteractorProvider,
          Provider<GetNotificationUnreadCountInteractor> getNotificationUnreadCountInteractorProvider,
          Provider<GetConversationUnreadCountInteractor> getConversationUnreadCountInteractorProvider,
          Provider<GetNotificationByFcmIdInteractor> getNotificationByFcmIdInteractorProvider,
          Provider<DeleteMemberDataInteractor> deleteMemberDataInteractorProvider){
    return new DashboardViewModelFactory(
        getShopDashboardInteractorProvider,
        getNotificationUnreadCountInteractorProvider,
        getConversationUnreadCountInteractorProvider,
        getNotificationByFcmIdInteractorProvider,
        deleteMemberDataInteractorProvider);
  }
}

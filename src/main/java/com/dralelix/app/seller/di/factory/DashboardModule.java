/*
 * Holds the provider methods that the dashboard factories call. Each use-case method wraps a
 * repository in a new interactor. The two view-model methods return their argument unchanged under
 * a framework type. The methods are package-private, so code outside this package cannot call
 * them. Every use-case call creates a fresh interactor, so any caching is left to the providers
 * that call these methods.
 */
package com.dralelix.app.seller.di.factory;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.module.biz.account.DeleteMemberDataInteractor;
import com.dralelix.app.module.biz.account.GetShopDashboardInteractor;
import com.dralelix.app.module.biz.interactors.messaging.GetConversationUnreadCountInteractor;
import com.dralelix.app.module.biz.notification.GetNotificationByFcmIdInteractor;
import com.dralelix.app.module.biz.notification.GetNotificationUnreadCountInteractor;
import com.dralelix.app.module.biz.repository.LoanRepository;
import com.dralelix.app.module.biz.repository.MessagingRepository;
import com.dralelix.app.module.biz.repository.UserRepository;
import com.dralelix.app.seller.member.factory.ViewModelFactory;
import com.dralelix.app.seller.presentation.viewmodel.DashboardViewModel;
import com.dralelix.framework.core.base2.SessionBase;

public class DashboardModule extends SessionBase {

  /**
   * Uses the same UserRepository type as the deletion interactor below; whether they share one
   * instance depends on the provider that supplies it.
   */
  GetShopDashboardInteractor provideShopDashboardUseCase(UserRepository repository) {
    return new GetShopDashboardInteractor(repository);
  }

  DeleteMemberDataInteractor provideDeleteMemberDataUseCase(UserRepository repository) {
    return new DeleteMemberDataInteractor(repository);
  }

  /**
   * Both notification interactors are built over a LoanRepository.
   */
  GetNotificationUnreadCountInteractor provideNotificationUnreadCountUseCase(
      LoanRepository repository) {
    return new GetNotificationUnreadCountInteractor(repository);
  }

  GetNotificationByFcmIdInteractor provideNotificationByFcmIdUseCase(LoanRepository repository) {
    return new GetNotificationByFcmIdInteractor(repository);
  }

  GetConversationUnreadCountInteractor provideConversationUnreadCountUseCase(
      MessagingRepository repository) {
    return new GetConversationUnreadCountInteractor(repository);
  }

  /**
   * Returns the same object typed as ViewModel; no new instance is created.
   */
  ViewModel provideDashboardViewModel(DashboardViewModel factory) {
    return factory;
  }

  /**
   * Same pattern: the member ViewModelFactory is handed back unchanged as a
   * ViewModelProvider.Factory.
   */
  ViewModelProvider.Factory provideViewModelFactory(ViewModelFactory factory) {
    return factory;
  }
}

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

/**
 * Every method builds a new object, so any caching belongs to the caller.
 */
public class DashboardModule extends SessionBase {

  /**
   * Method names differ from the interactor types they return; callers pick methods by name, so
   * the factories must match these names, not the types.
   */
  GetShopDashboardInteractor provideSalesReportUseCase(UserRepository repository) {
    return new GetShopDashboardInteractor(repository);
  }

  DeleteMemberDataInteractor provideSalesListUseCase(UserRepository repository) {
    return new DeleteMemberDataInteractor(repository);
  }

  GetNotificationUnreadCountInteractor provideOrderUseCase(LoanRepository repository) {
    return new GetNotificationUnreadCountInteractor(repository);
  }

  GetNotificationByFcmIdInteractor provideOrderListUseCase(LoanRepository repository) {
    return new GetNotificationByFcmIdInteractor(repository);
  }

  GetConversationUnreadCountInteractor provideProductUseCase(MessagingRepository repository) {
    return new GetConversationUnreadCountInteractor(repository);
  }

  /**
   * Passes its argument through unchanged, narrowing it to the ViewModel type used as a map value.
   */
  ViewModel provideDashboardViewModel(DashboardViewModel factory) {
    return factory;
  }

  /**
   * Exposes the member factory as a generic ViewModelProvider.Factory.
   */
  ViewModelProvider.Factory provideViewModelFactory(ViewModelFactory factory) {
    return factory;
  }
}

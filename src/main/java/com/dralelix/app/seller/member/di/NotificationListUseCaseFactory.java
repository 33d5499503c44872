/*
 * Supplies a GetNotificationsInteractor by resolving a LoanRepository from the stored Provider and
 * passing it to NotificationModule.provideNotificationListUseCase. get() delegates through
 * newInstance to the static provideFromProvider, so the Provider and the module are called again
 * on every get() and no result is kept.
 */
package com.dralelix.app.seller.member.di;

import com.dralelix.app.module.biz.notification.GetNotificationsInteractor;
import com.dralelix.app.module.biz.repository.LoanRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class NotificationListUseCaseFactory implements Factory<GetNotificationsInteractor> {
  private final NotificationModule module;

  private final Provider<LoanRepository> provider;

  public NotificationListUseCaseFactory(NotificationModule module,
                                 Provider<LoanRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public GetNotificationsInteractor get() {
    return newInstance();
  }

  public GetNotificationsInteractor newInstance() {
    return provideFromProvider(module, provider);
  }

  public static GetNotificationsInteractor provideFromProvider(NotificationModule module,
                                            Provider<LoanRepository> provider) {
    // The repository is resolved first; if provider.get() throws, the module is never reached.
    return provideAccountPresenter(module, provider.get());
  }

  public static NotificationListUseCaseFactory create(NotificationModule module,
                                      Provider<LoanRepository> provider) {
    return new NotificationListUseCaseFactory(module, provider);
  }

  /**
   * Static form taking the repository directly, for use without a factory instance or Provider.
   */
  public static GetNotificationsInteractor provideAccountPresenter(NotificationModule module,
      LoanRepository loanRepository) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideNotificationListUseCase(loanRepository),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}

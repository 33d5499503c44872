/*
 * Each get() resolves a LoanRepository from the stored Provider and passes it to the
 * NotificationModule, returning the GetNotificationInteractor the module builds. The path runs
 * through get(), newInstance(), then the static provideFromProvider and provideAccountService,
 * each of which only delegates. Nothing is cached, so whether results are the same object rests on
 * the Provider and the module.
 */
package com.dralelix.app.seller.member.di;

import com.dralelix.app.module.biz.notification.GetNotificationInteractor;
import com.dralelix.app.module.biz.repository.LoanRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GetNotificationInteractor from a LoanRepository through
 * NotificationModule.provideNotificationDetailUseCase.
 */
@SuppressWarnings("unchecked")
public final class NotificationDetailUseCaseFactory implements Factory<GetNotificationInteractor> {
  private final NotificationModule module;

  private final Provider<LoanRepository> provider;

  /**
   * Stores both arguments without checks; a null module or provider surfaces as a
   * NullPointerException on the first get().
   */
  public NotificationDetailUseCaseFactory(NotificationModule module,
                               Provider<LoanRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public GetNotificationInteractor get() {
    return newInstance();
  }

  public GetNotificationInteractor newInstance() {
    return provideFromProvider(module, provider);
  }

  public static GetNotificationInteractor provideFromProvider(NotificationModule module,
                                          Provider<LoanRepository> provider) {
    return provideAccountService(module, provider.get());
  }

  public static NotificationDetailUseCaseFactory create(NotificationModule module,
                                    Provider<LoanRepository> provider) {
    return new NotificationDetailUseCaseFactory(module, provider);
  }

  public static GetNotificationInteractor provideAccountService(NotificationModule module,
      LoanRepository accountRepository) {
    // A null from provideNotificationDetailUseCase stops here with a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(module.provideNotificationDetailUseCase(accountRepository),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}

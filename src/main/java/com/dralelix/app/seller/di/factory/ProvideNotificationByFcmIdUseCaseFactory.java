/*
 * Supplies a GetNotificationByFcmIdInteractor built by
 * DashboardModule.provideNotificationByFcmIdUseCase from a LoanRepository taken from an injected
 * Provider. get and provide share one path through provideFromProvider and provideChecked. Both
 * therefore resolve the repository on each call, and both throw rather than return null.
 */
package com.dralelix.app.seller.di.factory;

import com.dralelix.app.module.biz.notification.GetNotificationByFcmIdInteractor;
import com.dralelix.app.module.biz.repository.LoanRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideNotificationByFcmIdUseCaseFactory implements Factory {
  private final DashboardModule module;

  /**
   * Called through get() once per provide; this class keeps no reference to the repository it
   * returns.
   */
  private final Provider<LoanRepository> provider;

  public ProvideNotificationByFcmIdUseCaseFactory(
      DashboardModule module, Provider<LoanRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public GetNotificationByFcmIdInteractor provide() {
    return provideFromProvider(module, provider);
  }

  public static GetNotificationByFcmIdInteractor provideFromProvider(
      DashboardModule module, Provider<LoanRepository> provider) {
    return provideChecked(module,  provider.get());
  }

  public static ProvideNotificationByFcmIdUseCaseFactory create(
      DashboardModule module, Provider<LoanRepository> provider) {
    return new ProvideNotificationByFcmIdUseCaseFactory(module, provider);
  }

  /**
   * Static entry that skips the Provider when a LoanRepository is already resolved; a null module
   * result throws NullPointerException with the message below.
   */
  public static GetNotificationByFcmIdInteractor provideChecked(
      DashboardModule module, LoanRepository repository) {
    return Preconditions.checkNotNull(module.provideNotificationByFcmIdUseCase(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a GetNotificationSettingInteractor from
 * NotificationSettingModule.provideNotificationSettingUseCase, feeding it the LoanRepository that
 * an injected Provider returns. The calls run get, provide, provideFromProvider, then
 * provideChecked. Nothing is stored between calls, so each request asks both the Provider and the
 * module again.
 */
package com.dralelix.app.seller.di.factory;

import com.dralelix.app.module.biz.notification.GetNotificationSettingInteractor;
import com.dralelix.app.module.biz.repository.LoanRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideNotificationSettingUseCaseFactory implements Factory {
  private final NotificationSettingModule module;

  /**
   * Shares its LoanRepository source with ProvideNotificationSettingSaveUseCaseFactory; only the
   * module method called differs.
   */
  private final Provider<LoanRepository> provider;

  public ProvideNotificationSettingUseCaseFactory(NotificationSettingModule module,
      Provider<LoanRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public GetNotificationSettingInteractor provide() {
    return provideFromProvider(module, provider);
  }

  public static GetNotificationSettingInteractor provideFromProvider(
      NotificationSettingModule module, Provider<LoanRepository> provider) {
    return provideChecked(module,  provider.get());
  }

  public static ProvideNotificationSettingUseCaseFactory create(NotificationSettingModule module,
      Provider<LoanRepository> provider) {
    return new ProvideNotificationSettingUseCaseFactory(module, provider);
  }

  /**
   * A null from the module throws NullPointerException with the message below instead of being
   * returned.
   */
  public static GetNotificationSettingInteractor provideChecked(
      NotificationSettingModule module, LoanRepository repository) {
    return Preconditions.checkNotNull(module.provideNotificationSettingUseCase(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds an UpdateNotificationSettingInteractor by passing a LoanRepository, obtained from an
 * injected Provider, into NotificationSettingModule.provideNotificationSettingSaveUseCase. The
 * module and Provider are held from construction. Each provide call resolves the Provider and
 * calls the module once, and provideChecked rejects a null result with a NullPointerException.
 */
package com.dralelix.app.seller.di.factory;

import com.dralelix.app.module.biz.notification.UpdateNotificationSettingInteractor;
import com.dralelix.app.module.biz.repository.LoanRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideNotificationSettingSaveUseCaseFactory implements Factory {
  private final NotificationSettingModule module;

  private final Provider<LoanRepository> provider;

  public ProvideNotificationSettingSaveUseCaseFactory(NotificationSettingModule module,
      Provider<LoanRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * Raw Factory contract: Object is returned, so typed callers should use provide.
   */
  @Override
  public Object get() {
    return provide();
  }

  public UpdateNotificationSettingInteractor provide() {
    return provideFromProvider(module, provider);
  }

  public static UpdateNotificationSettingInteractor provideFromProvider(
      NotificationSettingModule module, Provider<LoanRepository> provider) {
    return provideChecked(module,  provider.get());
  }

  /**
   * Same as the constructor; no argument is validated until provide runs.
   */
  public static ProvideNotificationSettingSaveUseCaseFactory create(NotificationSettingModule module,
      Provider<LoanRepository> provider) {
    return new ProvideNotificationSettingSaveUseCaseFactory(module, provider);
  }

  public static UpdateNotificationSettingInteractor provideChecked(
      NotificationSettingModule module, LoanRepository repository) {
    return Preconditions.checkNotNull(module.provideNotificationSettingSaveUseCase(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

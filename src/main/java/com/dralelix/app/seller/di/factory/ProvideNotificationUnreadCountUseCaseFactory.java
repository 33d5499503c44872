/*
 * Adapts DashboardModule.provideNotificationUnreadCountUseCase to the Factory contract. Every
 * entry point, get(), provide() or the static provideFromProvider, ends in provideChecked. The
 * LoanRepository is taken from the provider at call time and the module's result is checked
 * against null. Results are not stored, so each get() returns a newly built interactor.
 */
package com.dralelix.app.seller.di.factory;

import com.dralelix.app.module.biz.notification.GetNotificationUnreadCountInteractor;
import com.dralelix.app.module.biz.repository.LoanRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the notification unread-count interactor from the loan repository.
 */
public final class ProvideNotificationUnreadCountUseCaseFactory
    implements Factory<GetNotificationUnreadCountInteractor> {
  private final DashboardModule module;

  /**
   * Asked for a repository on every get() rather than at construction, so the injected provider
   * decides whether one LoanRepository is shared.
   */
  private final Provider<LoanRepository> provider;

  public ProvideNotificationUnreadCountUseCaseFactory(
          DashboardModule module,
          Provider<LoanRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public GetNotificationUnreadCountInteractor get() {
    return provide();
  }

  public GetNotificationUnreadCountInteractor provide() {
    return provideFromProvider(module, provider);
  }

  public static GetNotificationUnreadCountInteractor provideFromProvider(
          DashboardModule module, Provider<LoanRepository> provider) {
    // provider.get() runs before the module method, so a failing provider prevents the interactor
    // from being built.
    return provideChecked(module, provider.get());
  }

  /**
   * Keeps the module and provider as given, without validation; a null one throws only once get()
   * is called.
   */
  public static ProvideNotificationUnreadCountUseCaseFactory create(
          DashboardModule module,
          Provider<LoanRepository> provider) {
    return new ProvideNotificationUnreadCountUseCaseFactory(module, provider);
  }

  /**
   * Bound to provideNotificationUnreadCountUseCase by name; a null result throws
   * NullPointerException.
   */
  public static GetNotificationUnreadCountInteractor provideChecked(
          DashboardModule module, LoanRepository repository) {
    return Preconditions.checkNotNull(
            module.provideNotificationUnreadCountUseCase(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

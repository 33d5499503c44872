/*
 * Adapts DashboardModule.provideShopDashboardUseCase to the Factory contract. get() calls
 * provide(), which uses the static provideFromProvider. That method takes a UserRepository from
 * the provider and gives it to provideChecked, where the module builds the interactor. No caching
 * happens here, so each get() produces a separate GetShopDashboardInteractor.
 */
package com.dralelix.app.seller.di.factory;

import com.dralelix.app.module.biz.account.GetShopDashboardInteractor;
import com.dralelix.app.module.biz.repository.UserRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the shop dashboard interactor from the user repository.
 */
public final class ProvideShopDashboardUseCaseFactory
    implements Factory<GetShopDashboardInteractor> {
  private final DashboardModule module;

  /**
   * Read on each get() call, so sharing of the UserRepository depends entirely on how this
   * provider is scoped.
   */
  private final Provider<UserRepository> provider;

  public ProvideShopDashboardUseCaseFactory(
      DashboardModule module,
      Provider<UserRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public GetShopDashboardInteractor get() {
    return provide();
  }

  public GetShopDashboardInteractor provide() {
    return provideFromProvider(module, provider);
  }

  public static GetShopDashboardInteractor provideFromProvider(
      DashboardModule module, Provider<UserRepository> provider) {
    // The provider is queried before the module is called; its exceptions pass straight through.
    return provideChecked(module, provider.get());
  }

  /**
   * Does not validate its arguments; a null module or provider fails on the first get().
   */
  public static ProvideShopDashboardUseCaseFactory create(
      DashboardModule module,
      Provider<UserRepository> provider) {
    return new ProvideShopDashboardUseCaseFactory(module, provider);
  }

  /**
   * Bound to provideShopDashboardUseCase by name; a null result throws NullPointerException.
   */
  public static GetShopDashboardInteractor provideChecked(
      DashboardModule module, UserRepository userRepository) {
    return Preconditions.checkNotNull(
        module.provideShopDashboardUseCase(userRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

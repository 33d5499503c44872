/*
 * Supplies a DeviceCheckInteractor by passing a UserRepository from the stored Provider into
 * MainMenuModule.provideCategoryUseCase. Calls flow get, provide, provideFromProvider, then
 * provideChecked. Nothing is cached, so the repository is fetched from the Provider on every call.
 */
package com.dralelix.app.seller.di.factory;

import com.dralelix.app.module.biz.account.DeviceCheckInteractor;
import com.dralelix.app.module.biz.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideCategoryUseCaseFactory implements Factory {
  private final MainMenuModule module;

  private final Provider<UserRepository> provider;

  public ProvideCategoryUseCaseFactory(MainMenuModule module, Provider<UserRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public DeviceCheckInteractor provide() {
    return provideFromProvider(module, provider);
  }

  /**
   * provider.get() runs once per call, so each provide asks the Provider again before the module
   * is called.
   */
  public static DeviceCheckInteractor provideFromProvider(
      MainMenuModule module, Provider<UserRepository> provider) {
    return provideChecked(module,  provider.get());
  }

  public static ProvideCategoryUseCaseFactory create(
      MainMenuModule module, Provider<UserRepository> provider) {
    return new ProvideCategoryUseCaseFactory(module, provider);
  }

  /**
   * A null from the module method throws NullPointerException carrying the message below instead
   * of being injected.
   */
  public static DeviceCheckInteractor provideChecked(
      MainMenuModule module, UserRepository repository) {
    return Preconditions.checkNotNull(module.provideCategoryUseCase(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

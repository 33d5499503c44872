/*
 * Builds a DeleteMemberDataInteractor for injection by handing a UserRepository, taken from an
 * injected Provider, to MainMenuModule.provideBannerUseCase. provide runs through
 * provideFromProvider, which resolves the repository, and then provideChecked, which calls the
 * module and rejects a null result. The constructor and create only store the module and provider.
 */
package com.dralelix.app.seller.di.factory;

import com.dralelix.app.module.biz.account.DeleteMemberDataInteractor;
import com.dralelix.app.module.biz.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideBannerUseCaseFactory implements Factory {
  private final MainMenuModule module;

  private final Provider<UserRepository> provider;

  public ProvideBannerUseCaseFactory(MainMenuModule module, Provider<UserRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * Factory is implemented raw here, so get returns Object and callers must cast; provide gives
   * the typed value.
   */
  @Override
  public Object get() {
    return provide();
  }

  public DeleteMemberDataInteractor provide() {
    return provideFromProvider(module, provider);
  }

  public static DeleteMemberDataInteractor provideFromProvider(
      MainMenuModule module, Provider<UserRepository> provider) {
    return provideChecked(module,  provider.get());
  }

  public static ProvideBannerUseCaseFactory create(
      MainMenuModule module, Provider<UserRepository> provider) {
    return new ProvideBannerUseCaseFactory(module, provider);
  }

  /**
   * Static, so it can be called directly when the repository is already at hand; a null from the
   * module throws NullPointerException with the message below.
   */
  public static DeleteMemberDataInteractor provideChecked(
      MainMenuModule module, UserRepository repository) {
    return Preconditions.checkNotNull(module.provideBannerUseCase(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

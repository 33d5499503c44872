/*
 * Supplies a MemberFromPreferenceInteractor made by MainMenuModule.provideProfileUseCase from a
 * UserRepository that an injected Provider returns. get delegates to provide, and provide to
 * provideFromProvider, which resolves the repository. That in turn goes to provideChecked, which
 * calls the module and rejects null; no value is kept between calls.
 */
package com.dralelix.app.seller.di.factory;

import com.dralelix.app.module.biz.account.MemberFromPreferenceInteractor;
import com.dralelix.app.module.biz.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideProfileUseCaseFactory implements Factory {
  private final MainMenuModule module;

  /**
   * Same UserRepository source as ProvideBannerUseCaseFactory and ProvideCategoryUseCaseFactory;
   * each provide call resolves it again.
   */
  private final Provider<UserRepository> provider;

  public ProvideProfileUseCaseFactory(MainMenuModule module, Provider<UserRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public MemberFromPreferenceInteractor provide() {
    return provideFromProvider(module, provider);
  }

  public static MemberFromPreferenceInteractor provideFromProvider(
      MainMenuModule module, Provider<UserRepository> provider) {
    return provideChecked(module,  provider.get());
  }

  public static ProvideProfileUseCaseFactory create(MainMenuModule module,
      Provider<UserRepository> provider) {
    return new ProvideProfileUseCaseFactory(module, provider);
  }

  /**
   * A null from provideProfileUseCase throws NullPointerException with the message below.
   */
  public static MemberFromPreferenceInteractor provideChecked(
      MainMenuModule module, UserRepository repository) {
    return Preconditions.checkNotNull(module.provideProfileUseCase(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Creates a GetRegionFromServerInteractor by giving OnboardingModule.provideOnboardingUseCase a
 * CatalogRepository pulled from an injected Provider. The constructor and create only store the
 * two references. provide and get both go through provideFromProvider and provideChecked, so the
 * repository is resolved on each call and a null result is turned into an exception.
 */
package com.dralelix.app.seller.di.factory;

import com.dralelix.app.module.biz.interactors.region.GetRegionFromServerInteractor;
import com.dralelix.app.module.biz.repository.CatalogRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideOnboardingUseCaseFactory implements Factory {
  private final OnboardingModule module;

  private final Provider<CatalogRepository> provider;

  /**
   * Arguments are stored unchecked; a null here surfaces as NullPointerException in provide.
   */
  public ProvideOnboardingUseCaseFactory(OnboardingModule module,
      Provider<CatalogRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public GetRegionFromServerInteractor provide() {
    return provideFromProvider(module, provider);
  }

  public static GetRegionFromServerInteractor provideFromProvider(
      OnboardingModule module, Provider<CatalogRepository> provider) {
    return provideChecked(module,  provider.get());
  }

  public static ProvideOnboardingUseCaseFactory create(OnboardingModule module,
      Provider<CatalogRepository> provider) {
    return new ProvideOnboardingUseCaseFactory(module, provider);
  }

  /**
   * Usable on its own when a CatalogRepository is already resolved.
   */
  public static GetRegionFromServerInteractor provideChecked(
      OnboardingModule module, CatalogRepository repository) {
    return Preconditions.checkNotNull(module.provideOnboardingUseCase(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

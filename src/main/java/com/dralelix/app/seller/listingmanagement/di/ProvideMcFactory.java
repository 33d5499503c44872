/*
 * Exposes StoreLocationModule.provideStoreLocationUseCase as a Factory of GetRegionsInteractor. A
 * CatalogRepository is resolved through the provider and passed to the module, which builds the
 * interactor.
 */
package com.dralelix.app.seller.listingmanagement.di;

import com.dralelix.app.module.biz.interactors.region.GetRegionsInteractor;
import com.dralelix.app.module.biz.repository.CatalogRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides StoreLocationModule.provideStoreLocationUseCase, reading its argument from the provider on every get().
 */
public final class ProvideMcFactory implements Factory<GetRegionsInteractor> {
  private final StoreLocationModule module;

  private final Provider<CatalogRepository> repositoryProvider;

  public ProvideMcFactory(StoreLocationModule module, Provider<CatalogRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call resolves a repository and runs the module method again; this class caches no
   * interactor.
   */
  @Override
  public GetRegionsInteractor get() {
    return provideInstance(module, repositoryProvider);
  }

  /**
   * Static form of get(), taking any module and repository provider.
   */
  public static GetRegionsInteractor provideInstance(StoreLocationModule module, Provider<CatalogRepository> repositoryProvider) {
    return proxyProvideStoreLocationUseCase(module, repositoryProvider.get());
  }

  public static ProvideMcFactory create(StoreLocationModule module, Provider<CatalogRepository> repositoryProvider) {
    return new ProvideMcFactory(module, repositoryProvider);
  }

  /**
   * Throws NullPointerException with this message when the module returns null, so the interactor
   * returned is never null.
   */
  public static GetRegionsInteractor proxyProvideStoreLocationUseCase(StoreLocationModule module, CatalogRepository repository) {
    return Preconditions.checkNotNull(
        module.provideStoreLocationUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

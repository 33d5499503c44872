/*
 * Yields a GetRegionFromServerInteractor from AddressModule.provideRegionSyncUseCase and a
 * CatalogRepository from its provider. The instance get defers to the static provideInteractor,
 * which resolves the repository and hands it to the proxy, where the module's result is checked
 * for null before it is returned.
 */
package com.dralelix.app.seller.address.factory;

import com.dralelix.app.module.biz.interactors.region.GetRegionFromServerInteractor;
import com.dralelix.app.module.biz.repository.CatalogRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a GetRegionFromServerInteractor from a CatalogRepository. The module method it calls is
 * provideRegionSyncUseCase.
 */
public final class RegionSyncUseCaseFactory implements Factory<GetRegionFromServerInteractor> {
  /**
   * The one module instance used by every get of this factory.
   */
  private final AddressModule addressModule;

  private final Provider<CatalogRepository> repositoryProvider;

  public RegionSyncUseCaseFactory(AddressModule addressModule,
      Provider<CatalogRepository> repositoryProvider) {
    this.addressModule = addressModule;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRegionFromServerInteractor get() {
    // Builds afresh on every call, so two gets call provideRegionSyncUseCase twice.
    return provideInteractor(addressModule, repositoryProvider);
  }

  public static GetRegionFromServerInteractor provideInteractor(AddressModule instance,
      Provider<CatalogRepository> repositoryProvider) {
    // The repository is resolved on every call. Whether it is shared depends on how
    // repositoryProvider is scoped.
    return proxyProvideRegionSyncUseCase(instance, repositoryProvider.get());
  }

  public static RegionSyncUseCaseFactory create(AddressModule addressModule,
      Provider<CatalogRepository> repositoryProvider) {
    // Builds the factory only; the module and provider are not touched until get.
    return new RegionSyncUseCaseFactory(addressModule, repositoryProvider);
  }

  public static GetRegionFromServerInteractor proxyProvideRegionSyncUseCase(
      AddressModule instance, CatalogRepository repository) {
    // Throws NullPointerException with this message if the module hands back null.
    return Preconditions.checkNotNull(instance.provideRegionSyncUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Gives out a GetRegionsInteractor by calling AddressModule.provideRegionQueryUseCase with a
 * CatalogRepository from its provider. Calls move from get into the static provideInteractor, then
 * into the proxy, which makes the module call and checks its result for null.
 */
package com.dralelix.app.seller.address.factory;

import com.dralelix.app.module.biz.interactors.region.GetRegionsInteractor;
import com.dralelix.app.module.biz.repository.CatalogRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a GetRegionsInteractor from a CatalogRepository. The module method it calls is
 * provideRegionQueryUseCase.
 */
public final class RegionQueryUseCaseFactory implements Factory<GetRegionsInteractor> {
  private final AddressModule addressModule;

  /**
   * Unlike the address factories, this one takes a CatalogRepository provider, which is read on
   * each get.
   */
  private final Provider<CatalogRepository> repositoryProvider;

  public RegionQueryUseCaseFactory(AddressModule addressModule,
      Provider<CatalogRepository> repositoryProvider) {
    this.addressModule = addressModule;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRegionsInteractor get() {
    // There is no caching here, so each get calls the module method once more.
    return provideInteractor(addressModule, repositoryProvider);
  }

  public static GetRegionsInteractor provideInteractor(AddressModule instance,
      Provider<CatalogRepository> repositoryProvider) {
    // The repository is resolved on every call. Whether it is shared depends on how
    // repositoryProvider is scoped.
    return proxyProvideRegionQueryUseCase(instance, repositoryProvider.get());
  }

  public static RegionQueryUseCaseFactory create(AddressModule addressModule,
      Provider<CatalogRepository> repositoryProvider) {
    // Stores the arguments and calls neither of them.
    return new RegionQueryUseCaseFactory(addressModule, repositoryProvider);
  }

  public static GetRegionsInteractor proxyProvideRegionQueryUseCase(AddressModule instance,
      CatalogRepository repository) {
    // A null from provideRegionQueryUseCase becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRegionQueryUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

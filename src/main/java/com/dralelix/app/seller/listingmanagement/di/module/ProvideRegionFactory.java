/*
 * Builds a GetRegionInteractor through ShippingModule.provideRegionUseCase behind Dagger's Factory
 * interface. get() forwards to the static provideInstance, which takes a CatalogRepository from
 * the provider and passes it to proxyProvideShippingRateUseCase. That method calls
 * provideRegionUseCase on the module and rejects null. Module and provider are final and fixed in
 * the constructor, so calls need no particular order.
 */
package com.dralelix.app.seller.listingmanagement.di.module;

import com.dralelix.app.module.biz.interactors.region.GetRegionInteractor;
import com.dralelix.app.module.biz.repository.CatalogRepository;
import com.dralelix.app.seller.listingmanagement.di.ShippingModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides ShippingModule.provideRegionUseCase, reading its argument from the provider on every get().
 */
public final class ProvideRegionFactory implements Factory<GetRegionInteractor> {
  private final ShippingModule module;

  private final Provider<CatalogRepository> repositoryProvider;

  public ProvideRegionFactory(ShippingModule module, Provider<CatalogRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRegionInteractor get() {
    return provideInstance(module, repositoryProvider);
  }

  public static GetRegionInteractor provideInstance(ShippingModule module, Provider<CatalogRepository> repositoryProvider) {
    return proxyProvideShippingRateUseCase(module, repositoryProvider.get());
  }

  public static ProvideRegionFactory create(ShippingModule module, Provider<CatalogRepository> repositoryProvider) {
    return new ProvideRegionFactory(module, repositoryProvider);
  }

  /**
   * Static so that a caller already holding a CatalogRepository can skip the provider; a null from
   * the module becomes a NullPointerException with this message.
   */
  public static GetRegionInteractor proxyProvideShippingRateUseCase(ShippingModule module, CatalogRepository repository) {
    return Preconditions.checkNotNull(
        module.provideRegionUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

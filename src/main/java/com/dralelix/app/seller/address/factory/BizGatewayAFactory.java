package com.dralelix.app.seller.address.factory;

import com.dralelix.app.module.biz.interactors.region.GetRegionsInteractor;
import com.dralelix.app.module.biz.repository.CatalogRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a GetRegionsInteractor from a CatalogRepository. The module method it calls is
 * provideRegionQueryUseCase, so the class name gives no hint of it.
 */
public final class BizGatewayAFactory implements Factory<GetRegionsInteractor> {
  private final AddressModule addressModule;

  private final Provider<CatalogRepository> bizProvider;

  public BizGatewayAFactory(AddressModule addressModule,
      Provider<CatalogRepository> bizProvider) {
    this.addressModule = addressModule;
    this.bizProvider = bizProvider;
  }

  @Override
  public GetRegionsInteractor get() {
    return provideBizGatewayA(addressModule, bizProvider);
  }

  public static GetRegionsInteractor provideBizGatewayA(AddressModule instance,
      Provider<CatalogRepository> bizProvider) {
    // The repository is resolved on every call. Whether it is shared depends on how bizProvider is
    // scoped.
    return proxyProvideRegionQueryUseCase(instance, bizProvider.get());
  }

  public static BizGatewayAFactory create(AddressModule addressModule,
      Provider<CatalogRepository> bizProvider) {
    return new BizGatewayAFactory(addressModule, bizProvider);
  }

  public static GetRegionsInteractor proxyProvideRegionQueryUseCase(AddressModule instance,
      CatalogRepository biz) {
    // The module method must not return null. A null fails here with a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.provideRegionQueryUseCase(biz), "Cannot return null from a non-@Nullable @Provides method");
  }
}

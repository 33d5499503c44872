package com.dralelix.app.seller.address.factory;

import com.dralelix.app.module.biz.interactors.region.GetRegionFromServerInteractor;
import com.dralelix.app.module.biz.repository.CatalogRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a GetRegionFromServerInteractor from a CatalogRepository. The module method it calls is
 * provideRegionSyncUseCase, so the class name gives no hint of it.
 */
public final class BizGatewayBFactory implements Factory<GetRegionFromServerInteractor> {
  private final AddressModule addressModule;

  private final Provider<CatalogRepository> bizProvider;

  public BizGatewayBFactory(AddressModule addressModule,
      Provider<CatalogRepository> bizProvider) {
    this.addressModule = addressModule;
    this.bizProvider = bizProvider;
  }

  @Override
  public GetRegionFromServerInteractor get() {
    return provideBizGatewayB(addressModule, bizProvider);
  }

  public static GetRegionFromServerInteractor provideBizGatewayB(AddressModule instance,
      Provider<CatalogRepository> bizProvider) {
    // The repository is resolved on every call. Whether it is shared depends on how bizProvider is
    // scoped.
    return proxyProvideRegionSyncUseCase(instance, bizProvider.get());
  }

  public static BizGatewayBFactory create(AddressModule addressModule,
      Provider<CatalogRepository> bizProvider) {
    return new BizGatewayBFactory(addressModule, bizProvider);
  }

  public static GetRegionFromServerInteractor proxyProvideRegionSyncUseCase(
      AddressModule instance, CatalogRepository biz) {
    // The module method must not return null. A null fails here with a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.provideRegionSyncUseCase(biz), "Cannot return null from a non-@Nullable @Provides method");
  }
}

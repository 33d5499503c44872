package com.dralelix.app.seller.address.factory;

import com.dralelix.app.module.biz.address.interactor.GetShopAddressInteractor;
import com.dralelix.app.module.biz.repository.BankRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a GetShopAddressInteractor from a BankRepository. The class name does not match the
 * module method it calls, so search for provideAddressDetailUseCase when tracing.
 */
public final class BizRepositoryBFactory implements Factory<GetShopAddressInteractor> {
  private final AddressModule addressModule;

  private final Provider<BankRepository> bizProvider;

  public BizRepositoryBFactory(AddressModule addressModule,
      Provider<BankRepository> bizProvider) {
    this.addressModule = addressModule;
    this.bizProvider = bizProvider;
  }

  @Override
  public GetShopAddressInteractor get() {
    return provideBizRepositoryB(addressModule, bizProvider);
  }

  public static GetShopAddressInteractor provideBizRepositoryB(AddressModule instance,
      Provider<BankRepository> bizProvider) {
    // The repository is resolved on every call. Whether it is shared depends on how bizProvider is
    // scoped.
    return proxyProvideAddressDetailUseCase(instance, bizProvider.get());
  }

  public static BizRepositoryBFactory create(AddressModule addressModule,
      Provider<BankRepository> bizProvider) {
    return new BizRepositoryBFactory(addressModule, bizProvider);
  }

  public static GetShopAddressInteractor proxyProvideAddressDetailUseCase(AddressModule instance,
      BankRepository biz) {
    // The module method must not return null. A null fails here with a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.provideAddressDetailUseCase(biz), "Cannot return null from a non-@Nullable @Provides method");
  }
}

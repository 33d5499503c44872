package com.dralelix.app.seller.address.factory;

import com.dralelix.app.module.biz.address.interactor.GetAddressInteractor;
import com.dralelix.app.module.biz.repository.BankRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a GetAddressInteractor from a BankRepository. The module method it calls is
 * provideAddressDeleteUseCase, so the class name gives no hint of it.
 */
public final class BizRepositoryCFactory implements Factory<GetAddressInteractor> {
  private final AddressModule addressModule;

  private final Provider<BankRepository> bizProvider;

  public BizRepositoryCFactory(AddressModule addressModule,
      Provider<BankRepository> bizProvider) {
    this.addressModule = addressModule;
    this.bizProvider = bizProvider;
  }

  @Override
  public GetAddressInteractor get() {
    return provideBizRepositoryC(addressModule, bizProvider);
  }

  public static GetAddressInteractor provideBizRepositoryC(AddressModule instance,
      Provider<BankRepository> bizProvider) {
    // The repository is resolved on every call. Whether it is shared depends on how bizProvider is
    // scoped.
    return proxyProvideAddressDeleteUseCase(instance, bizProvider.get());
  }

  public static BizRepositoryCFactory create(AddressModule addressModule,
      Provider<BankRepository> bizProvider) {
    return new BizRepositoryCFactory(addressModule, bizProvider);
  }

  public static GetAddressInteractor proxyProvideAddressDeleteUseCase(AddressModule instance,
      BankRepository biz) {
    // The module method must not return null. A null fails here with a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.provideAddressDeleteUseCase(biz), "Cannot return null from a non-@Nullable @Provides method");
  }
}

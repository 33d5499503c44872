package com.dralelix.app.seller.address.factory;

import com.dralelix.app.module.biz.address.interactor.GetAddressListInteractor;
import com.dralelix.app.module.biz.repository.BankRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a GetAddressListInteractor from a BankRepository. The module method it calls is
 * provideAddressQueryUseCase, not a method named after this class.
 */
public final class BizRepositoryAFactory implements Factory<GetAddressListInteractor> {
  private final AddressModule addressModule;

  private final Provider<BankRepository> bizProvider;

  public BizRepositoryAFactory(AddressModule addressModule,
      Provider<BankRepository> bizProvider) {
    this.addressModule = addressModule;
    this.bizProvider = bizProvider;
  }

  @Override
  public GetAddressListInteractor get() {
    return provideBizRepositoryA(addressModule, bizProvider);
  }

  public static GetAddressListInteractor provideBizRepositoryA(AddressModule instance,
      Provider<BankRepository> bizProvider) {
    // The repository is resolved on every call. Whether it is shared depends on how bizProvider is
    // scoped.
    return proxyProvideAddressQueryUseCase(instance, bizProvider.get());
  }

  public static BizRepositoryAFactory create(AddressModule addressModule,
      Provider<BankRepository> bizProvider) {
    return new BizRepositoryAFactory(addressModule, bizProvider);
  }

  public static GetAddressListInteractor proxyProvideAddressQueryUseCase(AddressModule instance,
      BankRepository biz) {
    // The module method must not return null. A null fails here with a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.provideAddressQueryUseCase(biz), "Cannot return null from a non-@Nullable @Provides method");
  }
}

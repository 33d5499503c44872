package com.dralelix.app.seller.address.factory;

import com.dralelix.app.module.biz.address.interactor.SaveAddressInteractor;
import com.dralelix.app.module.biz.repository.BankRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a SaveAddressInteractor from a BankRepository. The module method it calls is
 * provideAddressUpdateUseCase, so the class name gives no hint of it.
 */
public final class BizRepositoryDFactory implements Factory<SaveAddressInteractor> {
  private final AddressModule addressModule;

  private final Provider<BankRepository> bizProvider;

  public BizRepositoryDFactory(AddressModule addressModule,
      Provider<BankRepository> bizProvider) {
    this.addressModule = addressModule;
    this.bizProvider = bizProvider;
  }

  @Override
  public SaveAddressInteractor get() {
    return provideBizRepositoryD(addressModule, bizProvider);
  }

  public static SaveAddressInteractor provideBizRepositoryD(AddressModule instance,
      Provider<BankRepository> bizProvider) {
    // The repository is resolved on every call. Whether it is shared depends on how bizProvider is
    // scoped.
    return proxyProvideAddressUpdateUseCase(instance, bizProvider.get());
  }

  public static BizRepositoryDFactory create(AddressModule addressModule,
      Provider<BankRepository> bizProvider) {
    return new BizRepositoryDFactory(addressModule, bizProvider);
  }

  public static SaveAddressInteractor proxyProvideAddressUpdateUseCase(AddressModule instance,
      BankRepository biz) {
    // The module method must not return null. A null fails here with a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.provideAddressUpdateUseCase(biz), "Cannot return null from a non-@Nullable @Provides method");
  }
}

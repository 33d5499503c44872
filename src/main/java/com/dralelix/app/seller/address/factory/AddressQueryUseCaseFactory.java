/*
 * Hands out a GetAddressListInteractor built by AddressModule.provideAddressQueryUseCase from a
 * BankRepository. The instance get and the static provideInteractor share one path: fetch the
 * repository, call the module through the proxy, and reject a null result.
 */
package com.dralelix.app.seller.address.factory;

import com.dralelix.app.module.biz.address.interactor.GetAddressListInteractor;
import com.dralelix.app.module.biz.repository.BankRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a GetAddressListInteractor from a BankRepository. The module method it calls is
 * provideAddressQueryUseCase.
 */
public final class AddressQueryUseCaseFactory implements Factory<GetAddressListInteractor> {
  private final AddressModule addressModule;

  /**
   * Read on each get, never during construction.
   */
  private final Provider<BankRepository> repositoryProvider;

  public AddressQueryUseCaseFactory(AddressModule addressModule,
      Provider<BankRepository> repositoryProvider) {
    this.addressModule = addressModule;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAddressListInteractor get() {
    // Each call reaches the module once, and this factory keeps no earlier result.
    return provideInteractor(addressModule, repositoryProvider);
  }

  public static GetAddressListInteractor provideInteractor(AddressModule instance,
      Provider<BankRepository> repositoryProvider) {
    // The repository is resolved on every call. Whether it is shared depends on how
    // repositoryProvider is scoped.
    return proxyProvideAddressQueryUseCase(instance, repositoryProvider.get());
  }

  /**
   * Only stores the two arguments, so nothing is built until get runs.
   */
  public static AddressQueryUseCaseFactory create(AddressModule addressModule,
      Provider<BankRepository> repositoryProvider) {
    return new AddressQueryUseCaseFactory(addressModule, repositoryProvider);
  }

  public static GetAddressListInteractor proxyProvideAddressQueryUseCase(AddressModule instance,
      BankRepository repository) {
    // Preconditions.checkNotNull turns a null from the module into a NullPointerException that
    // carries this message.
    return Preconditions.checkNotNull(instance.provideAddressQueryUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

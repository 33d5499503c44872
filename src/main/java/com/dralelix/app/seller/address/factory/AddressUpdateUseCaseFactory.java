/*
 * Produces a SaveAddressInteractor by passing a provided BankRepository to
 * AddressModule.provideAddressUpdateUseCase. get, the static provideInteractor and the proxy form
 * a chain: the repository is resolved, the module builds the interactor, and a null result is
 * refused.
 */
package com.dralelix.app.seller.address.factory;

import com.dralelix.app.module.biz.address.interactor.SaveAddressInteractor;
import com.dralelix.app.module.biz.repository.BankRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a SaveAddressInteractor from a BankRepository. The module method it calls is
 * provideAddressUpdateUseCase.
 */
public final class AddressUpdateUseCaseFactory implements Factory<SaveAddressInteractor> {
  /**
   * Fixed when the factory is built and shared by every later get.
   */
  private final AddressModule addressModule;

  private final Provider<BankRepository> repositoryProvider;

  public AddressUpdateUseCaseFactory(AddressModule addressModule,
      Provider<BankRepository> repositoryProvider) {
    this.addressModule = addressModule;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Runs the whole chain on each call, so two gets make two calls to provideAddressUpdateUseCase,
   * and this factory holds neither result.
   */
  @Override
  public SaveAddressInteractor get() {
    return provideInteractor(addressModule, repositoryProvider);
  }

  public static SaveAddressInteractor provideInteractor(AddressModule instance,
      Provider<BankRepository> repositoryProvider) {
    // The repository is resolved on every call. Whether it is shared depends on how
    // repositoryProvider is scoped.
    return proxyProvideAddressUpdateUseCase(instance, repositoryProvider.get());
  }

  /**
   * Same effect as the constructor: no module or repository call happens here.
   */
  public static AddressUpdateUseCaseFactory create(AddressModule addressModule,
      Provider<BankRepository> repositoryProvider) {
    return new AddressUpdateUseCaseFactory(addressModule, repositoryProvider);
  }

  public static SaveAddressInteractor proxyProvideAddressUpdateUseCase(AddressModule instance,
      BankRepository repository) {
    // If the module returns null, this throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideAddressUpdateUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

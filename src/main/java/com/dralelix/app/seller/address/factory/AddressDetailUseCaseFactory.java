/*
 * Supplies a GetShopAddressInteractor to the dependency graph by calling
 * AddressModule.provideAddressDetailUseCase with a BankRepository taken from a provider. get goes
 * through the static provideInteractor, which works without a factory instance, and the proxy
 * method wraps the module call in a null check.
 */
package com.dralelix.app.seller.address.factory;

import com.dralelix.app.module.biz.address.interactor.GetShopAddressInteractor;
import com.dralelix.app.module.biz.repository.BankRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a GetShopAddressInteractor from a BankRepository. The module method it calls is
 * provideAddressDetailUseCase.
 */
public final class AddressDetailUseCaseFactory implements Factory<GetShopAddressInteractor> {
  /**
   * The same module instance is reused by every get.
   */
  private final AddressModule addressModule;

  private final Provider<BankRepository> repositoryProvider;

  public AddressDetailUseCaseFactory(AddressModule addressModule,
      Provider<BankRepository> repositoryProvider) {
    this.addressModule = addressModule;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Runs the module method again on each call, so two gets mean two calls to
   * provideAddressDetailUseCase.
   */
  @Override
  public GetShopAddressInteractor get() {
    return provideInteractor(addressModule, repositoryProvider);
  }

  public static GetShopAddressInteractor provideInteractor(AddressModule instance,
      Provider<BankRepository> repositoryProvider) {
    // The repository is resolved on every call. Whether it is shared depends on how
    // repositoryProvider is scoped.
    return proxyProvideAddressDetailUseCase(instance, repositoryProvider.get());
  }

  public static AddressDetailUseCaseFactory create(AddressModule addressModule,
      Provider<BankRepository> repositoryProvider) {
    return new AddressDetailUseCaseFactory(addressModule, repositoryProvider);
  }

  public static GetShopAddressInteractor proxyProvideAddressDetailUseCase(AddressModule instance,
      BankRepository repository) {
    // A null from the module throws NullPointerException with this message, so null never enters
    // the graph.
    return Preconditions.checkNotNull(instance.provideAddressDetailUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

package com.dralelix.app.seller.address.factory;

import com.dralelix.app.module.biz.address.interactor.GetAddressInteractor;
import com.dralelix.app.module.biz.repository.BankRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a GetAddressInteractor (it deletes an address) from a BankRepository. The module method
 * it calls is provideAddressDeleteUseCase.
 */
public final class AddressDeleteUseCaseFactory implements Factory<GetAddressInteractor> {
  private final AddressModule addressModule;

  /**
   * Kept as a Provider so no BankRepository is resolved when the factory is built. A failure in
   * that binding surfaces on get().
   */
  private final Provider<BankRepository> repositoryProvider;

  public AddressDeleteUseCaseFactory(AddressModule addressModule,
      Provider<BankRepository> repositoryProvider) {
    this.addressModule = addressModule;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each get() calls the module again. Any reuse of the interactor depends on the module or the
   * component scope.
   */
  @Override
  public GetAddressInteractor get() {
    return provideInteractor(addressModule, repositoryProvider);
  }

  public static GetAddressInteractor provideInteractor(AddressModule instance,
      Provider<BankRepository> repositoryProvider) {
    // The repository is resolved on every call. Whether it is shared depends on how
    // repositoryProvider is scoped.
    return proxyProvideAddressDeleteUseCase(instance, repositoryProvider.get());
  }

  /**
   * Only stores its arguments. Nothing is created until get().
   */
  public static AddressDeleteUseCaseFactory create(AddressModule addressModule,
      Provider<BankRepository> repositoryProvider) {
    return new AddressDeleteUseCaseFactory(addressModule, repositoryProvider);
  }

  public static GetAddressInteractor proxyProvideAddressDeleteUseCase(AddressModule instance,
      BankRepository repository) {
    // The module method must not return null. A null fails here with a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.provideAddressDeleteUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Control runs from get() to the static overload that takes a provider, which resolves the
 * WishlistRepository. It then goes to the overload that takes a repository, which invokes the
 * module and null-checks its return. It takes the same LogisticFilterModule and WishlistRepository
 * inputs as ProvideFilterUseCaseFactory but calls provideLogisticFromServerUseCase instead. Each
 * get() repeats the lookup and the module call, so results share nothing unless the provider or
 * the module shares it.
 */
package com.dralelix.app.seller.ordermanagement.factory;

import com.dralelix.app.module.biz.logistic.GetLogisticFromServerInteractor;
import com.dralelix.app.module.biz.repository.WishlistRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GetLogisticFromServerInteractor through LogisticFilterModule.provideLogisticFromServerUseCase,
 * built from a WishlistRepository provider.
 */
public final class ProvideLogisticFromServerUseCaseFactory
    implements Factory<GetLogisticFromServerInteractor> {
  private final LogisticFilterModule module;

  private final Provider<WishlistRepository> repositoryProvider;

  public ProvideLogisticFromServerUseCaseFactory(LogisticFilterModule module,
      Provider<WishlistRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLogisticFromServerInteractor get() {
    return provideFromFactory(module, repositoryProvider);
  }

  public static GetLogisticFromServerInteractor provideFromFactory(LogisticFilterModule instance,
      Provider<WishlistRepository> repositoryProvider) {
    return provideFromFactory(instance, repositoryProvider.get());
  }

  public static ProvideLogisticFromServerUseCaseFactory create(LogisticFilterModule module,
      Provider<WishlistRepository> repositoryProvider) {
    return new ProvideLogisticFromServerUseCaseFactory(module, repositoryProvider);
  }

  public static GetLogisticFromServerInteractor provideFromFactory(LogisticFilterModule instance,
      WishlistRepository wishlistRepository) {
    // A null from provideLogisticFromServerUseCase becomes a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideLogisticFromServerUseCase(wishlistRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

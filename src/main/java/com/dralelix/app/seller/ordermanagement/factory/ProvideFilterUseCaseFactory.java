/*
 * Creates a GetLogisticBySearch use case through LogisticFilterModule.provideFilterUseCase,
 * passing a WishlistRepository taken from the injected provider. get() goes to the overload that
 * takes a provider, which resolves the repository. From there it reaches the overload that makes
 * the module call and rejects null. The dependency here is a WishlistRepository, not the
 * DocumentRepository taken by the order use-case factories in this package.
 */
package com.dralelix.app.seller.ordermanagement.factory;

import com.dralelix.app.module.biz.logistic.GetLogisticBySearch;
import com.dralelix.app.module.biz.repository.WishlistRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideFilterUseCaseFactory implements Factory<GetLogisticBySearch> {
  private final LogisticFilterModule module;

  private final Provider<WishlistRepository> repositoryProvider;

  public ProvideFilterUseCaseFactory(LogisticFilterModule module,
      Provider<WishlistRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLogisticBySearch get() {
    return provideFromFactory(module, repositoryProvider);
  }

  public static GetLogisticBySearch provideFromFactory(LogisticFilterModule instance,
      Provider<WishlistRepository> repositoryProvider) {
    // Makes one repository lookup per call, just before the module call.
    return provideFromFactory(instance, repositoryProvider.get());
  }

  public static ProvideFilterUseCaseFactory create(LogisticFilterModule module,
      Provider<WishlistRepository> repositoryProvider) {
    return new ProvideFilterUseCaseFactory(module, repositoryProvider);
  }

  public static GetLogisticBySearch provideFromFactory(LogisticFilterModule instance,
      WishlistRepository wishlistRepository) {
    return Preconditions.checkNotNull(instance.provideFilterUseCase(wishlistRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

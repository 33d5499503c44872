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
public final class BizExpressFactory implements Factory<GetLogisticFromServerInteractor> {
  private final LogisticFilterModule module;

  private final Provider<WishlistRepository> providerProvider;

  public BizExpressFactory(LogisticFilterModule module,
      Provider<WishlistRepository> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * Nothing is cached here; each call resolves the repository and calls the module again.
   */
  @Override
  public GetLogisticFromServerInteractor get() {
    return provideFromFactory(module, providerProvider);
  }

  public static GetLogisticFromServerInteractor provideFromFactory(LogisticFilterModule instance,
      Provider<WishlistRepository> factory) {
    // The repository is fetched first, so a failing provider stops the call before the module
    // runs.
    return provideFromFactory(instance, factory.get());
  }

  public static BizExpressFactory create(LogisticFilterModule module,
      Provider<WishlistRepository> providerProvider) {
    return new BizExpressFactory(module, providerProvider);
  }

  public static GetLogisticFromServerInteractor provideFromFactory(LogisticFilterModule instance,
      WishlistRepository wishlistRepository) {
    // A null interactor from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLogisticFromServerUseCase(wishlistRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

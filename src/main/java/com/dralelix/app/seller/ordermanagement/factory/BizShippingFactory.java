package com.dralelix.app.seller.ordermanagement.factory;

import com.dralelix.app.module.biz.logistic.GetLogisticBySearch;
import com.dralelix.app.module.biz.repository.WishlistRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GetLogisticBySearch through LogisticFilterModule.provideFilterUseCase, using a
 * WishlistRepository provider.
 */
public final class BizShippingFactory implements Factory<GetLogisticBySearch> {
  private final LogisticFilterModule module;

  private final Provider<WishlistRepository> providerProvider;

  public BizShippingFactory(LogisticFilterModule module,
      Provider<WishlistRepository> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * No instance is stored, so every call resolves the repository and calls the module again.
   */
  @Override
  public GetLogisticBySearch get() {
    return provideFromFactory(module, providerProvider);
  }

  public static GetLogisticBySearch provideFromFactory(LogisticFilterModule instance,
      Provider<WishlistRepository> factory) {
    // The repository is resolved before the module runs; any sharing comes from the provider.
    return provideFromFactory(instance, factory.get());
  }

  public static BizShippingFactory create(LogisticFilterModule module,
      Provider<WishlistRepository> providerProvider) {
    return new BizShippingFactory(module, providerProvider);
  }

  public static GetLogisticBySearch provideFromFactory(LogisticFilterModule instance,
      WishlistRepository wishlistRepository) {
    // A null use case from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideFilterUseCase(wishlistRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

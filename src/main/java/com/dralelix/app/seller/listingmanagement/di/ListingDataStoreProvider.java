/*
 * Produces an ItemDetailUseCase by pulling an OrderRepository from the held provider and passing
 * it to the on-sales module's provideOnSalesProductUseCase. get delegates to provide, which runs
 * the static provideFromProvider and provideValue pair, so the static entry points and the
 * instance path share one route.
 */
package com.dralelix.app.seller.listingmanagement.di;

import com.dralelix.app.module.biz.item.ItemDetailUseCase;
import com.dralelix.app.module.biz.repository.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListingDataStoreProvider implements Factory {
  private final ListingManagementOnSalesModule module;

  private final Provider<OrderRepository> provider;

  public ListingDataStoreProvider(ListingManagementOnSalesModule module,
      Provider<OrderRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  public ItemDetailUseCase provide() {
    return provideFromProvider(module, provider);
  }

  public static ItemDetailUseCase provideFromProvider(ListingManagementOnSalesModule module,
      Provider<OrderRepository> provider) {
    return provideValue(module, provider.get());
  }

  public static ListingDataStoreProvider create(ListingManagementOnSalesModule module,
      Provider<OrderRepository> provider) {
    return new ListingDataStoreProvider(module, provider);
  }

  public static ItemDetailUseCase provideValue(ListingManagementOnSalesModule module,
      OrderRepository instance) {
    // Rejects a null module result by throwing a NullPointerException with this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(module.provideOnSalesProductUseCase(instance), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }
}

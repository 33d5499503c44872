/*
 * Supplies an ItemSearchUseCase for the on-sales module by fetching an OrderRepository from the
 * held provider and passing it to provideOnSalesDeleteUseCase. It has the same return type as the
 * delete-product module's factory in this package but calls a different module method, so the
 * module passed in decides which use case comes back.
 */
package com.dralelix.app.seller.listingmanagement.di;

import com.dralelix.app.module.biz.item.ItemSearchUseCase;
import com.dralelix.app.module.biz.repository.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListingRepositoryProvider implements Factory {
  private final ListingManagementOnSalesModule module;

  private final Provider<OrderRepository> provider;

  public ListingRepositoryProvider(ListingManagementOnSalesModule module,
      Provider<OrderRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  public ItemSearchUseCase provide() {
    return provideFromProvider(module, provider);
  }

  public static ItemSearchUseCase provideFromProvider(ListingManagementOnSalesModule module,
      Provider<OrderRepository> provider) {
    return provideValue(module, provider.get());
  }

  public static ListingRepositoryProvider create(ListingManagementOnSalesModule module,
      Provider<OrderRepository> provider) {
    return new ListingRepositoryProvider(module, provider);
  }

  public static ItemSearchUseCase provideValue(ListingManagementOnSalesModule module,
      OrderRepository instance) {
    // Nothing is cached; each call fetches the repository and runs the module method again, and a
    // null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideOnSalesDeleteUseCase(instance), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }
}

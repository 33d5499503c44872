/*
 * Builds an ItemSummaryUseCase by fetching an OrderRepository from the held provider and handing
 * it to the on-sales module's provideOnSalesSearchUseCase. Both get and provide run
 * provideFromProvider, which fetches the repository, then provideValue, which calls the module.
 */
package com.dralelix.app.seller.listingmanagement.di;

import com.dralelix.app.module.biz.item.ItemSummaryUseCase;
import com.dralelix.app.module.biz.repository.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListingApiProvider implements Factory {
  private final ListingManagementOnSalesModule module;

  private final Provider<OrderRepository> provider;

  public ListingApiProvider(ListingManagementOnSalesModule module,
      Provider<OrderRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  public ItemSummaryUseCase provide() {
    return provideFromProvider(module, provider);
  }

  public static ItemSummaryUseCase provideFromProvider(ListingManagementOnSalesModule module,
      Provider<OrderRepository> provider) {
    return provideValue(module, provider.get());
  }

  public static ListingApiProvider create(ListingManagementOnSalesModule module,
      Provider<OrderRepository> provider) {
    return new ListingApiProvider(module, provider);
  }

  public static ItemSummaryUseCase provideValue(ListingManagementOnSalesModule module,
      OrderRepository instance) {
    // The repository is fetched before the module runs, so each call yields whatever the module
    // builds from that fetch; a null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideOnSalesSearchUseCase(instance), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }
}

/*
 * Builds an ItemSearchUseCase for the delete-product module: an OrderRepository is fetched from
 * the held provider and passed to provideDeleteListingUseCase. get and provide both route through
 * the static provideFromProvider and provideValue. No result is cached, so each call fetches the
 * repository again and asks the module again.
 */
package com.dralelix.app.seller.listingmanagement.di;

import com.dralelix.app.module.biz.item.ItemSearchUseCase;
import com.dralelix.app.module.biz.repository.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListingRepositoryFactory implements Factory {
  private final DeleteProductModule module;

  private final Provider<OrderRepository> provider;

  public ListingRepositoryFactory(DeleteProductModule module, Provider<OrderRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  public ItemSearchUseCase provide() {
    return provideFromProvider(module, provider);
  }

  public static ItemSearchUseCase provideFromProvider(DeleteProductModule module,
      Provider<OrderRepository> provider) {
    return provideValue(module, provider.get());
  }

  public static ListingRepositoryFactory create(DeleteProductModule module,
      Provider<OrderRepository> provider) {
    return new ListingRepositoryFactory(module, provider);
  }

  public static ItemSearchUseCase provideValue(DeleteProductModule module, OrderRepository instance) {
    // A null use case from the module throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideDeleteListingUseCase(instance), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }
}

/*
 * Supplies an ItemSummaryUseCase from SearchProductModule.provideSearchItemUseCase, given an
 * OrderRepository. get() runs the static provide, which takes one repository from the provider and
 * hands it to the proxy for the module call and the null check; nothing is cached.
 */
package com.dralelix.app.seller.listingmanagement.di;

import com.dralelix.app.module.biz.item.ItemSummaryUseCase;
import com.dralelix.app.module.biz.repository.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchRepositoryFactory implements Factory<ItemSummaryUseCase> {
  private final SearchProductModule module;

  private final Provider<OrderRepository> provider;

  public SearchRepositoryFactory(SearchProductModule module,
      Provider<OrderRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ItemSummaryUseCase get() {
    return provide(module, provider);
  }

  /**
   * Reads the repository provider on each call, so the use case is built from that provider's
   * current value.
   */
  public static ItemSummaryUseCase provide(SearchProductModule instance,
      Provider<OrderRepository> provider) {
    return proxyProvideSearchItemUseCase(instance, provider.get());
  }

  public static SearchRepositoryFactory create(SearchProductModule module,
      Provider<OrderRepository> provider) {
    return new SearchRepositoryFactory(module, provider);
  }

  /**
   * A null from provideSearchItemUseCase throws a NullPointerException with the message below.
   */
  public static ItemSummaryUseCase proxyProvideSearchItemUseCase(SearchProductModule instance,
      OrderRepository repository) {
    return Preconditions.checkNotNull(instance.provideSearchItemUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

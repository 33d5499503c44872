/*
 * Supplies an ItemDetailUseCase from SearchProductModule.provideSearchProductUseCase, given an
 * OrderRepository. get() delegates to provide, which reads the provider once and passes the
 * repository to the proxy. SearchRepositoryFactory uses the same module and repository type but a
 * different module method.
 */
package com.dralelix.app.seller.listingmanagement.di;

import com.dralelix.app.module.biz.item.ItemDetailUseCase;
import com.dralelix.app.module.biz.repository.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchServiceFactory implements Factory<ItemDetailUseCase> {
  private final SearchProductModule module;

  private final Provider<OrderRepository> provider;

  public SearchServiceFactory(SearchProductModule module,
      Provider<OrderRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ItemDetailUseCase get() {
    return provide(module, provider);
  }

  public static ItemDetailUseCase provide(SearchProductModule instance,
      Provider<OrderRepository> provider) {
    return proxyProvideSearchProductUseCase(instance, provider.get());
  }

  /**
   * Only stores its arguments; no repository is requested until get().
   */
  public static SearchServiceFactory create(SearchProductModule module,
      Provider<OrderRepository> provider) {
    return new SearchServiceFactory(module, provider);
  }

  /**
   * Throws a NullPointerException with the message below if provideSearchProductUseCase returns
   * null.
   */
  public static ItemDetailUseCase proxyProvideSearchProductUseCase(SearchProductModule instance,
      OrderRepository repository) {
    return Preconditions.checkNotNull(instance.provideSearchProductUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds an ItemPaginationUseCase through SearchProductModule.provideSearchFilterUseCase behind
 * Dagger's Factory interface. get() calls the static provideInstance with its fields. That method
 * takes an OrderRepository from the provider and passes it to proxyProvideSearchFilterUseCase,
 * which calls the module and refuses a null result. The factory caches nothing, so each get()
 * calls the module again.
 */
package com.dralelix.app.seller.listingmanagement.di.module;

import com.dralelix.app.module.biz.item.ItemPaginationUseCase;
import com.dralelix.app.module.biz.repository.OrderRepository;
import com.dralelix.app.seller.listingmanagement.di.SearchProductModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides SearchProductModule.provideSearchFilterUseCase, reading its argument from the provider on every get().
 */
public final class ProvideItemPaginationFactory implements Factory<ItemPaginationUseCase> {
  private final SearchProductModule module;

  private final Provider<OrderRepository> repositoryProvider;

  public ProvideItemPaginationFactory(SearchProductModule module, Provider<OrderRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ItemPaginationUseCase get() {
    return provideInstance(module, repositoryProvider);
  }

  /**
   * The repository is looked up on every call; whether calls share one OrderRepository depends on
   * how the provider is bound, not on this class.
   */
  public static ItemPaginationUseCase provideInstance(SearchProductModule module, Provider<OrderRepository> repositoryProvider) {
    return proxyProvideSearchFilterUseCase(module, repositoryProvider.get());
  }

  public static ProvideItemPaginationFactory create(SearchProductModule module, Provider<OrderRepository> repositoryProvider) {
    return new ProvideItemPaginationFactory(module, repositoryProvider);
  }

  public static ItemPaginationUseCase proxyProvideSearchFilterUseCase(SearchProductModule module, OrderRepository repository) {
    return Preconditions.checkNotNull(
        module.provideSearchFilterUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

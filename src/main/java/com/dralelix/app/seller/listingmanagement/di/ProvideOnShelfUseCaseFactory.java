/*
 * Wraps ProductListModule.provideOnShelfUseCase. get() calls the static provide, which pulls one
 * OrderRepository from the provider and passes it to proxyProvideProductSearchUseCase for the
 * module call and the null check.
 */
package com.dralelix.app.seller.listingmanagement.di;

import com.dralelix.app.module.biz.item.ItemSummaryUseCase;
import com.dralelix.app.module.biz.repository.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces an ItemSummaryUseCase through ProductListModule.provideOnShelfUseCase, using the
 * OrderRepository provider. Nothing is cached between get() calls.
 */
public final class ProvideOnShelfUseCaseFactory implements Factory<ItemSummaryUseCase> {
  private final ProductListModule module;

  private final Provider<OrderRepository> provider;

  /**
   * Stores both arguments unchecked, so a null module or provider surfaces on the first get().
   */
  public ProvideOnShelfUseCaseFactory(ProductListModule module,
      Provider<OrderRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ItemSummaryUseCase get() {
    return provide(module, provider);
  }

  /**
   * Reads the repository provider on every call, so the ItemSummaryUseCase is built from whatever
   * that provider returns at that moment.
   */
  public static ItemSummaryUseCase provide(ProductListModule instance,
      Provider<OrderRepository> provider) {
    return proxyProvideProductSearchUseCase(instance, provider.get());
  }

  public static ProvideOnShelfUseCaseFactory create(ProductListModule module,
      Provider<OrderRepository> provider) {
    return new ProvideOnShelfUseCaseFactory(module, provider);
  }

  public static ItemSummaryUseCase proxyProvideProductSearchUseCase(ProductListModule instance,
      OrderRepository repository) {
    // Runs provideOnShelfUseCase; a null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOnShelfUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

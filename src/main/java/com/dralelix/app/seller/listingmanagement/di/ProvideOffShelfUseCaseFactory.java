/*
 * Wraps ProductListModule.provideOffShelfUseCase as an injectable factory. get() delegates to the
 * static provide, which reads one OrderRepository and hands it to the proxy; the proxy runs the
 * module and rejects a null result.
 */
package com.dralelix.app.seller.listingmanagement.di;

import com.dralelix.app.module.biz.item.ItemDetailUseCase;
import com.dralelix.app.module.biz.repository.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces an ItemDetailUseCase from ProductListModule.provideOffShelfUseCase, fed by the
 * OrderRepository provider. Each get() call produces a new result.
 */
public final class ProvideOffShelfUseCaseFactory implements Factory<ItemDetailUseCase> {
  private final ProductListModule module;

  private final Provider<OrderRepository> provider;

  /**
   * Stores the module and provider without checking them, so a null one fails only on the first
   * get().
   */
  public ProvideOffShelfUseCaseFactory(ProductListModule module,
      Provider<OrderRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ItemDetailUseCase get() {
    return provide(module, provider);
  }

  /**
   * Static, so the same module call can be made without a factory instance; the provider is read
   * again on each call.
   */
  public static ItemDetailUseCase provide(ProductListModule instance,
      Provider<OrderRepository> provider) {
    return proxyProvideProductListUseCase(instance, provider.get());
  }

  public static ProvideOffShelfUseCaseFactory create(ProductListModule module,
      Provider<OrderRepository> provider) {
    return new ProvideOffShelfUseCaseFactory(module, provider);
  }

  public static ItemDetailUseCase proxyProvideProductListUseCase(ProductListModule instance,
      OrderRepository repository) {
    // Calls provideOffShelfUseCase; a null from that call throws a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(instance.provideOffShelfUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

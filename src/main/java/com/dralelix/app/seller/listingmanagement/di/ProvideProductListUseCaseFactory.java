/*
 * Wraps ProductListModule.provideProductListUseCase. get() goes to the static provide, which takes
 * one OrderRepository from the provider and hands it to proxyProvideProductDeleteUseCase, where
 * the module builds the ItemSearchUseCase. It shares ProductListModule with
 * ProvideOnShelfUseCaseFactory and ProvideOffShelfUseCaseFactory; each of the three calls a
 * different module method with the same repository type.
 */
package com.dralelix.app.seller.listingmanagement.di;

import com.dralelix.app.module.biz.item.ItemSearchUseCase;
import com.dralelix.app.module.biz.repository.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces an ItemSearchUseCase through ProductListModule.provideProductListUseCase, using the
 * OrderRepository provider. Each get() call invokes the module again.
 */
public final class ProvideProductListUseCaseFactory implements Factory<ItemSearchUseCase> {
  private final ProductListModule module;

  private final Provider<OrderRepository> provider;

  public ProvideProductListUseCaseFactory(ProductListModule module,
      Provider<OrderRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ItemSearchUseCase get() {
    return provide(module, provider);
  }

  /**
   * Static, so the same module call can be made without a factory instance; the provider is read
   * again on each call.
   */
  public static ItemSearchUseCase provide(ProductListModule instance,
      Provider<OrderRepository> provider) {
    return proxyProvideProductDeleteUseCase(instance, provider.get());
  }

  /**
   * Only stores its arguments; no repository is requested until get().
   */
  public static ProvideProductListUseCaseFactory create(ProductListModule module,
      Provider<OrderRepository> provider) {
    return new ProvideProductListUseCaseFactory(module, provider);
  }

  /**
   * Throws NullPointerException if provideProductListUseCase returns null, so the use case is
   * never null.
   */
  public static ItemSearchUseCase proxyProvideProductDeleteUseCase(ProductListModule instance,
      OrderRepository repository) {
    return Preconditions.checkNotNull(instance.provideProductListUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds an ItemBatchUseCase through DeleteProductModule.provideDeleteProductUseCase behind
 * Dagger's Factory interface. get() forwards to the static provideInstance, which resolves an
 * OrderRepository from the provider and hands it to proxyProvideDeleteProductUseCase. There the
 * module builds the use case and a null result is refused. Both fields are final, and each get()
 * repeats the module call.
 */
package com.dralelix.app.seller.listingmanagement.di.module;

import com.dralelix.app.module.biz.item.ItemBatchUseCase;
import com.dralelix.app.module.biz.repository.OrderRepository;
import com.dralelix.app.seller.listingmanagement.di.DeleteProductModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides DeleteProductModule.provideDeleteProductUseCase, reading its argument from the provider on every get().
 */
public final class ProvideItemBatchUseCaseFactory implements Factory<ItemBatchUseCase> {
  private final DeleteProductModule module;

  private final Provider<OrderRepository> repositoryProvider;

  public ProvideItemBatchUseCaseFactory(DeleteProductModule module, Provider<OrderRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ItemBatchUseCase get() {
    return provideInstance(module, repositoryProvider);
  }

  public static ItemBatchUseCase provideInstance(DeleteProductModule module, Provider<OrderRepository> repositoryProvider) {
    return proxyProvideDeleteProductUseCase(module, repositoryProvider.get());
  }

  public static ProvideItemBatchUseCaseFactory create(DeleteProductModule module, Provider<OrderRepository> repositoryProvider) {
    return new ProvideItemBatchUseCaseFactory(module, repositoryProvider);
  }

  /**
   * checkNotNull returns the use case as it is, or throws a NullPointerException with this message
   * when the module returns null.
   */
  public static ItemBatchUseCase proxyProvideDeleteProductUseCase(DeleteProductModule module, OrderRepository repository) {
    return Preconditions.checkNotNull(
        module.provideDeleteProductUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a SearchOrders from a DocumentRepository. get resolves the repository through the stored
 * provider and returns what OrderListModule.provideSearchOrders creates from it. Nothing is
 * cached, so each call repeats both the provider lookup and the module call.
 */
package com.dralelix.app.seller.ordermanagement.factory;

import com.dralelix.app.module.biz.interactors.upload.SearchOrders;
import com.dralelix.app.module.biz.repository.DocumentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideRepositoryFactory implements Factory<SearchOrders> {
  private final OrderListModule module;

  private final Provider<DocumentRepository> provider;

  public ProvideRepositoryFactory(OrderListModule module,
      Provider<DocumentRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public SearchOrders get() {
    return provide(module, provider);
  }

  public static SearchOrders provide(OrderListModule instance,
      Provider<DocumentRepository> repository) {
    return provide(instance, repository.get());
  }

  public static ProvideRepositoryFactory create(OrderListModule module,
      Provider<DocumentRepository> provider) {
    return new ProvideRepositoryFactory(module, provider);
  }

  /**
   * A null from provideSearchOrders becomes a NullPointerException with this message.
   */
  public static SearchOrders provide(OrderListModule instance, DocumentRepository repository) {
    return Preconditions.checkNotNull(instance.provideSearchOrders(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

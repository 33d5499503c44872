/*
 * Creates a ListOrdersByFilter by resolving a DocumentRepository from its provider and passing it
 * to SearchOrderModule.provideSearchOrderService. That method constructs a new ListOrdersByFilter
 * each time. This class stores no result either, so two get calls give two separate objects.
 */
package com.dralelix.app.seller.ordermanagement.factory;

import com.dralelix.app.module.biz.interactors.upload.ListOrdersByFilter;
import com.dralelix.app.module.biz.repository.DocumentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideSearchOrderRepositoryFactory implements Factory<ListOrdersByFilter> {
  private final SearchOrderModule module;

  private final Provider<DocumentRepository> provider;

  public ProvideSearchOrderRepositoryFactory(SearchOrderModule module,
      Provider<DocumentRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ListOrdersByFilter get() {
    return provide(module, provider);
  }

  public static ListOrdersByFilter provide(SearchOrderModule instance,
      Provider<DocumentRepository> repository) {
    return provide(instance, repository.get());
  }

  public static ProvideSearchOrderRepositoryFactory create(SearchOrderModule module,
      Provider<DocumentRepository> provider) {
    return new ProvideSearchOrderRepositoryFactory(module, provider);
  }

  /**
   * Callers that already hold a repository can use this overload directly. A null result throws
   * NullPointerException with this message.
   */
  public static ListOrdersByFilter provide(SearchOrderModule instance,
      DocumentRepository repository) {
    return Preconditions.checkNotNull(instance.provideSearchOrderService(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

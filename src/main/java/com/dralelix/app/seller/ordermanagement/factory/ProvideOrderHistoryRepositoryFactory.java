/*
 * Creates a DownloadOrderFile by resolving a DocumentRepository from the held provider and handing
 * it to OrderModule.provideOrderService. That module method constructs a new DownloadOrderFile on
 * every call, and this class stores nothing. So repeated get calls yield distinct objects unless a
 * caller caches them. The Provider overload of provide resolves the repository first, then
 * delegates to the repository overload.
 */
package com.dralelix.app.seller.ordermanagement.factory;

import com.dralelix.app.module.biz.interactors.upload.DownloadOrderFile;
import com.dralelix.app.module.biz.repository.DocumentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideOrderHistoryRepositoryFactory implements Factory<DownloadOrderFile> {
  private final OrderModule module;

  private final Provider<DocumentRepository> provider;

  public ProvideOrderHistoryRepositoryFactory(OrderModule module,
      Provider<DocumentRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public DownloadOrderFile get() {
    return provide(module, provider);
  }

  public static DownloadOrderFile provide(OrderModule instance,
      Provider<DocumentRepository> repository) {
    return provide(instance, repository.get());
  }

  public static ProvideOrderHistoryRepositoryFactory create(OrderModule module,
      Provider<DocumentRepository> provider) {
    return new ProvideOrderHistoryRepositoryFactory(module, provider);
  }

  /**
   * Rejects a null result with NullPointerException and the given message.
   */
  public static DownloadOrderFile provide(OrderModule instance, DocumentRepository repository) {
    return Preconditions.checkNotNull(instance.provideOrderService(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

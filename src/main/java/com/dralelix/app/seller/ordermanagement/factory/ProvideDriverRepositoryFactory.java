/*
 * Produces a GetOrderSummary by taking a DocumentRepository from the held provider and passing it
 * to PickupDriverModule.providePickupDriverUseCase. Neither step is cached here, so each get asks
 * the provider and the module again. The static provide overloads serve callers that have no
 * instance: the Provider form resolves the repository and then defers to the direct form.
 */
package com.dralelix.app.seller.ordermanagement.factory;

import com.dralelix.app.module.biz.interactors.upload.GetOrderSummary;
import com.dralelix.app.module.biz.repository.DocumentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideDriverRepositoryFactory implements Factory<GetOrderSummary> {
  private final PickupDriverModule module;

  private final Provider<DocumentRepository> provider;

  public ProvideDriverRepositoryFactory(PickupDriverModule module,
      Provider<DocumentRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public GetOrderSummary get() {
    return provide(module, provider);
  }

  public static GetOrderSummary provide(PickupDriverModule instance,
      Provider<DocumentRepository> repository) {
    return provide(instance, repository.get());
  }

  public static ProvideDriverRepositoryFactory create(PickupDriverModule module,
      Provider<DocumentRepository> provider) {
    return new ProvideDriverRepositoryFactory(module, provider);
  }

  /**
   * checkNotNull turns a null from the module into a NullPointerException with this message, so
   * get never returns null.
   */
  public static GetOrderSummary provide(PickupDriverModule instance, DocumentRepository repository) {
    return Preconditions.checkNotNull(instance.providePickupDriverUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

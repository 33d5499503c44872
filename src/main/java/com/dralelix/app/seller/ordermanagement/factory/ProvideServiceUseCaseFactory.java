/*
 * Supplies a SubmitShipmentInvoice use case by calling LogisticServiceModule.provideServiceUseCase
 * with a DocumentRepository from the injected provider. Requests pass from get() through the
 * overload that takes a provider, which fetches the repository, to the overload that takes a
 * repository, which invokes the module. LogisticServiceModule is also the module behind
 * SellerRepositoryFactory and LogisticServiceViewModelFactory.
 */
package com.dralelix.app.seller.ordermanagement.factory;

import com.dralelix.app.module.biz.interactors.upload.SubmitShipmentInvoice;
import com.dralelix.app.module.biz.repository.DocumentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideServiceUseCaseFactory implements Factory<SubmitShipmentInvoice> {
  private final LogisticServiceModule module;

  private final Provider<DocumentRepository> repositoryProvider;

  public ProvideServiceUseCaseFactory(LogisticServiceModule module,
      Provider<DocumentRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubmitShipmentInvoice get() {
    return provideFromFactory(module, repositoryProvider);
  }

  public static SubmitShipmentInvoice provideFromFactory(LogisticServiceModule instance,
      Provider<DocumentRepository> repositoryProvider) {
    return provideFromFactory(instance, repositoryProvider.get());
  }

  public static ProvideServiceUseCaseFactory create(LogisticServiceModule module,
      Provider<DocumentRepository> repositoryProvider) {
    return new ProvideServiceUseCaseFactory(module, repositoryProvider);
  }

  public static SubmitShipmentInvoice provideFromFactory(LogisticServiceModule instance,
      DocumentRepository documentRepository) {
    // The module's return is passed back unchanged unless it is null, which raises a
    // NullPointerException with this message rather than passing on a null use case.
    return Preconditions.checkNotNull(instance.provideServiceUseCase(documentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

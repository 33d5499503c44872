/*
 * Control goes from get() to the overload that takes a provider, which calls
 * repositoryProvider.get(). It then goes on to the overload that takes a repository, which invokes
 * the module and rejects a null result. The same ConsignDigitalProductModule type is used by
 * ProvideConsignDigitalProductUseCaseFactory, SellerOrderRepositoryFactory and
 * ConsignDigitalProductViewModelFactory. So the upload and evidence-submission use cases are both
 * built from one module type and the same kind of repository.
 */
package com.dralelix.app.seller.ordermanagement.factory;

import com.dralelix.app.module.biz.interactors.upload.UploadOrderImageInteractor;
import com.dralelix.app.module.biz.repository.DocumentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies UploadOrderImageInteractor through
 * ConsignDigitalProductModule.provideUploadImageUseCase, fed by a DocumentRepository
 * provider.
 */
public final class ProvideUploadImageUseCaseFactory implements Factory<UploadOrderImageInteractor> {
  private final ConsignDigitalProductModule module;

  private final Provider<DocumentRepository> repositoryProvider;

  public ProvideUploadImageUseCaseFactory(ConsignDigitalProductModule module,
      Provider<DocumentRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UploadOrderImageInteractor get() {
    return provideFromFactory(module, repositoryProvider);
  }

  public static UploadOrderImageInteractor provideFromFactory(
      ConsignDigitalProductModule instance, Provider<DocumentRepository> repositoryProvider) {
    // A repository is requested on every call; whether it is a new object or a shared one is up to
    // the provider.
    return provideFromFactory(instance, repositoryProvider.get());
  }

  public static ProvideUploadImageUseCaseFactory create(ConsignDigitalProductModule module,
      Provider<DocumentRepository> repositoryProvider) {
    return new ProvideUploadImageUseCaseFactory(module, repositoryProvider);
  }

  public static UploadOrderImageInteractor provideFromFactory(
      ConsignDigitalProductModule instance, DocumentRepository documentRepository) {
    return Preconditions.checkNotNull(instance.provideUploadImageUseCase(documentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

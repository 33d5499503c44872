/*
 * Produces a SubmitDigitalEvidence use case by calling
 * ConsignDigitalProductModule.provideConsignDigitalProductUseCase with a DocumentRepository taken
 * from the injected provider. get() hands the stored module and repository provider to the
 * overload that takes a provider. That overload resolves the repository and forwards it to the
 * overload that runs the module method. A null from the module becomes a NullPointerException, and
 * no result is cached between calls.
 */
package com.dralelix.app.seller.ordermanagement.factory;

import com.dralelix.app.module.biz.interactors.upload.SubmitDigitalEvidence;
import com.dralelix.app.module.biz.repository.DocumentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideConsignDigitalProductUseCaseFactory
    implements Factory<SubmitDigitalEvidence> {
  private final ConsignDigitalProductModule module;

  private final Provider<DocumentRepository> repositoryProvider;

  public ProvideConsignDigitalProductUseCaseFactory(ConsignDigitalProductModule module,
      Provider<DocumentRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubmitDigitalEvidence get() {
    return provideFromFactory(module, repositoryProvider);
  }

  public static SubmitDigitalEvidence provideFromFactory(ConsignDigitalProductModule instance,
      Provider<DocumentRepository> repositoryProvider) {
    // The repository is fetched here on each call, so the repository provider is not touched
    // during construction.
    return provideFromFactory(instance, repositoryProvider.get());
  }

  public static ProvideConsignDigitalProductUseCaseFactory create(
      ConsignDigitalProductModule module,
      Provider<DocumentRepository> repositoryProvider) {
    return new ProvideConsignDigitalProductUseCaseFactory(module, repositoryProvider);
  }

  public static SubmitDigitalEvidence provideFromFactory(ConsignDigitalProductModule instance,
      DocumentRepository documentRepository) {
    return Preconditions.checkNotNull(instance.provideConsignDigitalProductUseCase(documentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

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
public final class BizOrderDetailFactory implements Factory<UploadOrderImageInteractor> {
  private final ConsignDigitalProductModule module;

  private final Provider<DocumentRepository> providerProvider;

  public BizOrderDetailFactory(ConsignDigitalProductModule module,
      Provider<DocumentRepository> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * Nothing is stored between calls; each get repeats the provider lookup and the module call.
   */
  @Override
  public UploadOrderImageInteractor get() {
    return provideFromFactory(module, providerProvider);
  }

  public static UploadOrderImageInteractor provideFromFactory(
      ConsignDigitalProductModule instance, Provider<DocumentRepository> factory) {
    // The repository is resolved here, so this overload can be used with any Provider of it.
    return provideFromFactory(instance, factory.get());
  }

  public static BizOrderDetailFactory create(ConsignDigitalProductModule module,
      Provider<DocumentRepository> providerProvider) {
    return new BizOrderDetailFactory(module, providerProvider);
  }

  public static UploadOrderImageInteractor provideFromFactory(
      ConsignDigitalProductModule instance, DocumentRepository documentRepository) {
    // A null interactor from the module throws NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNull(instance.provideUploadImageUseCase(documentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

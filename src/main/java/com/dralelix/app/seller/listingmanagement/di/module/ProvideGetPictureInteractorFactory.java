/*
 * Builds a GetPictureInteractor through AddProductModule.provideValidateProductUseCase behind
 * Dagger's Factory interface. get() hands its fields to the static provideInstance, which takes a
 * ReportRepository from the provider and passes it to proxyProvideValidateProductUseCase. There
 * the module builds the interactor and a null answer is refused. The factory caches nothing, so
 * each get() repeats the module call.
 */
package com.dralelix.app.seller.listingmanagement.di.module;

import com.dralelix.app.module.biz.interactors.catalog.GetPictureInteractor;
import com.dralelix.app.module.biz.repository.ReportRepository;
import com.dralelix.app.seller.listingmanagement.di.AddProductModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides AddProductModule.provideValidateProductUseCase, reading its argument from the provider on every get().
 */
public final class ProvideGetPictureInteractorFactory implements Factory<GetPictureInteractor> {
  private final AddProductModule module;

  private final Provider<ReportRepository> repositoryProvider;

  public ProvideGetPictureInteractorFactory(AddProductModule module, Provider<ReportRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPictureInteractor get() {
    return provideInstance(module, repositoryProvider);
  }

  public static GetPictureInteractor provideInstance(AddProductModule module, Provider<ReportRepository> repositoryProvider) {
    return proxyProvideValidateProductUseCase(module, repositoryProvider.get());
  }

  public static ProvideGetPictureInteractorFactory create(AddProductModule module, Provider<ReportRepository> repositoryProvider) {
    return new ProvideGetPictureInteractorFactory(module, repositoryProvider);
  }

  /**
   * Static so that a caller holding a ReportRepository can call the module directly; a null from
   * provideValidateProductUseCase becomes a NullPointerException carrying this message.
   */
  public static GetPictureInteractor proxyProvideValidateProductUseCase(AddProductModule module, ReportRepository repository) {
    return Preconditions.checkNotNull(
        module.provideValidateProductUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

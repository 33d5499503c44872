/*
 * Builds a GetProductDetailInteractor through AddProductModule.provideProductSaveUseCase behind
 * Dagger's Factory interface. get() passes its fields to the static provideInstance, which pulls a
 * ReportRepository from the provider and calls proxyProvideProductSaveUseCase. That method asks
 * the module for the interactor and throws if it gets null. The factory holds no cache, so every
 * get() calls the module again.
 */
package com.dralelix.app.seller.listingmanagement.di.module;

import com.dralelix.app.module.biz.interactors.catalog.GetProductDetailInteractor;
import com.dralelix.app.module.biz.repository.ReportRepository;
import com.dralelix.app.seller.listingmanagement.di.AddProductModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides AddProductModule.provideProductSaveUseCase, reading its argument from the provider on every get().
 */
public final class ProvideGetProductDetailInteractorFactory implements Factory<GetProductDetailInteractor> {
  private final AddProductModule module;

  private final Provider<ReportRepository> repositoryProvider;

  public ProvideGetProductDetailInteractorFactory(AddProductModule module, Provider<ReportRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProductDetailInteractor get() {
    return provideInstance(module, repositoryProvider);
  }

  public static GetProductDetailInteractor provideInstance(AddProductModule module, Provider<ReportRepository> repositoryProvider) {
    return proxyProvideProductSaveUseCase(module, repositoryProvider.get());
  }

  /**
   * Static entry point that only stores its arguments; no repository is resolved until the first
   * get() or provideInstance call.
   */
  public static ProvideGetProductDetailInteractorFactory create(AddProductModule module, Provider<ReportRepository> repositoryProvider) {
    return new ProvideGetProductDetailInteractorFactory(module, repositoryProvider);
  }

  public static GetProductDetailInteractor proxyProvideProductSaveUseCase(AddProductModule module, ReportRepository repository) {
    return Preconditions.checkNotNull(
        module.provideProductSaveUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

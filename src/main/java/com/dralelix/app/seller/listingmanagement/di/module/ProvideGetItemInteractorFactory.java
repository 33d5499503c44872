/*
 * Builds a GetItemInteractor through AddProductModule.provideAddProductUseCase behind Dagger's
 * Factory interface. get() sends its fields to the static provideInstance, which resolves a
 * ReportRepository and calls proxyProvideAddProductUseCase. There the module creates the
 * interactor and a null result is rejected. The fields are set once in the constructor and never
 * change.
 */
package com.dralelix.app.seller.listingmanagement.di.module;

import com.dralelix.app.module.biz.interactors.catalog.GetItemInteractor;
import com.dralelix.app.module.biz.repository.ReportRepository;
import com.dralelix.app.seller.listingmanagement.di.AddProductModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides AddProductModule.provideAddProductUseCase, reading its argument from the provider on every get().
 */
public final class ProvideGetItemInteractorFactory implements Factory<GetItemInteractor> {
  private final AddProductModule module;

  private final Provider<ReportRepository> repositoryProvider;

  public ProvideGetItemInteractorFactory(AddProductModule module, Provider<ReportRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetItemInteractor get() {
    return provideInstance(module, repositoryProvider);
  }

  public static GetItemInteractor provideInstance(AddProductModule module, Provider<ReportRepository> repositoryProvider) {
    return proxyProvideAddProductUseCase(module, repositoryProvider.get());
  }

  public static ProvideGetItemInteractorFactory create(AddProductModule module, Provider<ReportRepository> repositoryProvider) {
    return new ProvideGetItemInteractorFactory(module, repositoryProvider);
  }

  /**
   * Preconditions.checkNotNull returns the interactor unchanged, or throws a NullPointerException
   * with this message when provideAddProductUseCase gives null, so callers never see null.
   */
  public static GetItemInteractor proxyProvideAddProductUseCase(AddProductModule module, ReportRepository repository) {
    return Preconditions.checkNotNull(
        module.provideAddProductUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

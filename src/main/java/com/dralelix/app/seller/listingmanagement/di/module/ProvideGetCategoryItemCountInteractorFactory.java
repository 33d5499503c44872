/*
 * Builds a GetCategoryItemCountInteractor through AddProductModule.provideCategoryLookupUseCase
 * behind Dagger's Factory interface. get() passes its fields to the static provideInstance, which
 * fetches a ReportRepository from the provider and calls proxyProvideCategoryLookupUseCase. That
 * method asks the module for the interactor and rejects null. The module and provider are final
 * and set once, so the instance has no changing state and no required call order.
 */
package com.dralelix.app.seller.listingmanagement.di.module;

import com.dralelix.app.module.biz.interactors.catalog.GetCategoryItemCountInteractor;
import com.dralelix.app.module.biz.repository.ReportRepository;
import com.dralelix.app.seller.listingmanagement.di.AddProductModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides AddProductModule.provideCategoryLookupUseCase, reading its argument from the provider on every get().
 */
public final class ProvideGetCategoryItemCountInteractorFactory implements Factory<GetCategoryItemCountInteractor> {
  private final AddProductModule module;

  private final Provider<ReportRepository> repositoryProvider;

  public ProvideGetCategoryItemCountInteractorFactory(AddProductModule module, Provider<ReportRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCategoryItemCountInteractor get() {
    return provideInstance(module, repositoryProvider);
  }

  public static GetCategoryItemCountInteractor provideInstance(AddProductModule module, Provider<ReportRepository> repositoryProvider) {
    return proxyProvideCategoryLookupUseCase(module, repositoryProvider.get());
  }

  public static ProvideGetCategoryItemCountInteractorFactory create(AddProductModule module, Provider<ReportRepository> repositoryProvider) {
    return new ProvideGetCategoryItemCountInteractorFactory(module, repositoryProvider);
  }

  /**
   * Static so that a caller that already has a ReportRepository can skip the provider.
   * Preconditions.checkNotNull throws a NullPointerException with the message when the module
   * returns null.
   */
  public static GetCategoryItemCountInteractor proxyProvideCategoryLookupUseCase(AddProductModule module, ReportRepository repository) {
    return Preconditions.checkNotNull(
        module.provideCategoryLookupUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

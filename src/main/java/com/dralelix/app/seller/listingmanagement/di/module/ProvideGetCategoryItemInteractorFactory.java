/*
 * Builds a GetCategoryItemInteractor by way of AddProductModule.provideUploadImageUseCase behind
 * Dagger's Factory interface. get() calls the static provideInstance with its two fields. That
 * method resolves a ReportRepository from the provider and passes it to
 * proxyProvideUploadImageUseCase, which calls the module and refuses a null result. Both fields
 * are final, so the factory carries no state beyond construction.
 */
package com.dralelix.app.seller.listingmanagement.di.module;

import com.dralelix.app.module.biz.interactors.catalog.GetCategoryItemInteractor;
import com.dralelix.app.module.biz.repository.ReportRepository;
import com.dralelix.app.seller.listingmanagement.di.AddProductModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides AddProductModule.provideUploadImageUseCase, reading its argument from the provider on every get().
 */
public final class ProvideGetCategoryItemInteractorFactory implements Factory<GetCategoryItemInteractor> {
  private final AddProductModule module;

  private final Provider<ReportRepository> repositoryProvider;

  public ProvideGetCategoryItemInteractorFactory(AddProductModule module, Provider<ReportRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCategoryItemInteractor get() {
    return provideInstance(module, repositoryProvider);
  }

  /**
   * The provider is looked up afresh on every call; whether the repository is shared across calls
   * is decided by the provider's own binding.
   */
  public static GetCategoryItemInteractor provideInstance(AddProductModule module, Provider<ReportRepository> repositoryProvider) {
    return proxyProvideUploadImageUseCase(module, repositoryProvider.get());
  }

  public static ProvideGetCategoryItemInteractorFactory create(AddProductModule module, Provider<ReportRepository> repositoryProvider) {
    return new ProvideGetCategoryItemInteractorFactory(module, repositoryProvider);
  }

  public static GetCategoryItemInteractor proxyProvideUploadImageUseCase(AddProductModule module, ReportRepository repository) {
    return Preconditions.checkNotNull(
        module.provideUploadImageUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

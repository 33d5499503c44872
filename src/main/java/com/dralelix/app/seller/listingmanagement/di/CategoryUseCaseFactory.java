/*
 * Supplies a GetCategoryItemsInteractor by passing a ReportRepository into
 * CategoryModule.provideCategoryUseCase. get() runs provide, which pulls one repository from the
 * provider and hands it to the null-checking proxy; nothing is cached between calls.
 */
package com.dralelix.app.seller.listingmanagement.di;

import com.dralelix.app.module.biz.interactors.catalog.GetCategoryItemsInteractor;
import com.dralelix.app.module.biz.repository.ReportRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryUseCaseFactory implements Factory<GetCategoryItemsInteractor> {
  private final CategoryModule module;

  private final Provider<ReportRepository> repoProvider;

  public CategoryUseCaseFactory(CategoryModule module,
      Provider<ReportRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public GetCategoryItemsInteractor get() {
    return provide(module, repoProvider);
  }

  /**
   * Static, so callers can build the value from a module and a provider without creating a
   * factory; the repository is fetched fresh on each call.
   */
  public static GetCategoryItemsInteractor provide(CategoryModule instance,
      Provider<ReportRepository> repoProvider) {
    return proxyProvideCategoryUseCase(instance, repoProvider.get());
  }

  public static CategoryUseCaseFactory create(CategoryModule module,
      Provider<ReportRepository> repoProvider) {
    return new CategoryUseCaseFactory(module, repoProvider);
  }

  /**
   * A null from the module becomes a NullPointerException carrying the message below, so callers
   * never receive null.
   */
  public static GetCategoryItemsInteractor proxyProvideCategoryUseCase(CategoryModule instance,
      ReportRepository repository) {
    return Preconditions.checkNotNull(instance.provideCategoryUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

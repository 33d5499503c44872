/*
 * Builds a GetImageInteractor through AddProductModule.provideSaveDraftUseCase behind Dagger's
 * Factory interface. get() forwards to the static provideInstance, which takes a ReportRepository
 * from the provider and hands it to proxyProvideSaveDraftUseCase. That method calls the module and
 * null-checks what it returns. Module and provider are final fields fixed in the constructor.
 */
package com.dralelix.app.seller.listingmanagement.di.module;

import com.dralelix.app.module.biz.interactors.catalog.GetImageInteractor;
import com.dralelix.app.module.biz.repository.ReportRepository;
import com.dralelix.app.seller.listingmanagement.di.AddProductModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides AddProductModule.provideSaveDraftUseCase, reading its argument from the provider on every get().
 */
public final class ProvideGetImageInteractorFactory implements Factory<GetImageInteractor> {
  private final AddProductModule module;

  private final Provider<ReportRepository> repositoryProvider;

  public ProvideGetImageInteractorFactory(AddProductModule module, Provider<ReportRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetImageInteractor get() {
    return provideInstance(module, repositoryProvider);
  }

  public static GetImageInteractor provideInstance(AddProductModule module, Provider<ReportRepository> repositoryProvider) {
    return proxyProvideSaveDraftUseCase(module, repositoryProvider.get());
  }

  /**
   * Only stores its arguments; the provider is not touched until get() or provideInstance runs, so
   * no repository is resolved at creation time.
   */
  public static ProvideGetImageInteractorFactory create(AddProductModule module, Provider<ReportRepository> repositoryProvider) {
    return new ProvideGetImageInteractorFactory(module, repositoryProvider);
  }

  public static GetImageInteractor proxyProvideSaveDraftUseCase(AddProductModule module, ReportRepository repository) {
    return Preconditions.checkNotNull(
        module.provideSaveDraftUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Exposes ShippingModule.provideShippingUseCase as a Factory of CalculateShippingInteractor. A
 * ReportRepository is resolved through the provider and handed to the module, which returns the
 * interactor.
 */
package com.dralelix.app.seller.listingmanagement.di;

import com.dralelix.app.module.biz.interactors.catalog.CalculateShippingInteractor;
import com.dralelix.app.module.biz.repository.ReportRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides ShippingModule.provideShippingUseCase, reading its argument from the provider on every get().
 */
public final class ProvideRecordFactory implements Factory<CalculateShippingInteractor> {
  private final ShippingModule module;

  private final Provider<ReportRepository> repositoryProvider;

  public ProvideRecordFactory(ShippingModule module, Provider<ReportRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Runs the provider and the module on every call; no interactor is kept between calls.
   */
  @Override
  public CalculateShippingInteractor get() {
    return provideInstance(module, repositoryProvider);
  }

  /**
   * Static form of get(); the repository is resolved at call time, so its sharing follows the
   * provider's scope.
   */
  public static CalculateShippingInteractor provideInstance(ShippingModule module, Provider<ReportRepository> repositoryProvider) {
    return proxyProvideShippingUseCase(module, repositoryProvider.get());
  }

  public static ProvideRecordFactory create(ShippingModule module, Provider<ReportRepository> repositoryProvider) {
    return new ProvideRecordFactory(module, repositoryProvider);
  }

  /**
   * A null from provideShippingUseCase becomes a NullPointerException with this message; a
   * non-null result passes through unchanged.
   */
  public static CalculateShippingInteractor proxyProvideShippingUseCase(ShippingModule module, ReportRepository repository) {
    return Preconditions.checkNotNull(
        module.provideShippingUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

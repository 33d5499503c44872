/*
 * Produces a GetOrderTracking by taking a DocumentRepository from its provider and passing it to
 * TrackingHistoryModule.provideTrackingHistoryService, which builds a new instance per call. In
 * DaggerTrackingHistoryComponent the provider is ServiceProvider, which reads the repository from
 * AccountGraph.getAddressUseCase. That component wraps this factory in DoubleCheck, so its result
 * is reused there.
 */
package com.dralelix.app.seller.ordermanagement.factory;

import com.dralelix.app.module.biz.interactors.upload.GetOrderTracking;
import com.dralelix.app.module.biz.repository.DocumentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideTrackingHistoryRepositoryFactory implements Factory<GetOrderTracking> {
  private final TrackingHistoryModule module;

  private final Provider<DocumentRepository> provider;

  public ProvideTrackingHistoryRepositoryFactory(TrackingHistoryModule module,
      Provider<DocumentRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public GetOrderTracking get() {
    return provide(module, provider);
  }

  public static GetOrderTracking provide(TrackingHistoryModule instance,
      Provider<DocumentRepository> repository) {
    return provide(instance, repository.get());
  }

  public static ProvideTrackingHistoryRepositoryFactory create(TrackingHistoryModule module,
      Provider<DocumentRepository> provider) {
    return new ProvideTrackingHistoryRepositoryFactory(module, provider);
  }

  /**
   * Throws NullPointerException with the given message if the module returns null.
   */
  public static GetOrderTracking provide(TrackingHistoryModule instance,
      DocumentRepository repository) {
    return Preconditions.checkNotNull(instance.provideTrackingHistoryService(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

package com.dralelix.app.seller.ordermanagement.factory;

import com.dralelix.app.module.biz.interactors.upload.ScheduleOrderDelivery;
import com.dralelix.app.module.biz.repository.DocumentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ScheduleOrderDelivery through ExtendTimeModule.provideExtendTimeUseCase, fed by a
 * DocumentRepository provider.
 */
public final class BizLogisticFactory implements Factory<ScheduleOrderDelivery> {
  private final ExtendTimeModule module;

  private final Provider<DocumentRepository> providerProvider;

  public BizLogisticFactory(ExtendTimeModule module,
      Provider<DocumentRepository> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * Nothing is cached, so every call repeats the repository lookup and the module call.
   */
  @Override
  public ScheduleOrderDelivery get() {
    return provideFromFactory(module, providerProvider);
  }

  public static ScheduleOrderDelivery provideFromFactory(ExtendTimeModule instance,
      Provider<DocumentRepository> factory) {
    // The repository is resolved before the module runs; its scoping decides whether it is shared.
    return provideFromFactory(instance, factory.get());
  }

  public static BizLogisticFactory create(ExtendTimeModule module,
      Provider<DocumentRepository> providerProvider) {
    return new BizLogisticFactory(module, providerProvider);
  }

  public static ScheduleOrderDelivery provideFromFactory(ExtendTimeModule instance,
      DocumentRepository documentRepository) {
    // A null use case from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideExtendTimeUseCase(documentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a ScheduleOrderDelivery use case from ExtendTimeModule.provideExtendTimeUseCase, given
 * a DocumentRepository pulled from the injected provider. get() routes through the overload that
 * takes a provider, which fetches the repository. It then reaches the overload that takes a
 * repository, which calls the module and null-checks the result. ExtendTimeModule also serves
 * ExtendTimeViewModelFactory and ExtendTimeRepositoryFactory.
 */
package com.dralelix.app.seller.ordermanagement.factory;

import com.dralelix.app.module.biz.interactors.upload.ScheduleOrderDelivery;
import com.dralelix.app.module.biz.repository.DocumentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideExtendTimeUseCaseFactory implements Factory<ScheduleOrderDelivery> {
  private final ExtendTimeModule module;

  private final Provider<DocumentRepository> repositoryProvider;

  public ProvideExtendTimeUseCaseFactory(ExtendTimeModule module,
      Provider<DocumentRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ScheduleOrderDelivery get() {
    return provideFromFactory(module, repositoryProvider);
  }

  public static ScheduleOrderDelivery provideFromFactory(ExtendTimeModule instance,
      Provider<DocumentRepository> repositoryProvider) {
    return provideFromFactory(instance, repositoryProvider.get());
  }

  public static ProvideExtendTimeUseCaseFactory create(ExtendTimeModule module,
      Provider<DocumentRepository> repositoryProvider) {
    return new ProvideExtendTimeUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Lets callers that already hold a DocumentRepository build the use case directly; a null result
   * from the module still throws a NullPointerException with this message.
   */
  public static ScheduleOrderDelivery provideFromFactory(ExtendTimeModule instance,
      DocumentRepository documentRepository) {
    return Preconditions.checkNotNull(instance.provideExtendTimeUseCase(documentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

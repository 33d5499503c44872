/*
 * Yields a GetOrderDetail use case from OrderDetailModule.provideOrderDetailUseCase, fed with a
 * DocumentRepository supplied by the injected provider. get() hands the stored module and provider
 * to the overload that takes a provider. That overload resolves the repository and defers to the
 * overload that takes a repository for the module call and the null check. The constructor and
 * create() only store references, and the dependencies are resolved lazily at get().
 */
package com.dralelix.app.seller.ordermanagement.factory;

import com.dralelix.app.module.biz.interactors.upload.GetOrderDetail;
import com.dralelix.app.module.biz.repository.DocumentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideOrderDetailUseCaseFactory implements Factory<GetOrderDetail> {
  private final OrderDetailModule module;

  private final Provider<DocumentRepository> repositoryProvider;

  public ProvideOrderDetailUseCaseFactory(OrderDetailModule module,
      Provider<DocumentRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOrderDetail get() {
    return provideFromFactory(module, repositoryProvider);
  }

  public static GetOrderDetail provideFromFactory(OrderDetailModule instance,
      Provider<DocumentRepository> repositoryProvider) {
    // Resolving the repository inside this call, not in the constructor, keeps repository creation
    // out of construction.
    return provideFromFactory(instance, repositoryProvider.get());
  }

  public static ProvideOrderDetailUseCaseFactory create(OrderDetailModule module,
      Provider<DocumentRepository> repositoryProvider) {
    return new ProvideOrderDetailUseCaseFactory(module, repositoryProvider);
  }

  public static GetOrderDetail provideFromFactory(OrderDetailModule instance,
      DocumentRepository documentRepository) {
    return Preconditions.checkNotNull(instance.provideOrderDetailUseCase(documentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

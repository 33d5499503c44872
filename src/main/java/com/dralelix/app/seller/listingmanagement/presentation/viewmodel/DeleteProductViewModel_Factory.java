/*
 * Supplies DeleteProductViewModel objects through dagger.internal.Factory from two providers, one
 * for ItemSearchUseCase and one for ItemBatchUseCase. create wraps them in a new factory, get()
 * forwards both to newInstance, and newInstance resolves each and passes them in that order to the
 * view model constructor.
 */
package com.dralelix.app.seller.listingmanagement.presentation.viewmodel;

import com.dralelix.app.module.biz.item.ItemBatchUseCase;
import com.dralelix.app.module.biz.item.ItemSearchUseCase;
import javax.inject.Provider;

public final class DeleteProductViewModel_Factory implements dagger.internal.Factory<DeleteProductViewModel> {
  private final Provider<ItemSearchUseCase> itemSearchUseCaseProvider;

  private final Provider<ItemBatchUseCase> itemBatchUseCaseProvider;

  public DeleteProductViewModel_Factory(Provider<ItemSearchUseCase> itemSearchUseCaseProvider,
                                        Provider<ItemBatchUseCase> itemBatchUseCaseProvider) {
    this.itemSearchUseCaseProvider = itemSearchUseCaseProvider;
    this.itemBatchUseCaseProvider = itemBatchUseCaseProvider;
  }

  /**
   * Each call returns a new view model and asks both providers again; no result is kept.
   */
  @Override
  public DeleteProductViewModel get() {
    return newInstance(itemSearchUseCaseProvider, itemBatchUseCaseProvider);
  }

  public static DeleteProductViewModel_Factory create(
      Provider<ItemSearchUseCase> itemSearchUseCaseProvider,
      Provider<ItemBatchUseCase> itemBatchUseCaseProvider) {
    return new DeleteProductViewModel_Factory(itemSearchUseCaseProvider, itemBatchUseCaseProvider);
  }

  public static DeleteProductViewModel newInstance(Provider<ItemSearchUseCase> itemSearchUseCaseProvider,
                                                   Provider<ItemBatchUseCase> itemBatchUseCaseProvider) {
    // The search use case is resolved before the batch one; if the first get() throws, the second
    // provider is never called.
    return new DeleteProductViewModel(itemSearchUseCaseProvider.get(), itemBatchUseCaseProvider.get());
  }
}

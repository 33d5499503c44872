/*
 * Supplies SearchProductViewModel objects through dagger.internal.Factory from providers of
 * ItemPaginationUseCase, ItemDetailUseCase and ItemSummaryUseCase. create builds a factory holding
 * them, get() forwards them to newInstance, and newInstance resolves each provider and calls the
 * view model constructor with the three values in that order. No result is cached, so each get()
 * produces a new view model and queries all providers again.
 */
package com.dralelix.app.seller.listingmanagement.presentation.viewmodel;

import com.dralelix.app.module.biz.item.ItemDetailUseCase;
import com.dralelix.app.module.biz.item.ItemPaginationUseCase;
import com.dralelix.app.module.biz.item.ItemSummaryUseCase;
import javax.inject.Provider;

public final class SearchProductViewModel_Factory implements dagger.internal.Factory<SearchProductViewModel> {
  private final Provider<ItemPaginationUseCase> itemPaginationUseCaseProvider;

  private final Provider<ItemDetailUseCase> itemDetailUseCaseProvider;

  private final Provider<ItemSummaryUseCase> itemSummaryUseCaseProvider;

  /**
   * Providers are stored without checks; a null one causes a NullPointerException only when get()
   * resolves it.
   */
  public SearchProductViewModel_Factory(
      Provider<ItemPaginationUseCase> itemPaginationUseCaseProvider,
      Provider<ItemDetailUseCase> itemDetailUseCaseProvider,
      Provider<ItemSummaryUseCase> itemSummaryUseCaseProvider) {
    this.itemPaginationUseCaseProvider = itemPaginationUseCaseProvider;
    this.itemDetailUseCaseProvider = itemDetailUseCaseProvider;
    this.itemSummaryUseCaseProvider = itemSummaryUseCaseProvider;
  }

  @Override
  public SearchProductViewModel get() {
    // Goes through the static newInstance so the factory and direct calls build the view model
    // identically.
    return newInstance(
        itemPaginationUseCaseProvider, itemDetailUseCaseProvider, itemSummaryUseCaseProvider);
  }

  public static SearchProductViewModel_Factory create(
      Provider<ItemPaginationUseCase> itemPaginationUseCaseProvider,
      Provider<ItemDetailUseCase> itemDetailUseCaseProvider,
      Provider<ItemSummaryUseCase> itemSummaryUseCaseProvider) {
    return new SearchProductViewModel_Factory(itemPaginationUseCaseProvider, itemDetailUseCaseProvider, itemSummaryUseCaseProvider);
  }

  public static SearchProductViewModel newInstance(Provider<ItemPaginationUseCase> itemPaginationUseCaseProvider,
      Provider<ItemDetailUseCase> itemDetailUseCaseProvider,
      Provider<ItemSummaryUseCase> itemSummaryUseCaseProvider) {
    // The pagination use case is resolved first, then detail, then summary; if any provider
    // throws, later ones are skipped and nothing is constructed.
    return new SearchProductViewModel(itemPaginationUseCaseProvider.get(), itemDetailUseCaseProvider.get(), itemSummaryUseCaseProvider.get());
  }
}

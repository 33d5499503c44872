/*
 * Supplies ProductListViewModel objects through dagger.internal.Factory from providers of
 * ItemSearchUseCase, ItemDetailUseCase and ItemSummaryUseCase. create wraps the three providers in
 * a new factory, get() forwards them to newInstance, and newInstance resolves each and passes the
 * values to the view model constructor in that order. Every get() returns a new view model and
 * calls each provider again.
 */
package com.dralelix.app.seller.listingmanagement.presentation.viewmodel;

import com.dralelix.app.module.biz.item.ItemDetailUseCase;
import com.dralelix.app.module.biz.item.ItemSearchUseCase;
import com.dralelix.app.module.biz.item.ItemSummaryUseCase;
import javax.inject.Provider;

public final class ProductListViewModel_Factory implements dagger.internal.Factory<ProductListViewModel> {
  private final Provider<ItemSearchUseCase> itemSearchUseCaseProvider;

  private final Provider<ItemDetailUseCase> itemDetailUseCaseProvider;

  private final Provider<ItemSummaryUseCase> itemSummaryUseCaseProvider;

  /**
   * The providers are kept as given; a null one fails only when get() later calls it.
   */
  public ProductListViewModel_Factory(
      Provider<ItemSearchUseCase> itemSearchUseCaseProvider,
      Provider<ItemDetailUseCase> itemDetailUseCaseProvider,
      Provider<ItemSummaryUseCase> itemSummaryUseCaseProvider) {
    this.itemSearchUseCaseProvider = itemSearchUseCaseProvider;
    this.itemDetailUseCaseProvider = itemDetailUseCaseProvider;
    this.itemSummaryUseCaseProvider = itemSummaryUseCaseProvider;
  }

  /**
   * Builds through the static newInstance so both paths share one construction rule.
   */
  @Override
  public ProductListViewModel get() {
    return newInstance(
        itemSearchUseCaseProvider, itemDetailUseCaseProvider, itemSummaryUseCaseProvider);
  }

  public static ProductListViewModel_Factory create(
      Provider<ItemSearchUseCase> itemSearchUseCaseProvider,
      Provider<ItemDetailUseCase> itemDetailUseCaseProvider,
      Provider<ItemSummaryUseCase> itemSummaryUseCaseProvider) {
    return new ProductListViewModel_Factory(
        itemSearchUseCaseProvider, itemDetailUseCaseProvider, itemSummaryUseCaseProvider);
  }

  public static ProductListViewModel newInstance(Provider<ItemSearchUseCase> itemSearchUseCaseProvider,
      Provider<ItemDetailUseCase> itemDetailUseCaseProvider,
      Provider<ItemSummaryUseCase> itemSummaryUseCaseProvider) {
    // Resolution runs search, detail, summary in that order; an exception from any provider stops
    // the rest and no view model is returned.
    return new ProductListViewModel(itemSearchUseCaseProvider.get(), itemDetailUseCaseProvider.get(), itemSummaryUseCaseProvider.get());
  }
}

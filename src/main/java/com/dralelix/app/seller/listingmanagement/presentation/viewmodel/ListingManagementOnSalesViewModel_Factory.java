/*
 * Supplies ListingManagementOnSalesViewModel objects through dagger.internal.Factory from three
 * providers: ItemSearchUseCase, ItemDetailUseCase and ItemSummaryUseCase. create builds a factory
 * holding them, get() passes them on to newInstance, and newInstance resolves all three and calls
 * the view model constructor with the results in that fixed order. Nothing is cached, so each
 * get() gives a new view model and queries every provider again.
 */
package com.dralelix.app.seller.listingmanagement.presentation.viewmodel;

import com.dralelix.app.module.biz.item.ItemDetailUseCase;
import com.dralelix.app.module.biz.item.ItemSearchUseCase;
import com.dralelix.app.module.biz.item.ItemSummaryUseCase;
import javax.inject.Provider;

public final class ListingManagementOnSalesViewModel_Factory implements dagger.internal.Factory<ListingManagementOnSalesViewModel> {
  private final Provider<ItemSearchUseCase> itemSearchUseCaseProvider;

  private final Provider<ItemDetailUseCase> itemDetailUseCaseProvider;

  private final Provider<ItemSummaryUseCase> itemSummaryUseCaseProvider;

  /**
   * Stores the providers as passed without null checks; a missing provider surfaces only as a
   * NullPointerException when get() runs.
   */
  public ListingManagementOnSalesViewModel_Factory(
      Provider<ItemSearchUseCase> itemSearchUseCaseProvider,
      Provider<ItemDetailUseCase> itemDetailUseCaseProvider,
      Provider<ItemSummaryUseCase> itemSummaryUseCaseProvider) {
    this.itemSearchUseCaseProvider = itemSearchUseCaseProvider;
    this.itemDetailUseCaseProvider = itemDetailUseCaseProvider;
    this.itemSummaryUseCaseProvider = itemSummaryUseCaseProvider;
  }

  @Override
  public ListingManagementOnSalesViewModel get() {
    // Delegates to the static newInstance, which is also callable directly with providers and no
    // factory.
    return newInstance(
        itemSearchUseCaseProvider, itemDetailUseCaseProvider, itemSummaryUseCaseProvider);
  }

  public static ListingManagementOnSalesViewModel_Factory create(
      Provider<ItemSearchUseCase> itemSearchUseCaseProvider,
      Provider<ItemDetailUseCase> itemDetailUseCaseProvider,
      Provider<ItemSummaryUseCase> itemSummaryUseCaseProvider) {
    return new ListingManagementOnSalesViewModel_Factory(
        itemSearchUseCaseProvider, itemDetailUseCaseProvider, itemSummaryUseCaseProvider);
  }

  public static ListingManagementOnSalesViewModel newInstance(
      Provider<ItemSearchUseCase> itemSearchUseCaseProvider,
      Provider<ItemDetailUseCase> itemDetailUseCaseProvider,
      Provider<ItemSummaryUseCase> itemSummaryUseCaseProvider) {
    // Arguments are evaluated left to right: search, then detail, then summary; if one provider
    // throws, the ones after it are not called and no view model is built.
    return new ListingManagementOnSalesViewModel(
        itemSearchUseCaseProvider.get(), itemDetailUseCaseProvider.get(), itemSummaryUseCaseProvider.get());
  }
}

/*
 * Supplies a new SearchItemViewModel from every get() through dagger.internal.Factory; it takes no
 * dependencies.
 */
package com.dralelix.app.seller.listingmanagement.presentation.viewmodel;

public final class SearchItemViewModel_Factory implements dagger.internal.Factory<SearchItemViewModel> {
  /**
   * One stateless instance serves every create call.
   */
  private static final SearchItemViewModel_Factory INSTANCE = new SearchItemViewModel_Factory();

  @Override
  public SearchItemViewModel get() {
    return newInstance();
  }

  public static SearchItemViewModel_Factory create() {
    return INSTANCE;
  }

  public static SearchItemViewModel newInstance() {
    return new SearchItemViewModel();
  }
}

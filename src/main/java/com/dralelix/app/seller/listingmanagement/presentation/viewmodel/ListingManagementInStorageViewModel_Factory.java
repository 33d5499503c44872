/*
 * Supplies a new ListingManagementInStorageViewModel from every get() through
 * dagger.internal.Factory; the view model takes no arguments.
 */
package com.dralelix.app.seller.listingmanagement.presentation.viewmodel;

public final class ListingManagementInStorageViewModel_Factory implements dagger.internal.Factory<ListingManagementInStorageViewModel> {
  /**
   * One shared factory suffices since it stores no state, so create returns this same object every
   * time.
   */
  private static final ListingManagementInStorageViewModel_Factory INSTANCE = new ListingManagementInStorageViewModel_Factory();

  @Override
  public ListingManagementInStorageViewModel get() {
    return newInstance();
  }

  public static ListingManagementInStorageViewModel_Factory create() {
    return INSTANCE;
  }

  public static ListingManagementInStorageViewModel newInstance() {
    return new ListingManagementInStorageViewModel();
  }
}

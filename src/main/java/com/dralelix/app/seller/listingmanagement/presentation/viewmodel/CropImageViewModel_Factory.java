/*
 * Supplies a new CropImageViewModel from every get() through dagger.internal.Factory; the factory
 * holds no dependencies.
 */
package com.dralelix.app.seller.listingmanagement.presentation.viewmodel;

public final class CropImageViewModel_Factory implements dagger.internal.Factory<CropImageViewModel> {
  /**
   * Shared single instance, usable because the factory has no fields; create always returns it.
   */
  private static final CropImageViewModel_Factory INSTANCE = new CropImageViewModel_Factory();

  @Override
  public CropImageViewModel get() {
    return newInstance();
  }

  public static CropImageViewModel_Factory create() {
    return INSTANCE;
  }

  public static CropImageViewModel newInstance() {
    return new CropImageViewModel();
  }
}

/*
 * Supplies a new ProductVariantSettingViewModel from every get() through dagger.internal.Factory,
 * needing no dependencies.
 */
package com.dralelix.app.seller.listingmanagement.presentation.viewmodel;

public final class ProductVariantSettingViewModel_Factory implements dagger.internal.Factory<ProductVariantSettingViewModel> {
  /**
   * One instance is shared because the factory has no fields; create always hands back this
   * object.
   */
  private static final ProductVariantSettingViewModel_Factory INSTANCE = new ProductVariantSettingViewModel_Factory();

  @Override
  public ProductVariantSettingViewModel get() {
    return newInstance();
  }

  public static ProductVariantSettingViewModel_Factory create() {
    return INSTANCE;
  }

  public static ProductVariantSettingViewModel newInstance() {
    return new ProductVariantSettingViewModel();
  }
}

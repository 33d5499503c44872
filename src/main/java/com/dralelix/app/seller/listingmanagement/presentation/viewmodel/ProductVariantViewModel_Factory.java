/*
 * Supplies a new ProductVariantViewModel from every get() through dagger.internal.Factory; no
 * dependencies are involved.
 */
package com.dralelix.app.seller.listingmanagement.presentation.viewmodel;

public final class ProductVariantViewModel_Factory implements dagger.internal.Factory<ProductVariantViewModel> {
  /**
   * Shared because the factory is stateless; create returns this same object.
   */
  private static final ProductVariantViewModel_Factory INSTANCE = new ProductVariantViewModel_Factory();

  @Override
  public ProductVariantViewModel get() {
    return newInstance();
  }

  public static ProductVariantViewModel_Factory create() {
    return INSTANCE;
  }

  public static ProductVariantViewModel newInstance() {
    return new ProductVariantViewModel();
  }
}

/*
 * Supplies a new ProductSpesificationViewModel from every get() through dagger.internal.Factory,
 * with no dependencies to resolve.
 */
package com.dralelix.app.seller.listingmanagement.presentation.viewmodel;

public final class ProductSpesificationViewModel_Factory implements dagger.internal.Factory<ProductSpesificationViewModel> {
  /**
   * Single shared factory, used because it carries no state; create returns this object on each
   * call.
   */
  private static final ProductSpesificationViewModel_Factory INSTANCE = new ProductSpesificationViewModel_Factory();

  @Override
  public ProductSpesificationViewModel get() {
    return newInstance();
  }

  public static ProductSpesificationViewModel_Factory create() {
    return INSTANCE;
  }

  public static ProductSpesificationViewModel newInstance() {
    return new ProductSpesificationViewModel();
  }
}

/*
 * Supplies the Mapper from ProductDeleteApiDto to ProductDeleteEntity by calling
 * ProductListingModule.createProductDeleteMapper, which constructs a new ProductDeleteApiMapper.
 * The instance get() and the two static helpers form one chain that ends in the null check.
 * Nothing is cached, so two get() calls give two distinct mapper objects.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.product.action.ProductDeleteEntity;
import com.dralelix.app.module.data.datasource.webapi.dto.listingmanagement.ProductDeleteApiDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDeleteMapperFactory implements Factory<Mapper<ProductDeleteApiDto, ProductDeleteEntity>> {
  private final ProductListingModule module;

  public ProductDeleteMapperFactory(ProductListingModule module) {
    this.module = module;
  }

  @Override
  public Mapper<ProductDeleteApiDto, ProductDeleteEntity> get() {
    return provideProductDeleteMapper(module);
  }

  public static Mapper<ProductDeleteApiDto, ProductDeleteEntity> provideProductDeleteMapper(
      ProductListingModule instance) {
    return proxyProvideProductDeleteMapper(instance);
  }

  public static ProductDeleteMapperFactory create(ProductListingModule module) {
    return new ProductDeleteMapperFactory(module);
  }

  /**
   * This throws a NullPointerException with the message below only when the module method returns
   * null, which the constructor call in ProductListingModule does not.
   */
  public static Mapper<ProductDeleteApiDto, ProductDeleteEntity> proxyProvideProductDeleteMapper(
      ProductListingModule instance) {
    return Preconditions.checkNotNull(
        instance.createProductDeleteMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

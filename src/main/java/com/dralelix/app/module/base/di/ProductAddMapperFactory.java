/*
 * Supplies the Mapper from ProductAddApiDto to ProductAddEntity by calling
 * ProductListingModule.createProductAddMapper, which constructs a new ProductAddApiMapper. get(),
 * provideProductAddMapper and proxyProvideProductAddMapper form a straight chain with no caching,
 * so two get() calls yield two separate mapper objects.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.product.action.ProductAddEntity;
import com.dralelix.app.module.data.datasource.webapi.dto.listingmanagement.ProductAddApiDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductAddMapperFactory implements Factory<Mapper<ProductAddApiDto, ProductAddEntity>> {
  private final ProductListingModule module;

  public ProductAddMapperFactory(ProductListingModule module) {
    this.module = module;
  }

  @Override
  public Mapper<ProductAddApiDto, ProductAddEntity> get() {
    return provideProductAddMapper(module);
  }

  public static Mapper<ProductAddApiDto, ProductAddEntity> provideProductAddMapper(
      ProductListingModule instance) {
    return proxyProvideProductAddMapper(instance);
  }

  public static ProductAddMapperFactory create(ProductListingModule module) {
    return new ProductAddMapperFactory(module);
  }

  /**
   * The null check throws only if the module method returns null. The shown ProductListingModule
   * method ends in a constructor call, so it never does.
   */
  public static Mapper<ProductAddApiDto, ProductAddEntity> proxyProvideProductAddMapper(
      ProductListingModule instance) {
    return Preconditions.checkNotNull(
        instance.createProductAddMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the reverse product mapper, from the ProductDetail entity to
 * ProductApiDto.ProductDetail, by calling ProductDataModule.createProductDtoConverter and
 * null-checking its result. get() delegates to the static helpers and keeps no instance, so each
 * call produces whatever the module returns at that moment.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.product3.ProductDetail;
import com.dralelix.app.module.data.datasource.webapi.dto.Product.ProductApiDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDtoConverterFactory implements Factory<Mapper<ProductDetail, ProductApiDto.ProductDetail>> {
  private final ProductDataModule module;

  public ProductDtoConverterFactory(ProductDataModule module) {
    this.module = module;
  }

  @Override
  public Mapper<ProductDetail, ProductApiDto.ProductDetail> get() {
    // The result is not stored, so every get() builds a new ProductDtoMapper through the module.
    Mapper<ProductDetail, ProductApiDto.ProductDetail> instance = provideProductDtoConverter(module);
    return instance;
  }

  public static ProductDtoConverterFactory create(ProductDataModule module) {
    return new ProductDtoConverterFactory(module);
  }

  public static Mapper<ProductDetail, ProductApiDto.ProductDetail> provideProductDtoConverter(
      ProductDataModule instance) {
    return provideProductDtoConverterInstance(instance);
  }

  public static Mapper<ProductDetail, ProductApiDto.ProductDetail> provideProductDtoConverterInstance(
      ProductDataModule instance) {
    // Throws a NullPointerException with this message if createProductDtoConverter returns null.
    return Preconditions.checkNotNull(instance.createProductDtoConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

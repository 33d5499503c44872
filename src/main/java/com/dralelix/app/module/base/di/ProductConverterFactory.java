/*
 * Supplies the mapper from ProductApiDto to ProductDetail by calling
 * ProductDataModule.createProductConverter and null-checking its result. Each get() call goes
 * through the static helpers and asks the module again, so no instance is cached.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.product3.ProductDetail;
import com.dralelix.app.module.data.datasource.webapi.dto.Product.ProductApiDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductConverterFactory implements Factory<Mapper<ProductApiDto, ProductDetail>> {
  private final ProductDataModule module;

  public ProductConverterFactory(ProductDataModule module) {
    this.module = module;
  }

  @Override
  public Mapper<ProductApiDto, ProductDetail> get() {
    // The static provide methods let the same checked result be obtained from a module alone,
    // without an instance of this factory.
    Mapper<ProductApiDto, ProductDetail> instance = provideProductConverter(module);
    return instance;
  }

  public static ProductConverterFactory create(ProductDataModule module) {
    return new ProductConverterFactory(module);
  }

  public static Mapper<ProductApiDto, ProductDetail> provideProductConverter(
      ProductDataModule instance) {
    return provideProductConverterInstance(instance);
  }

  public static Mapper<ProductApiDto, ProductDetail> provideProductConverterInstance(
      ProductDataModule instance) {
    // A null from the module becomes a NullPointerException here; the shown module returns a new
    // ProductMapper on each call.
    return Preconditions.checkNotNull(instance.createProductConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

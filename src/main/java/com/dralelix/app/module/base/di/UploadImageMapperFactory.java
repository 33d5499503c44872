/*
 * Supplies the UploadImageProductApiDto to ProductImage mapper from
 * ProductDataModule.createUploadImageConverter. get passes through provideInstance to provide,
 * which asks the module and refuses null.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.product3.ProductImage;
import com.dralelix.app.module.data.datasource.webapi.dto.Product.UploadImageProductApiDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Its type matches the uploadImageMapperProvider parameter of ProductApiRepositoryFactory, so an
 * instance fits that slot.
 */
public final class UploadImageMapperFactory implements Factory<Mapper<UploadImageProductApiDto, ProductImage>> {
  private final ProductDataModule module;

  public UploadImageMapperFactory(ProductDataModule module) {
    this.module = module;
  }

  @Override
  public Mapper<UploadImageProductApiDto, ProductImage> get() {
    return provideInstance(module);
  }

  public static Mapper<UploadImageProductApiDto, ProductImage> provideInstance(ProductDataModule instance) {
    return provide(instance);
  }

  public static UploadImageMapperFactory create(ProductDataModule module) {
    return new UploadImageMapperFactory(module);
  }

  public static Mapper<UploadImageProductApiDto, ProductImage> provide(ProductDataModule instance) {
    // A null from createUploadImageConverter makes checkNotNull throw a NullPointerException with
    // this message. No result is kept between calls.
    return Preconditions.checkNotNull(instance.createUploadImageConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

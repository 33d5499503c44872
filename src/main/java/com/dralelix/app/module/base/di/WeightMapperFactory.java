/*
 * Supplies the WeightApiDto to Weight mapper from ProductDataModule.createWeightConverter. get
 * reaches provide through provideInstance, and provide checks the module's result for null.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.product3.Weight;
import com.dralelix.app.module.data.datasource.webapi.dto.Product.WeightApiDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Its type matches the weightMapperProvider parameter of ProductApiRepositoryFactory.
 */
public final class WeightMapperFactory implements Factory<Mapper<WeightApiDto, Weight>> {
  private final ProductDataModule module;

  public WeightMapperFactory(ProductDataModule module) {
    this.module = module;
  }

  @Override
  public Mapper<WeightApiDto, Weight> get() {
    return provideInstance(module);
  }

  public static Mapper<WeightApiDto, Weight> provideInstance(ProductDataModule instance) {
    return provide(instance);
  }

  public static WeightMapperFactory create(ProductDataModule module) {
    return new WeightMapperFactory(module);
  }

  public static Mapper<WeightApiDto, Weight> provide(ProductDataModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    // Every get calls the module again.
    return Preconditions.checkNotNull(instance.createWeightConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

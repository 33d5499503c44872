/*
 * Supplies the TakeRateApiDto to TakeRate mapper from ProductDataModule.createTakeRateConverter.
 * get delegates through provideInstance to provide, which checks the result for null.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.product3.TakeRate;
import com.dralelix.app.module.data.datasource.webapi.dto.Product.TakeRateApiDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Its type matches the takeRateMapperProvider parameter of ProductApiRepositoryFactory.
 */
public final class TakeRateMapperFactory implements Factory<Mapper<TakeRateApiDto, TakeRate>> {
  private final ProductDataModule module;

  public TakeRateMapperFactory(ProductDataModule module) {
    this.module = module;
  }

  @Override
  public Mapper<TakeRateApiDto, TakeRate> get() {
    return provideInstance(module);
  }

  public static Mapper<TakeRateApiDto, TakeRate> provideInstance(ProductDataModule instance) {
    return provide(instance);
  }

  public static TakeRateMapperFactory create(ProductDataModule module) {
    return new TakeRateMapperFactory(module);
  }

  public static Mapper<TakeRateApiDto, TakeRate> provide(ProductDataModule instance) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    // The module is asked again on every get.
    return Preconditions.checkNotNull(instance.createTakeRateConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the SubmitProductDto to ShelfFilter mapper from
 * ProductDataModule.createSubmitProductConverter. get, provideInstance and provide form a chain
 * ending in one module call checked for null.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.product3.ShelfFilter;
import com.dralelix.app.module.data.datasource.webapi.dto.Product.SubmitProductDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Its type matches the submitProductMapperProvider parameter of ProductApiRepositoryFactory, so an
 * instance can be passed there.
 */
public final class SubmitProductMapperFactory implements Factory<Mapper<SubmitProductDto, ShelfFilter>> {
  private final ProductDataModule module;

  public SubmitProductMapperFactory(ProductDataModule module) {
    this.module = module;
  }

  @Override
  public Mapper<SubmitProductDto, ShelfFilter> get() {
    return provideInstance(module);
  }

  public static Mapper<SubmitProductDto, ShelfFilter> provideInstance(ProductDataModule instance) {
    return provide(instance);
  }

  public static SubmitProductMapperFactory create(ProductDataModule module) {
    return new SubmitProductMapperFactory(module);
  }

  public static Mapper<SubmitProductDto, ShelfFilter> provide(ProductDataModule instance) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message.
    // Nothing is cached, so each get asks the module again.
    return Preconditions.checkNotNull(instance.createSubmitProductConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the mapper from SuccessApiDto to ActionResult by calling
 * ProductDataModule.createSuccessConverter and null-checking its result. No instance is kept, so
 * each get() call returns a new SuccessStatusMapper from the module.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.product3.ActionResult;
import com.dralelix.app.module.data.datasource.webapi.dto.SuccessApiDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SuccessConverterFactory implements Factory<Mapper<SuccessApiDto, ActionResult>> {
  private final ProductDataModule module;

  public SuccessConverterFactory(ProductDataModule module) {
    this.module = module;
  }

  @Override
  public Mapper<SuccessApiDto, ActionResult> get() {
    // Goes through the static helpers, which can also be called directly with just a module.
    Mapper<SuccessApiDto, ActionResult> instance = provideSuccessConverter(module);
    return instance;
  }

  public static SuccessConverterFactory create(ProductDataModule module) {
    return new SuccessConverterFactory(module);
  }

  public static Mapper<SuccessApiDto, ActionResult> provideSuccessConverter(
      ProductDataModule instance) {
    return provideSuccessConverterInstance(instance);
  }

  public static Mapper<SuccessApiDto, ActionResult> provideSuccessConverterInstance(
      ProductDataModule instance) {
    // checkNotNull turns a null result into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.createSuccessConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

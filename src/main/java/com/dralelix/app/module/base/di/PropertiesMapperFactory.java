/*
 * Supplies the PropertiesApiDto to ProductOptions mapper from
 * ProductDataModule.createPropertiesConverter. get calls provideInstance, which calls provide,
 * which asks the module and rejects a null result.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.product3.ProductOptions;
import com.dralelix.app.module.data.datasource.webapi.dto.Product.PropertiesApiDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PropertiesMapperFactory implements Factory<Mapper<PropertiesApiDto, ProductOptions>> {
  private final ProductDataModule module;

  public PropertiesMapperFactory(ProductDataModule module) {
    this.module = module;
  }

  @Override
  public Mapper<PropertiesApiDto, ProductOptions> get() {
    return provideInstance(module);
  }

  public static Mapper<PropertiesApiDto, ProductOptions> provideInstance(ProductDataModule instance) {
    // Adds no step of its own; it only forwards to provide.
    return provide(instance);
  }

  public static PropertiesMapperFactory create(ProductDataModule module) {
    return new PropertiesMapperFactory(module);
  }

  public static Mapper<PropertiesApiDto, ProductOptions> provide(ProductDataModule instance) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    // Nothing is cached here, so any reuse of the mapper is up to the module.
    return Preconditions.checkNotNull(instance.createPropertiesConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

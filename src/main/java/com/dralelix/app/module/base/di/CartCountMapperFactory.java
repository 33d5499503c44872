/*
 * Supplies the mapper from CartCountApiDto to Integer by calling
 * CartModule.provideCartCountMapper, which constructs a new CartCountMapper each time. The chain
 * get(), provideInstance and proxyProvideCartCountMapper only forwards and adds a null check.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.datasource.webapi.dto.cart.CartCountApiDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartCountMapperFactory implements Factory<Mapper<CartCountApiDto, Integer>> {
  private final CartModule module;

  public CartCountMapperFactory(CartModule module) {
    this.module = module;
  }

  @Override
  public Mapper<CartCountApiDto, Integer> get() {
    return provideInstance(module);
  }

  public static Mapper<CartCountApiDto, Integer> provideInstance(CartModule module) {
    return proxyProvideCartCountMapper(module);
  }

  public static CartCountMapperFactory create(CartModule module) {
    return new CartCountMapperFactory(module);
  }

  /**
   * With the shown CartModule, the module method always returns a freshly constructed mapper, so
   * this check cannot fire.
   */
  public static Mapper<CartCountApiDto, Integer> proxyProvideCartCountMapper(CartModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCartCountMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies Retrofit's Converter.Factory by delegating to WebApiModule.provideConverterFactory,
 * which builds a Gson converter. get(), the static provide helper and the proxy method form one
 * chain that ends in a null check.
 */
package com.dralelix.app.module.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Converter;

public final class ConverterFactoryFactory implements Factory<Converter.Factory> {
  private final WebApiModule module;

  public ConverterFactoryFactory(WebApiModule module) {
    this.module = module;
  }

  @Override
  public Converter.Factory get() {
    return provideConverterFactory(module);
  }

  public static Converter.Factory provideConverterFactory(WebApiModule instance) {
    return proxyProvideConverterFactory(instance);
  }

  public static ConverterFactoryFactory create(WebApiModule module) {
    return new ConverterFactoryFactory(module);
  }

  /**
   * A null from the module fails here with a NullPointerException, so it never reaches the
   * Retrofit client.
   */
  public static Converter.Factory proxyProvideConverterFactory(WebApiModule instance) {
    return Preconditions.checkNotNull(
        instance.provideConverterFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

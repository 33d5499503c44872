/*
 * Supplies the Retrofit Converter.Factory: get() goes through provideInstance to
 * proxyCreateConverterFactory, which calls NetworkModule.createConverterFactory and throws a
 * NullPointerException with the message below if it returns null.
 */
package com.dralelix.app.module.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Converter;
public final class RetrofitAdapterFactory implements Factory<Converter.Factory> {
  private final NetworkModule module;

  public RetrofitAdapterFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Converter.Factory get() {
    return provideInstance(module);
  }

  public static Converter.Factory provideInstance(NetworkModule module) {
    return proxyCreateConverterFactory(module);
  }

  /**
   * The factory keeps only the module, so every get() calls createConverterFactory again.
   */
  public static RetrofitAdapterFactory create(NetworkModule module) {
    return new RetrofitAdapterFactory(module);
  }

  public static Converter.Factory proxyCreateConverterFactory(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.createConverterFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

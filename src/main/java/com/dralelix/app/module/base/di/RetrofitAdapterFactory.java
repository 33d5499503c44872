package com.dralelix.app.module.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the Retrofit converter object created by
 * NetworkModule.createConverterFactory(). Each get() calls the module again.
 */
public final class RetrofitAdapterFactory implements Factory<retrofit2.f.a_2> {
  private final NetworkModule module;

  public RetrofitAdapterFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public retrofit2.f.a_2 get() {
    return provideInstance(module);
  }

  public static retrofit2.f.a_2 provideInstance(NetworkModule module) {
    // The proxy enforces that the module never supplies null.
    return proxyCreateConverterFactory(module);
  }

  public static RetrofitAdapterFactory create(NetworkModule module) {
    return new RetrofitAdapterFactory(module);
  }

  /**
   * Null from createConverterFactory() becomes a NullPointerException here.
   */
  public static retrofit2.f.a_2 proxyCreateConverterFactory(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.createConverterFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

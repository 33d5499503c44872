package com.dralelix.app.module.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.CallAdapter;
/**
 * Dagger factory for the Retrofit adapter object created by
 * ApiModule2.createCallAdapterFactory(). Each get() calls the module again.
 */
public final class RetrofitFactory implements Factory<CallAdapter.Factory> {
  private final ApiModule2 module;

  public RetrofitFactory(ApiModule2 module) {
    this.module = module;
  }

  @Override
  public CallAdapter.Factory get() {
    return provideInstance(module);
  }

  public static CallAdapter.Factory provideInstance(ApiModule2 module) {
    // The proxy enforces that the module never supplies null.
    return proxyCreateCallAdapterFactory(module);
  }

  public static RetrofitFactory create(ApiModule2 module) {
    return new RetrofitFactory(module);
  }

  /**
   * Null from createCallAdapterFactory() becomes a NullPointerException here.
   */
  public static CallAdapter.Factory proxyCreateCallAdapterFactory(ApiModule2 instance) {
    return Preconditions.checkNotNull(
        instance.createCallAdapterFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

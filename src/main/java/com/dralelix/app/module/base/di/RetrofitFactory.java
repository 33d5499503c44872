/*
 * Supplies the Retrofit CallAdapter.Factory: get() reaches proxyCreateCallAdapterFactory through
 * provideInstance, and that method calls NetworkModule.createCallAdapterFactory and rejects a null
 * result.
 */
package com.dralelix.app.module.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.CallAdapter;
public final class RetrofitFactory implements Factory<CallAdapter.Factory> {
  private final NetworkModule module;

  public RetrofitFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CallAdapter.Factory get() {
    return provideInstance(module);
  }

  /**
   * No instance is cached here; each call runs createCallAdapterFactory on the module once more.
   */
  public static CallAdapter.Factory provideInstance(NetworkModule module) {
    return proxyCreateCallAdapterFactory(module);
  }

  public static RetrofitFactory create(NetworkModule module) {
    return new RetrofitFactory(module);
  }

  public static CallAdapter.Factory proxyCreateCallAdapterFactory(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.createCallAdapterFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

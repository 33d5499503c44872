/*
 * Supplies Retrofit's CallAdapter.Factory to Dagger by delegating to
 * WebApiModule.provideCallAdapterFactory. get(), the static provide helper and the proxy method
 * form one chain that ends in a null check.
 */
package com.dralelix.app.module.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.CallAdapter;

public final class CallAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  /**
   * The module method is called again on every get(), because this class caches nothing.
   */
  private final WebApiModule module;

  public CallAdapterFactoryFactory(WebApiModule module) {
    this.module = module;
  }

  @Override
  public CallAdapter.Factory get() {
    return provideCallAdapterFactory(module);
  }

  public static CallAdapter.Factory provideCallAdapterFactory(WebApiModule instance) {
    return proxyProvideCallAdapterFactory(instance);
  }

  public static CallAdapterFactoryFactory create(WebApiModule module) {
    return new CallAdapterFactoryFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException carrying the message below.
   */
  public static CallAdapter.Factory proxyProvideCallAdapterFactory(WebApiModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCallAdapterFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

package com.dralelix.app.module.base.di;

import okhttp3.Interceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the OkHttp interceptor from NetworkModule.createAuthInterceptor(). There is
 * no caching, so each get() may return a new interceptor.
 */
public final class InterceptorFactory2 implements Factory<Interceptor> {
  private final NetworkModule module;

  public InterceptorFactory2(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideInstance(module);
  }

  public static Interceptor provideInstance(NetworkModule module) {
    // The proxy holds the null check, so every path enforces it.
    return proxyCreateAuthInterceptor(module);
  }

  public static InterceptorFactory2 create(NetworkModule module) {
    return new InterceptorFactory2(module);
  }

  /**
   * Throws a NullPointerException when the module returns no interceptor.
   */
  public static Interceptor proxyCreateAuthInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.createAuthInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

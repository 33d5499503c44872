/*
 * Supplies an OkHttp Interceptor from NetworkModule.createAuthInterceptor: get() passes through
 * provideInstance to proxyCreateAuthInterceptor, which throws a NullPointerException if the module
 * returns null.
 */
package com.dralelix.app.module.base.di;

import okhttp3.Interceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  public AuthInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideInstance(module);
  }

  public static Interceptor provideInstance(NetworkModule module) {
    return proxyCreateAuthInterceptor(module);
  }

  /**
   * Only wraps the constructor; the factory keeps the module and asks it again on every get().
   */
  public static AuthInterceptorFactory create(NetworkModule module) {
    return new AuthInterceptorFactory(module);
  }

  public static Interceptor proxyCreateAuthInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.createAuthInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

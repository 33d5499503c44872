/*
 * Supplies the OkHttp Interceptor by delegating to WebApiModule.provideInterceptor, which builds a
 * LoggingInterceptor. Nothing is cached, so each get() calls the module again.
 */
package com.dralelix.app.module.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Interceptor;

public final class InterceptorFactory implements Factory<Interceptor> {
  private final WebApiModule module;

  public InterceptorFactory(WebApiModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideInterceptor(module);
  }

  public static Interceptor provideInterceptor(WebApiModule instance) {
    return proxyProvideInterceptor(instance);
  }

  public static InterceptorFactory create(WebApiModule module) {
    return new InterceptorFactory(module);
  }

  /**
   * A null from the module is turned into a NullPointerException with the message below.
   */
  public static Interceptor proxyProvideInterceptor(WebApiModule instance) {
    return Preconditions.checkNotNull(
        instance.provideInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds the ApiClient by pulling an interceptor, a CallAdapter.Factory and a Converter.Factory
 * from three providers and handing them to NetworkModule.createWebApi. get() forwards to the
 * static provideInstance, which resolves the providers and then calls proxyCreateWebApi, where the
 * module's result is null-checked. The static create is a plain wrapper around the constructor.
 */
package com.dralelix.app.module.base.di;

import javax.inject.Provider;

import okhttp3.Interceptor;

import com.dralelix.framework.core.webapi.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.CallAdapter;
import retrofit2.Converter;
public final class ApiClientFactory implements Factory<ApiClient> {
  private final NetworkModule module;

  private final Provider<Interceptor> interceptorProvider;

  /**
   * Supplies the CallAdapter.Factory; rxRetrofitProvider below supplies the Converter.Factory.
   */
  private final Provider<CallAdapter.Factory> retrofitProvider;

  private final Provider<Converter.Factory> rxRetrofitProvider;

  public ApiClientFactory(
      NetworkModule module,
      Provider<Interceptor> interceptorProvider,
      Provider<CallAdapter.Factory> retrofitProvider,
      Provider<Converter.Factory> rxRetrofitProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.retrofitProvider = retrofitProvider;
    this.rxRetrofitProvider = rxRetrofitProvider;
  }

  @Override
  public ApiClient get() {
    return provideInstance(module, interceptorProvider, retrofitProvider, rxRetrofitProvider);
  }

  /**
   * Java evaluates the arguments left to right, so the interceptor is fetched first, then the call
   * adapter factory, then the converter factory. If any provider throws, the later ones are not
   * asked and createWebApi is not called. Every call resolves all three providers again.
   */
  public static ApiClient provideInstance(
      NetworkModule module,
      Provider<Interceptor> interceptorProvider,
      Provider<CallAdapter.Factory> retrofitProvider,
      Provider<Converter.Factory> rxRetrofitProvider) {
    return proxyCreateWebApi(
        module, interceptorProvider.get(), retrofitProvider.get(), rxRetrofitProvider.get());
  }

  public static ApiClientFactory create(
      NetworkModule module,
      Provider<Interceptor> interceptorProvider,
      Provider<CallAdapter.Factory> retrofitProvider,
      Provider<Converter.Factory> rxRetrofitProvider) {
    return new ApiClientFactory(module, interceptorProvider, retrofitProvider, rxRetrofitProvider);
  }

  /**
   * A null result becomes a NullPointerException carrying the message below, so callers never
   * receive a null client.
   */
  public static ApiClient proxyCreateWebApi(
      NetworkModule instance,
      Interceptor interceptor,
      CallAdapter.Factory callAdapterFactory,
      Converter.Factory converterFactory) {
    return Preconditions.checkNotNull(
        instance.createWebApi(interceptor, callAdapterFactory, converterFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

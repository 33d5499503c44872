/*
 * Assembles the ApiClient from three parts, each from its own provider: an OkHttp Interceptor, a
 * Retrofit CallAdapter.Factory and a Retrofit Converter.Factory. It passes them to
 * WebApiModule.provideWebApi, which wraps them in a new RetrofitApiClient. get() unwraps the
 * providers through provideWebApi, and proxyProvideWebApi null-checks the module's result. Nothing
 * is cached here, so each get() asks the module for a new client.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.framework.core.webapi.ApiClient;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Interceptor;
import retrofit2.CallAdapter;
import retrofit2.Converter;

public final class WebApiFactory implements Factory<ApiClient> {
  private final WebApiModule module;

  /**
   * This provider is read on every get(), so whatever interceptor it returns then is the one the
   * new client uses.
   */
  private final Provider<Interceptor> interceptorProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public WebApiFactory(
      WebApiModule module,
      Provider<Interceptor> interceptorProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public ApiClient get() {
    return provideWebApi(module, interceptorProvider, callAdapterFactoryProvider, converterFactoryProvider);
  }

  public static ApiClient provideWebApi(
      WebApiModule module,
      Provider<Interceptor> interceptorProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    // The providers are queried in the order interceptor, call adapter factory, converter factory.
    // A failure in an earlier one stops the later ones from being resolved.
    return proxyProvideWebApi(module, interceptorProvider.get(), callAdapterFactoryProvider.get(), converterFactoryProvider.get());
  }

  public static WebApiFactory create(
      WebApiModule module,
      Provider<Interceptor> interceptorProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new WebApiFactory(module, interceptorProvider, callAdapterFactoryProvider, converterFactoryProvider);
  }

  /**
   * Parameter order matches WebApiModule.provideWebApi, which forwards these three objects to
   * RetrofitApiClient along with getApi().
   */
  public static ApiClient proxyProvideWebApi(WebApiModule instance,
      Interceptor interceptor,
      CallAdapter.Factory callAdapterFactory,
      Converter.Factory converterFactory) {
    return Preconditions.checkNotNull(
        instance.provideWebApi(interceptor, callAdapterFactory, converterFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds one OkHttp client and one Retrofit instance at construction, from the WebApi settings and
 * the factories passed in. create then hands out service proxies that all share that client, so
 * timeouts, interceptors and converters are the same for every service.
 */
package com.dralelix.framework.core.webapi.retrofit

import com.dralelix.framework.core.webapi.ApiClient
import com.dralelix.framework.core.webapi.WebApi
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/**
 * [ApiClient] on Retrofit: the [WebApi]'s base URL and timeouts, the given interceptor, call
 * adapter and converter, and HTTP body logging when the WebApi enables it.
 */
open class RetrofitApiClient(
        webApi: WebApi,
        interceptor: Interceptor,
        callAdapterFactory: CallAdapter.Factory,
        converterFactory: Converter.Factory
) : ApiClient {

    private val retrofit: Retrofit

    init {
        // Timeouts are read as seconds. The given interceptor is added before any logging one, so
        // OkHttp runs it first and the logger sees each request after that interceptor has changed
        // it.
        val httpClient = OkHttpClient.Builder()
                .connectTimeout(webApi.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(webApi.readTimeout, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
        if (webApi.loggingEnabled) {
            // BODY level logs the headers and full bodies of both requests and responses.
            httpClient.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        }
        // Retrofit rejects a base URL with a path that does not end in a slash, so a bad WebApi
        // URL fails here during construction.
        retrofit = Retrofit.Builder()
                .baseUrl(webApi.baseUrl)
                .client(httpClient.build())
                .addCallAdapterFactory(callAdapterFactory)
                .addConverterFactory(converterFactory)
                .build()
    }

    /**
     * Each call returns a new proxy for the given interface, backed by the shared Retrofit
     * instance.
     */
    override fun <T> create(service: Class<T>): T = retrofit.create(service)
}

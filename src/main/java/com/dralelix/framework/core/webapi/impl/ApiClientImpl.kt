package com.dralelix.framework.core.webapi.impl

import com.dralelix.framework.core.webapi.WebApi
import com.dralelix.framework.core.webapi.retrofit.RetrofitApiClient
import okhttp3.Interceptor
import retrofit2.CallAdapter
import retrofit2.Converter

/**
 * The app's [com.dralelix.framework.core.webapi.ApiClient]: a [RetrofitApiClient] whose
 * interceptor signs each request.
 */
class ApiClientImpl(
        webApi: WebApi,
        authInterceptor: Interceptor,
        callAdapterFactory: CallAdapter.Factory,
        converterFactory: Converter.Factory
) : RetrofitApiClient(webApi, authInterceptor, callAdapterFactory, converterFactory)

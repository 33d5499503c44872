/*
 * Times each HTTP call as it passes through the OkHttp chain and writes one debug line for each
 * reply.
 */
package com.dralelix.app.module.data.datasource.webapi

import android.util.Log
import com.dralelix.framework.core.webapi.WebApi
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request with its status and duration when debug logging is enabled for the tag.
 */
class LoggingInterceptor(private val webApi: WebApi) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The loggability check runs first, so when debug is off the call goes straight on and no
        // timing is taken.
        if (!Log.isLoggable(TAG, Log.DEBUG)) {
            return chain.proceed(request)
        }
        val start = System.nanoTime()
        // If proceed throws, the exception passes up and nothing is logged.
        val response = chain.proceed(request)
        // Integer division truncates, so an elapsed 2_500_000 ns is logged as 2ms.
        val tookMs = (System.nanoTime() - start) / 1_000_000
        Log.d(TAG, "${request.method()} ${request.url()} -> ${response.code()} (${tookMs}ms)")
        return response
    }

    private companion object {
        const val TAG = "DralelixApi"
    }
}

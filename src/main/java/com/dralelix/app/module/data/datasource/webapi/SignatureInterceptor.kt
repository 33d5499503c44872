package com.dralelix.app.module.data.datasource.webapi

import com.dralelix.framework.core.webapi.WebApi
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Marks every request to the seller API with the device that sends it (appId), the app version
 * (appSecret) and the API version of the WebApi, unless the service method already set those
 * headers itself.
 */
class SignatureInterceptor(
    private val webApi: WebApi,
    private val appId: String?,
    private val appSecret: String?
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        // Headers the service method set win; a null appId or appSecret leaves its header out.
        if (request.header(HEADER_DEVICE_ID) == null && appId != null) {
            builder.header(HEADER_DEVICE_ID, appId)
        }
        if (request.header(HEADER_APP_VERSION) == null && appSecret != null) {
            builder.header(HEADER_APP_VERSION, appSecret)
        }
        // Unlike the two above, this header does not depend on constructor values.
        if (request.header(HEADER_API_VERSION) == null) {
            builder.header(HEADER_API_VERSION, webApi.version)
        }
        // The incoming request is left as is; a rebuilt copy with the headers goes on.
        return chain.proceed(builder.build())
    }

    companion object {
        const val HEADER_DEVICE_ID = "dralelix-deviceid"
        const val HEADER_APP_VERSION = "dralelix-app-version"
        const val HEADER_API_VERSION = "dralelix-api-version"
    }
}

package com.dralelix.framework.core.webapi

import java.net.URI

/**
 * Settings of one web API: base URL, API version, timeouts (seconds) and HTTP logging.
 *
 * The base URL given to [Builder] can be overridden by a system property named after its host,
 * whose value is the whole base URL to use instead (e.g. a local stub server's):
 * - `dralelix.maps.url` for a `maps.` host (the geocoding API, `https://maps.googleapis.com/`),
 * - `dralelix.api.url` for any other host (the seller API, `https://msapi.marketplace.example/seller/api/v1/`).
 */
class WebApi private constructor(builder: Builder) {

    /**
     * The values are copied from the builder, so later builder calls do not change this WebApi.
     */
    val baseUrl: String = builder.baseUrl
    val version: String = builder.version
    val connectTimeout: Long = builder.connectTimeout
    val readTimeout: Long = builder.readTimeout
    val loggingEnabled: Boolean = builder.loggingEnabled

    class Builder(baseUrl: String, val version: String) {

        /**
         * A malformed URL throws URISyntaxException here. When the property is set, its value
         * replaces the whole URL, path included.
         */
        val baseUrl: String = System.getProperty(urlProperty(URI(baseUrl).host), baseUrl)

        /**
         * Timeouts are in seconds and are not checked here. OkHttp rejects negative values when
         * the client is built, and treats 0 as no timeout.
         */
        var connectTimeout: Long = DEFAULT_TIMEOUT_SECONDS
            private set
        var readTimeout: Long = DEFAULT_TIMEOUT_SECONDS
            private set
        var loggingEnabled: Boolean = false
            private set

        fun connectTimeout(seconds: Long): Builder {
            connectTimeout = seconds
            return this
        }

        fun readTimeout(seconds: Long): Builder {
            readTimeout = seconds
            return this
        }

        fun enableLogging(enabled: Boolean): Builder {
            loggingEnabled = enabled
            return this
        }

        fun build(): WebApi = WebApi(this)
    }

    companion object {
        const val API_URL_PROPERTY = "dralelix.api.url"
        const val MAPS_URL_PROPERTY = "dralelix.maps.url"

        /** The system property that overrides a base URL on [host]. */
        fun urlProperty(host: String): String =
                if (host.startsWith("maps.")) MAPS_URL_PROPERTY else API_URL_PROPERTY

        private const val DEFAULT_TIMEOUT_SECONDS = 30L
    }
}

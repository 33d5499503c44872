package com.dralelix.framework.core.webapi

import java.net.URI

/**
 * Settings of one web API: base URL, API version, timeouts (seconds) and HTTP logging.
 *
 * The base URL given to [Builder] can be overridden with a system property named after its host:
 * `dralelix.api.url.<host>`, e.g.
 * - `dralelix.api.url.msapi.marketplace.example` for the seller API
 *   (`https://msapi.marketplace.example/seller/api/v1/`),
 * - `dralelix.api.url.maps.googleapis.com` for the geocoding API (`https://maps.googleapis.com/`).
 * The property's value is the whole base URL to use instead (e.g. `http://127.0.0.1:8080/seller/api/v1/`).
 */
class WebApi private constructor(builder: Builder) {

    val baseUrl: String = builder.baseUrl
    val version: String = builder.version
    val connectTimeout: Long = builder.connectTimeout
    val readTimeout: Long = builder.readTimeout
    val loggingEnabled: Boolean = builder.loggingEnabled

    class Builder(baseUrl: String, val version: String) {

        val baseUrl: String = System.getProperty(PROPERTY_PREFIX + URI(baseUrl).host, baseUrl)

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
        /** Prefix of the system property that overrides a base URL; the host follows it. */
        const val PROPERTY_PREFIX = "dralelix.api.url."
        private const val DEFAULT_TIMEOUT_SECONDS = 30L
    }
}

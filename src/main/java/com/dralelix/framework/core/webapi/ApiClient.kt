package com.dralelix.framework.core.webapi

/**
 * Creates the Retrofit service implementations of a web API.
 */
interface ApiClient {

    /**
     * service must be an interface that describes the API's calls.
     */
    fun <T> create(service: Class<T>): T
}

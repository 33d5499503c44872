package com.dralelix.app.module.biz.repository

import com.dralelix.app.module.biz.entities.keyvalue.RsaKey

interface TaxRepository {
    /**
     * Looks up the RsaKey (modulus and exponent) handed out for the api key.
     */
    @Throws(Exception::class)
    fun fetchEncryptCode(apiKey: String): RsaKey
}

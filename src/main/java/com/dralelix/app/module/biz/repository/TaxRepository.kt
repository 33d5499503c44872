package com.dralelix.app.module.biz.repository

import com.dralelix.app.module.biz.entities.keyvalue.RsaKey

interface TaxRepository {
    /**
     * Looks up an RsaKey by app name.
     */
    fun getRsaKey(appName: String): RsaKey
}

package com.dralelix.app.module.biz.repository

import com.dralelix.app.module.biz.entities.logistic.DeliveryType
import com.dralelix.app.module.biz.entities.logistic.Logistic
import com.dralelix.app.module.biz.entities.logistic.LogisticCompany
import com.dralelix.app.module.biz.entities.logistic.LogisticResult

/**
 * Interface for repository to manipulate ship.
 *
 */
interface WishlistRepository {
    /**
     * Saves the chosen logistic services (their ids joined in one String).
     */
    fun saveLogisticProvider(body: String): LogisticResult
    /**
     * Downloads the logistic list from the server into the local store.
     */
    fun syncLogistics(): Boolean
    fun search(search: String, type: DeliveryType): List<Logistic>
    fun getLogisticProviders(): List<LogisticCompany>
}

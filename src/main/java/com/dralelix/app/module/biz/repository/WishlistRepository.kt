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
     * Logistic lookups return nullable lists; callers must handle null as well as empty.
     */
    fun isAvailable(): Boolean
    fun getLogisticCompanies(): List<LogisticCompany>?
    fun getLogistics(companyCode: String, orderId: DeliveryType): List<Logistic>?
    fun getLogisticResult(orderId: String): LogisticResult?
}

/*
 * Fetches tracking data for one order by passing its id to the repository's getOrderTracking and
 * returning the Tracking result as given.
 */
package com.dralelix.app.module.biz.interactors.upload

import com.dralelix.app.module.biz.usecase.Interactor
import com.dralelix.app.module.biz.entities.logistic.Tracking
import com.dralelix.app.module.biz.repository.DocumentRepository

class GetOrderTracking(private val repository: DocumentRepository) :
    Interactor<GetOrderTracking.Params, Tracking>() {

    data class Params(val orderId: String)

    /**
     * Null params fail fast with IllegalArgumentException, so the repository is left untouched.
     */
    override fun execute(params: Params?): Tracking {
        if (params != null) {
            return repository.getOrderTracking(params.orderId)
        }
        throw IllegalArgumentException("missing params: ${Params::orderId}")
    }
}

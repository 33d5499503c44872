/*
 * Wraps the repository's pickupDriver call for one order id and returns its PickupDriverResult
 * directly, adding no state or checks beyond requiring params.
 */
package com.dralelix.app.module.biz.interactors.upload

import com.dralelix.app.module.biz.usecase.Interactor
import com.dralelix.app.module.biz.entities.order.PickupDriverResult
import com.dralelix.app.module.biz.repository.DocumentRepository

class GetOrderSummary(private val repository: DocumentRepository) :
    Interactor<GetOrderSummary.Params, PickupDriverResult>() {

    data class Params(val orderId: String)

    /**
     * A null params throws IllegalArgumentException.
     */
    override fun execute(params: Params?): PickupDriverResult {
        if (params != null) {
            return repository.pickupDriver(params.orderId)
        }
        throw IllegalArgumentException("missing params: ${Params::orderId}")
    }
}

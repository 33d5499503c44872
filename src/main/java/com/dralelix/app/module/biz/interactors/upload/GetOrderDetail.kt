/*
 * Loads the full detail of one order by forwarding its id to the repository's getOrderDetail and
 * returning the resulting OrderDetail unchanged.
 */
package com.dralelix.app.module.biz.interactors.upload

import com.dralelix.app.module.biz.usecase.Interactor
import com.dralelix.app.module.biz.entities.order.OrderDetail
import com.dralelix.app.module.biz.repository.DocumentRepository

class GetOrderDetail(private val repository: DocumentRepository) :
    Interactor<GetOrderDetail.Params, OrderDetail>() {

    data class Params(val orderId: String)

    /**
     * Without params it throws IllegalArgumentException before any repository call.
     */
    override fun execute(params: Params?): OrderDetail {
        if (params != null) {
            return repository.getOrderDetail(params.orderId)
        }
        throw IllegalArgumentException("missing params: ${Params::orderId}")
    }
}

/*
 * Turns a single filter string into a list of OrderItem by delegating to the repository's
 * searchOrders, returning whatever list it yields, empty included, unchanged.
 */
package com.dralelix.app.module.biz.interactors.upload

import com.dralelix.app.module.biz.usecase.Interactor
import com.dralelix.app.module.biz.entities.order.OrderItem
import com.dralelix.app.module.biz.repository.DocumentRepository

class ListOrdersByFilter(private val repository: DocumentRepository) :
    Interactor<ListOrdersByFilter.Params, List<OrderItem>>() {

    data class Params(val filter: String)

    /**
     * Null params throw IllegalArgumentException.
     */
    override fun execute(params: Params?): List<OrderItem> {
        if (params != null) {
            return repository.searchOrders(params.filter)
        }
        throw IllegalArgumentException("missing params: ${Params::filter}")
    }
}

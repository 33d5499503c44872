/*
 * Runs an order query from a structured SearchOrderFilter through the repository's getOrders and
 * returns the OrderList it produces, unlike ListOrdersByFilter, whose filter is a plain string.
 */
package com.dralelix.app.module.biz.interactors.upload

import com.dralelix.app.module.biz.usecase.Interactor
import com.dralelix.app.module.biz.entities.order.OrderList
import com.dralelix.app.module.biz.entities.search.SearchOrderFilter
import com.dralelix.app.module.biz.repository.DocumentRepository

/**
 * UseCase untuk search/filter order.
 */
class SearchOrders(private val repository: DocumentRepository) :
    Interactor<SearchOrders.Params, OrderList>() {

    data class Params(val filter: SearchOrderFilter)

    /**
     * Null params throw IllegalArgumentException.
     */
    override fun execute(params: Params?): OrderList {
        if (params != null) {
            return repository.getOrders(params.filter)
        }
        throw IllegalArgumentException("missing params: ${Params::filter}")
    }
}

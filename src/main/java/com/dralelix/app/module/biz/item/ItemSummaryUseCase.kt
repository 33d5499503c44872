/*
 * Puts one product back on the shelf through the order repository's moveProductOnshelf and returns
 * its possibly null result.
 */
package com.dralelix.app.module.biz.item

import com.dralelix.app.module.biz.usecase.Interactor
import com.dralelix.app.module.biz.entities.product.action.ProductOnshelfEntity
import com.dralelix.app.module.biz.repository.OrderRepository

class ItemSummaryUseCase(private val repository: OrderRepository) :
    Interactor<ItemSummaryUseCase.Params, ProductOnshelfEntity?>() {
    data class Params(val itemId: Int)

    override fun execute(params: Params?): ProductOnshelfEntity? {
        /**
         * A null Params is not rejected. Item id 0 is passed instead, the same fallback
         * ItemDetailUseCase uses.
         */
        return repository.moveProductOnshelf(params?.itemId ?: 0)

    }

}

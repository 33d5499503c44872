/*
 * Takes one product off the shelf by passing its item id to the order repository's
 * moveProductOffshelf and returning the possibly null result.
 */
package com.dralelix.app.module.biz.item

import com.dralelix.app.module.biz.usecase.Interactor
import com.dralelix.app.module.biz.entities.product.action.ProductOffshelfEntity
import com.dralelix.app.module.biz.repository.OrderRepository

// 下架商品
class ItemDetailUseCase(private val repository: OrderRepository) :
    Interactor<ItemDetailUseCase.Params, ProductOffshelfEntity?>() {
    data class Params(val itemId: Int)

    override fun execute(params: Params?): ProductOffshelfEntity? {
        /**
         * A null Params does not throw. It falls back to item id 0, and that value is sent to the
         * repository.
         */
        return repository.moveProductOffshelf(params?.itemId ?: 0)
    }

}

/*
 * Deletes several products in a single repository call by passing the item id string from Params
 * to deleteProducts.
 */
package com.dralelix.app.module.biz.item

import com.dralelix.app.module.biz.usecase.Interactor
import com.dralelix.app.module.biz.entities.product.action.ProductDeleteMultiEntity
import com.dralelix.app.module.biz.repository.OrderRepository

// 批量删除商品
class ItemBatchUseCase(private val repository: OrderRepository) :
    Interactor<ItemBatchUseCase.Params, ProductDeleteMultiEntity?>() {
    data class Params(val itemIds: String)

    override fun execute(params: Params?): ProductDeleteMultiEntity? {
        /**
         * A null Params does not throw. In that case the repository receives an empty id string.
         */
        return repository.deleteProducts(params?.itemIds ?: "")
    }
}

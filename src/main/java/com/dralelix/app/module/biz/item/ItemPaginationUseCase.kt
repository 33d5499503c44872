/*
 * Runs a filtered, paged product search. It hands the ProductSearch held in Params to the order
 * repository's searchProducts and returns the ProductPage it gets back.
 */
package com.dralelix.app.module.biz.item

import com.dralelix.app.module.biz.usecase.Interactor
import com.dralelix.app.module.biz.entities.product.ProductPage
import com.dralelix.app.module.biz.entities.product.search.ProductSearch
import com.dralelix.app.module.biz.repository.OrderRepository

// 分页条件 搜索商品信息
class ItemPaginationUseCase(private val repository: OrderRepository) :
    Interactor<ItemPaginationUseCase.Params, ProductPage>() {
    data class Params(val productSearch: ProductSearch)

    override fun execute(params: Params?): ProductPage {
        /**
         * productSearch is non-nullable, so only a null Params triggers this exception. The search
         * object then goes to the repository as is.
         */
        val pagination = params?.productSearch
            ?: throw IllegalArgumentException("missing params: search info")
        return repository.searchProducts(pagination)
    }
}

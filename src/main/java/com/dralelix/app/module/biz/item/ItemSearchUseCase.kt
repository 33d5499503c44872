/*
 * Loads a page of products from a BaseSearch. It calls loadProducts on the order repository,
 * whereas ItemPaginationUseCase calls searchProducts.
 */
package com.dralelix.app.module.biz.item

import com.dralelix.app.module.biz.usecase.Interactor
import com.dralelix.app.module.biz.entities.product.ProductPage
import com.dralelix.app.module.biz.entities.product.search.BaseSearch
import com.dralelix.app.module.biz.repository.OrderRepository

// 搜索商品信息
class ItemSearchUseCase(private val repository: OrderRepository) :
    Interactor<ItemSearchUseCase.Params, ProductPage>() {
    data class Params(val pagination: BaseSearch)

    override fun execute(params: Params?): ProductPage {
        /**
         * Because pagination is a non-nullable field, this exception fires only when Params itself
         * is null.
         */
        val pagination = params?.pagination
            ?: throw IllegalArgumentException("missing params: search info")
        return repository.loadProducts(pagination)
    }
}

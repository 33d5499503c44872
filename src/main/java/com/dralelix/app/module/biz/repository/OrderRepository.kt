/*
 * Declares product-list calls: loading or searching pages of products, moving one product off or
 * on the shelf, and deleting several. Each method is marked to throw Exception.
 */
package com.dralelix.app.module.biz.repository

import com.dralelix.app.module.biz.entities.product.ProductPage
import com.dralelix.app.module.biz.entities.product.action.ProductDeleteMultiEntity
import com.dralelix.app.module.biz.entities.product.action.ProductOffshelfEntity
import com.dralelix.app.module.biz.entities.product.action.ProductOnshelfEntity
import com.dralelix.app.module.biz.entities.product.search.BaseSearch
import com.dralelix.app.module.biz.entities.product.search.ProductSearch

interface OrderRepository {
    /**
     * Listing by status and searching by keyword both return a ProductPage, differing only in the query type.
     */
    @Throws(Exception::class)
    fun loadProducts(baseSearch: BaseSearch): ProductPage
    @Throws(Exception::class)
    fun searchProducts(productSearch: ProductSearch): ProductPage
    @Throws(Exception::class)
    fun moveProductOffshelf(productId: Int): ProductOffshelfEntity
    @Throws(Exception::class)
    fun moveProductOnshelf(productId: Int): ProductOnshelfEntity
    /**
     * Unlike the shelf moves, which each take one Int product id, deletion takes its ids as a
     * single String and returns one ProductDeleteMultiEntity.
     */
    @Throws(Exception::class)
    fun deleteProducts(productIds: String): ProductDeleteMultiEntity
}

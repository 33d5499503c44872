package com.dralelix.app.module.biz.repository

import com.dralelix.app.module.biz.entities.product.ProductPage
import com.dralelix.app.module.biz.entities.product.manage.ProductDeleteMultiEntity
import com.dralelix.app.module.biz.entities.product.manage.ProductOffshelfEntity
import com.dralelix.app.module.biz.entities.product.manage.ProductOnshelfEntity
import com.dralelix.app.module.biz.entities.product.search.BaseSearch
import com.dralelix.app.module.biz.entities.product.search.ProductSearch

interface OrderRepository {
    /**
     * Search and plain listing both return a ProductPage, differing only in the query type.
     */
    fun searchProducts(productQuery: ProductSearch): ProductPage
    fun getProducts(productQuery: BaseSearch): ProductPage
    /**
     * Takes ids as one String rather than a list.
     */
    fun deleteProducts(ids: String): ProductDeleteMultiEntity
    /**
     * Shelf changes take a single numeric id and return their own result types.
     */
    fun onshelfProduct(id: Int): ProductOnshelfEntity
    fun offshelfProduct(id: Int): ProductOffshelfEntity
}

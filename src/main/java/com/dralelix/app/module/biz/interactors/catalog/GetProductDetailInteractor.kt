/*
 * Submits a ProductDetail together with its EditMode through the repository's submitProduct and
 * returns the ShelfFilter it produces.
 */
package com.dralelix.app.module.biz.interactors.catalog

import com.dralelix.app.module.biz.entities.product3.EditMode
import com.dralelix.app.module.biz.entities.product3.ProductDetail
import com.dralelix.app.module.biz.entities.product3.ShelfFilter
import com.dralelix.app.module.biz.repository.ReportRepository
import com.dralelix.app.module.biz.usecase.Interactor

class GetProductDetailInteractor(repository: ReportRepository)
    : Interactor<GetProductDetailInteractor.ProductDetailParams, ShelfFilter>() {
    private val repository: ReportRepository = repository

    data class ProductDetailParams(val product: ProductDetail, val type: EditMode)

    override fun execute(params: ProductDetailParams?): ShelfFilter {
        /**
         * product is non-null in ProductDetailParams, so this throws only when params itself is
         * null; passing the check smart-casts params, which lets the lines below read it without
         * safe calls.
         */
        if (params?.product == null) {
            throw IllegalArgumentException("missing params: $ProductPropertyRef")
        }
        /**
         * The type is passed on unchanged, so how the repository treats each EditMode decides the
         * result.
         */
        return repository.submitProduct(params.product, params.type)
    }

}

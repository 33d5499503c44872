/*
 * Loads the ProductDetail for one item id through ReportRepository.getProductDetail. A null params
 * throws IllegalArgumentException naming the itemId property.
 */
package com.dralelix.app.module.biz.interactors.catalog

import com.dralelix.app.module.biz.entities.product3.ProductDetail
import com.dralelix.app.module.biz.repository.ReportRepository
import com.dralelix.app.module.biz.usecase.Interactor

class GetItemInteractor(
    private val repository: ReportRepository
) : Interactor<GetItemInteractor.ItemIdParams, ProductDetail>() {

    override fun execute(params: ItemIdParams?) =
        params?.let { param ->
            param.run {
                // The id is forwarded unchanged, with no range check, and the repository result is
                // returned as is.
                repository.getProductDetail(itemId)
            }
        } ?: throw IllegalArgumentException("missing params: " + ItemIdParams::itemId)

    data class ItemIdParams(val itemId: Int)
}

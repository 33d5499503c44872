/*
 * Fetches the ProductOptions for one item in a category through ReportRepository.getProperties. A
 * null params throws IllegalArgumentException, whose message carries the categoryId property
 * reference.
 */
package com.dralelix.app.module.biz.interactors.catalog

import com.dralelix.app.module.biz.entities.product3.ProductOptions
import com.dralelix.app.module.biz.repository.ReportRepository
import com.dralelix.app.module.biz.usecase.Interactor

class GetCategoryItemInteractor(
    private val repository: ReportRepository
) : Interactor<GetCategoryItemInteractor.CategoryItemParams, ProductOptions>() {

    /**
     * The return type is inferred, not declared, so getProperties must return the ProductOptions
     * type given to Interactor for this override to compile.
     */
    override fun execute(params: CategoryItemParams?) =
        params?.let { param ->
            param.run {
                // Argument order differs from CategoryItemParams: itemId is passed first, then categoryId.
                repository.getProperties(itemId, categoryId)
            }
        } ?: throw IllegalArgumentException("missing params: " + CategoryItemParams::categoryId)

    data class CategoryItemParams(val categoryId: Int, val itemId: Int)
}

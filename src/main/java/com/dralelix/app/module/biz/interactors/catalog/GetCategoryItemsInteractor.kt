/*
 * Fetches the Category list for one category id through ReportRepository.getCategories. A null
 * params throws IllegalArgumentException.
 */
package com.dralelix.app.module.biz.interactors.catalog

import com.dralelix.app.module.biz.entities.product3.Category
import com.dralelix.app.module.biz.repository.ReportRepository
import com.dralelix.app.module.biz.usecase.Interactor

class GetCategoryItemsInteractor(
    private val repository: ReportRepository
) : Interactor<GetCategoryItemsInteractor.Params, List<Category>>() {

    override fun execute(params: Params?) =
        params?.let { param ->
            param.run {
                // The list is returned as the repository gives it, with no filtering or sorting
                // here.
                repository.getCategories(categoryId)
            }
        } ?: throw IllegalArgumentException("missing params: " + Params::categoryId)

    data class Params(val categoryId: Int)
}

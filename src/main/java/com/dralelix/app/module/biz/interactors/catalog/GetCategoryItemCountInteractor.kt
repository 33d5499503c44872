/*
 * Looks up a TakeRate for one item in a category by passing both ids to
 * ReportRepository.getTakeRate. A null params object throws IllegalArgumentException instead of
 * reaching the repository.
 */
package com.dralelix.app.module.biz.interactors.catalog

import com.dralelix.app.module.biz.entities.product3.TakeRate
import com.dralelix.app.module.biz.repository.ReportRepository
import com.dralelix.app.module.biz.usecase.Interactor

class GetCategoryItemCountInteractor(
    private val repository: ReportRepository
) : Interactor<GetCategoryItemCountInteractor.CategoryItemCountParams, TakeRate>() {

    /**
     * The TakeRate is returned as the repository produced it, with no mapping or caching here.
     */
    override fun execute(params: CategoryItemCountParams?): TakeRate =
        params?.let { param ->
            param.run {
                // Argument order differs from CategoryItemCountParams: itemId goes first, then categoryId.
                repository.getTakeRate(itemId, categoryId)
            }
        } ?: throw IllegalArgumentException("missing params: " + CategoryItemCountParams::categoryId)

    /**
     * Both ids are plain Ints with no range or sign check here.
     */
    data class CategoryItemCountParams(val categoryId: Int, val itemId: Int)
}

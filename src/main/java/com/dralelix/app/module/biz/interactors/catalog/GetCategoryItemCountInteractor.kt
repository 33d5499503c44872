package com.dralelix.app.module.biz.interactors.catalog

import com.dralelix.app.module.biz.entities.product3.TakeRate
import com.dralelix.app.module.biz.repository.ReportRepository
import com.dralelix.app.module.biz.usecase.Interactor

/**
 * Null params throw IllegalArgumentException before any repository call.
 */
class GetCategoryItemCountInteractor(
    private val repository: ReportRepository
) : Interactor<GetCategoryItemCountInteractor.Params, TakeRate>() {

    override operator fun invoke(params: Params?): TakeRate =
        params?.let { param ->
            param.run {
                // Argument order differs from Params: itemId goes first, then categoryId.
                repository.getCategoryItemCount(itemId, categoryId)
            }
        } ?: throw IllegalArgumentException("missing params: " + Params::categoryId)

    data class Params(val categoryId: Int, val itemId: Int)
}

/*
 * Hands a picture URL to ReportRepository.deleteProductImage and returns the ActionResult it
 * produces. A null params throws IllegalArgumentException.
 */
package com.dralelix.app.module.biz.interactors.catalog

import com.dralelix.app.module.biz.entities.product3.ActionResult
import com.dralelix.app.module.biz.repository.ReportRepository
import com.dralelix.app.module.biz.usecase.Interactor

class GetPictureInteractor(
    private val repository: ReportRepository
) : Interactor<GetPictureInteractor.PictUrlParams, ActionResult>() {

    override fun execute(params: PictUrlParams?) =
        params?.let { param ->
            param.run {
                // The URL string is passed unchanged, with no blank or format check.
                repository.deleteProductImage(pictUrl)
            }
        } ?: throw IllegalArgumentException("missing params: " + PictUrlParams::pictUrl)

    data class PictUrlParams(val pictUrl: String)
}

/*
 * Computes a Weight from a parcel weight and three integer dimensions by passing them to
 * ReportRepository.getWeight. A null params throws IllegalArgumentException before the repository
 * is called.
 */
package com.dralelix.app.module.biz.interactors.catalog

import com.dralelix.app.module.biz.entities.product3.Weight
import com.dralelix.app.module.biz.repository.ReportRepository
import com.dralelix.app.module.biz.usecase.Interactor

class CalculateShippingInteractor(
    private val repository: ReportRepository
) : Interactor<CalculateShippingInteractor.Params, Weight>() {

    override fun execute(params: Params?) =
        params?.let { param ->
            param.run {
                // Arguments go in declaration order: weight, length, width, height.
                repository.getWeight(weight, length, width, height)
            }
        } ?: throw IllegalArgumentException("missing params: " + Params::weight)

    data class Params(val weight: Double, val length: Int, val width: Int, val height: Int)
}

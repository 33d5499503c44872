/*
 * Sends an order id, a date string and notes to the repository's extendOrderTime and returns its
 * ExtendResult, with the date passed as text and not parsed or format-checked here.
 */
package com.dralelix.app.module.biz.interactors.upload

import com.dralelix.app.module.biz.usecase.Interactor
import com.dralelix.app.module.biz.entities.order.ExtendResult
import com.dralelix.app.module.biz.repository.DocumentRepository

class ScheduleOrderDelivery(private val repository: DocumentRepository) :
    Interactor<ScheduleOrderDelivery.Params, ExtendResult>() {

    data class Params(val orderId: String, val date: String, val notes: String)

    /**
     * Null params throw IllegalArgumentException before any repository call.
     */
    override fun execute(params: Params?): ExtendResult {
        if (params != null) {
            return repository.extendOrderTime(params.orderId, params.date, params.notes)
        }
        throw IllegalArgumentException("missing params: ${Params::orderId}")
    }
}

/*
 * Records shipment of an order by passing the order id, logistic id and invoice number to the
 * repository's consignOrder and returning its ConsignResult, the same result type
 * SubmitDigitalEvidence yields.
 */
package com.dralelix.app.module.biz.interactors.upload

import com.dralelix.app.module.biz.usecase.Interactor
import com.dralelix.app.module.biz.entities.order.ConsignResult
import com.dralelix.app.module.biz.repository.DocumentRepository

class SubmitShipmentInvoice(private val repository: DocumentRepository) :
    Interactor<SubmitShipmentInvoice.Params, ConsignResult>() {

    data class Params(val orderId: String, val logisticId: String, val invoiceNumber: String)

    /**
     * Null params throw IllegalArgumentException.
     */
    override fun execute(params: Params?): ConsignResult {
        if (params != null) {
            return repository.consignOrder(params.orderId, params.logisticId, params.invoiceNumber)
        }
        throw IllegalArgumentException("missing params: ${Params::orderId}")
    }
}

/*
 * Submits proof for a digital product order by forwarding the order id, product info and an
 * optional evidence URL to the repository's consignDigitalProduct and returning its ConsignResult.
 */
package com.dralelix.app.module.biz.interactors.upload

import com.dralelix.app.module.biz.usecase.Interactor
import com.dralelix.app.module.biz.entities.order.ConsignResult
import com.dralelix.app.module.biz.repository.DocumentRepository

/**
 * UseCase untuk submit bukti produk digital.
 */
class SubmitDigitalEvidence(
    private val repository: DocumentRepository
) : Interactor<SubmitDigitalEvidence.Params, ConsignResult>() {

    /**
     * evidenceUrl may be null and is forwarded as null, while orderId and digitalProductInfo are
     * required.
     */
    data class Params(
        val orderId: String,
        val digitalProductInfo: String,
        val evidenceUrl: String?
    )

    /**
     * Null params throw IllegalArgumentException.
     */
    override fun execute(params: Params?): ConsignResult {
        if (params != null) {
            return repository.consignDigitalProduct(
                params.orderId,
                params.digitalProductInfo,
                params.evidenceUrl
            )
        }
        throw IllegalArgumentException("missing params: ${Params::orderId}")
    }
}

/*
 * Downloads one file attached to an order by handing the order id and file name to the
 * repository's downloadEvidence and returning the ResponseBody as received.
 */
package com.dralelix.app.module.biz.interactors.upload

import com.dralelix.app.module.biz.usecase.Interactor
import com.dralelix.app.module.biz.repository.DocumentRepository
import okhttp3.ResponseBody

class DownloadOrderFile(private val repository: DocumentRepository) :
    Interactor<DownloadOrderFile.Params, ResponseBody>() {

    data class Params(val orderId: String, val fileName: String)

    /**
     * Null params throw IllegalArgumentException, and the repository is never called in that case.
     */
    override fun execute(params: Params?): ResponseBody {
        if (params != null) {
            return repository.downloadEvidence(params.orderId, params.fileName)
        }
        throw IllegalArgumentException("missing params: {${Params::orderId}}")
    }
}

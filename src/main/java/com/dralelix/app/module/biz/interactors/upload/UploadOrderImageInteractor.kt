/*
 * Uploads an image File as evidence for an order through DocumentRepository.uploadEvidence and
 * returns the resulting UploadedImage. A null params throws IllegalArgumentException.
 */
package com.dralelix.app.module.biz.interactors.upload

import com.dralelix.app.module.biz.entities.member.UploadedImage
import com.dralelix.app.module.biz.repository.DocumentRepository
import com.dralelix.app.module.biz.usecase.Interactor
import java.io.File

class UploadOrderImageInteractor(
    private val repository: DocumentRepository
) : Interactor<UploadOrderImageInteractor.Params, UploadedImage>() {

    override fun execute(params: Params?): UploadedImage =
        params?.let { param ->
            param.run {
                // Here orderId is a String, unlike the Int ids in the catalog interactors. The
                // File is passed on without checking that it exists.
                repository.uploadEvidence(orderId, fileImage)
            }
        } ?: throw IllegalArgumentException("missing params: {${Params::fileImage}}")

    data class Params(val orderId: String, val fileImage: File)
}

/*
 * Takes a file from its params and passes it to the repository's uploadProductImage, returning the
 * ProductImage that comes back.
 */
package com.dralelix.app.module.biz.interactors.catalog

import com.dralelix.app.module.biz.entities.product3.ProductImage
import com.dralelix.app.module.biz.repository.ReportRepository
import com.dralelix.app.module.biz.usecase.Interactor
import java.io.File

class GetImageInteractor(repository: ReportRepository)
    : Interactor<GetImageInteractor.ImageParams, ProductImage>() {
    private val repository: ReportRepository = repository


    override fun execute(params: ImageParams?): ProductImage {
        // imgFile is non-null in ImageParams, so only null params throw here, and the message
        // names the field through ImgFileProperty's string form.
        val imgFile = params?.imgFile
            ?: throw IllegalArgumentException("missing params: $ImgFileProperty")
        return repository.uploadProductImage(imgFile)

    }

    data class ImageParams(val imgFile: File)

}

/*
 * Uploads an image file through UserRepository.uploadFoto and returns the resulting UploadedImage;
 * the File is passed as is, with no existence or size check here.
 */
package com.dralelix.app.module.biz.account

import com.dralelix.app.module.biz.entities.member.UploadedImage
import com.dralelix.app.module.biz.repository.UserRepository
import com.dralelix.app.module.biz.usecase.Interactor
import java.io.File

class UploadImageUseCase(private val repository: UserRepository) :
    Interactor<UploadImageUseCase.UploadImageParams, UploadedImage>() {

    data class UploadImageParams(val fileImage: File)

    override fun execute(params: UploadImageParams?): UploadedImage {
        /**
         * Null params throw IllegalArgumentException instead of reaching the upload.
         */
        if (params == null) throw IllegalArgumentException("missing params: {${UploadImageParams::fileImage}}")
        return repository.uploadFoto(params.fileImage)
    }
}

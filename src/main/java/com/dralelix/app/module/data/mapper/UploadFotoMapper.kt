/*
 * Turns an image upload response into an UploadedImage with its url, message and success flag.
 */
package com.dralelix.app.module.data.mapper

import com.dralelix.app.module.biz.entities.member.UploadedImage
import com.dralelix.app.module.data.datasource.webapi.dto.UploadFotoApiDto
import com.dralelix.framework.core.mapper.Mapper

class UploadFotoMapper : Mapper<UploadFotoApiDto, UploadedImage> {
    override fun map(from: UploadFotoApiDto): UploadedImage {
        return UploadedImage().apply {
            url = from.url
            message = from.message

            // success is true only for the exact, case-sensitive string "success". A null result
            // or any other value, such as "Success", gives false.
            success = "success" == from.result
        }


    }

}

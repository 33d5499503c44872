package com.dralelix.app.module.biz.entities.member

import com.dralelix.app.module.biz.entities.BaseResponse

/**
 * An uploaded picture: the address the server keeps it under.
 */
class UploadedImage : BaseResponse() {
    /**
     * Null until the server's reply supplies the stored picture's address.
     */
    var url: String? = null
}

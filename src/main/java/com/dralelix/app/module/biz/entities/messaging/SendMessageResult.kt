/*
 * Reports a send outcome through BaseResponse, plus an optional Message assigned after
 * construction.
 */
package com.dralelix.app.module.biz.entities.messaging

import com.dralelix.app.module.biz.entities.BaseResponse

class SendMessageResult(val result: Boolean) : BaseResponse(result) {
    var lastMessage: Message? = null
}

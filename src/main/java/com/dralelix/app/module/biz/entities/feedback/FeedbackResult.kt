/*
 * Like SuccessResult, the constructor boolean becomes both result and the success flag.
 */
package com.dralelix.app.module.biz.entities.feedback

import com.dralelix.app.module.biz.entities.BaseResponse

class FeedbackResult(val result: Boolean) : BaseResponse(result)

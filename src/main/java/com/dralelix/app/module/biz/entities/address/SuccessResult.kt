/*
 * Passes its constructor boolean up as the inherited success flag and also keeps it as result.
 */
package com.dralelix.app.module.biz.entities.address

import com.dralelix.app.module.biz.entities.BaseResponse

class SuccessResult(val result: Boolean) : BaseResponse(result)

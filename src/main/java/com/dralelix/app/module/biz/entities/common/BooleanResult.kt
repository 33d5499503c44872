/*
 * Wraps one boolean outcome and hands the same value to BaseResponse's constructor.
 */
package com.dralelix.app.module.biz.entities.common

import com.dralelix.app.module.biz.entities.BaseResponse

class BooleanResult(val result :Boolean) : BaseResponse(result) {
}

/*
 * Carries a boolean result and also passes it to BaseResponse.
 */
package com.dralelix.app.module.biz.entities.withdrawal

import com.dralelix.app.module.biz.entities.BaseResponse

class BooleanResult(val result: Boolean) : BaseResponse(result)

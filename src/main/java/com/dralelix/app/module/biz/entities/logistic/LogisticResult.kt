/*
 * Wraps a boolean outcome and passes it to the BaseResponse constructor.
 */
package com.dralelix.app.module.biz.entities.logistic

import com.dralelix.app.module.biz.entities.BaseResponse

class LogisticResult(val result: Boolean) : BaseResponse(result)

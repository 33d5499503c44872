/*
 * Response type that only forwards its result flag to BaseResponse.
 */
package com.dralelix.app.module.biz.entities.store2

import com.dralelix.app.module.biz.entities.BaseResponse

class StoreResult(val result: Boolean) : BaseResponse(result) {
}

/*
 * Turns a generic web API response into a store result, carrying over the success flag and the
 * message unchanged.
 */
package com.dralelix.app.module.data.store.mapper

import com.dralelix.app.module.biz.entities.store2.StoreResult
import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.dralelix.framework.core.mapper.Mapper

class ResultMapper : Mapper<BaseDto, StoreResult> {
    override fun map(from: BaseDto) = StoreResult(from.success).also { it.message = from.message }

}

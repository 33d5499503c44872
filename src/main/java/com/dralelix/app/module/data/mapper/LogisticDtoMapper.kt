/*
 * Stores a logistic provider from the web API in the generic columns of a SearchHistory row;
 * LogisticEntityMapper later reads the id and keyword back into a Logistic.
 */
package com.dralelix.app.module.data.mapper

import com.dralelix.app.module.biz.entities.logistic.DeliveryType
import com.dralelix.app.module.data.datasource.webapi.dto.LogisticApiDto
import com.dralelix.app.module.data.room.entity.SearchHistory
import com.dralelix.framework.core.mapper.Mapper

class LogisticDtoMapper : Mapper<LogisticApiDto.LogisticProvider, SearchHistory> {
    override fun map(from: LogisticApiDto.LogisticProvider): SearchHistory {
        return SearchHistory().apply {
            id = from.id
            type = from.parentId
            keyword = from.logisticName
            category = from.validator
            // The label holds the DeliveryType's string form; matching is exact, so "domestic" or
            // a null type lands on NONE.
            label = when (from.type) {
                "International" -> DeliveryType.INTERNATIONAL.toString()
                "Domestic" -> DeliveryType.DOMESTIC.toString()
                else -> DeliveryType.NONE.toString()
            }
        }
    }
}

/*
 * Rebuilds a Logistic from a SearchHistory row, using its id and reading the keyword column as the
 * logistic name; the other columns are ignored.
 */
package com.dralelix.app.module.data.mapper

import com.dralelix.app.module.biz.entities.logistic.Logistic
import com.dralelix.app.module.data.room.entity.SearchHistory
import com.dralelix.framework.core.mapper.Mapper

class LogisticEntityMapper : Mapper<SearchHistory, Logistic> {
    override fun map(from: SearchHistory): Logistic {
        return Logistic(from.id).apply {
            logisticName = from.keyword
        }
    }
}

/*
 * Maps one page of cashback history into CashbackList, converting the entries through
 * CashbackItemMapper and copying the paging fields.
 */
package com.dralelix.app.module.data.mapper.cashback

import com.dralelix.app.module.biz.entities.balance.CashbackList
import com.dralelix.app.module.data.datasource.webapi.dto.cashback.CashbackListDto
import com.dralelix.framework.core.mapper.Mapper

class CashbackListMapper : Mapper<CashbackListDto, CashbackList> {
    override fun map(from: CashbackListDto): CashbackList {
        val result = CashbackList()
        // The guarded fields (items, currentPage, totalPages, count and size) keep the entity's
        // starting values when null. firstPage and lastPage are copied directly.
        from.items?.let { result.items = CashbackItemMapper().mapAll(it) }
        from.currentPage?.let { result.currentPage = it }
        from.totalPages?.let { result.totalPages = it }
        result.firstPage = from.firstPage
        result.lastPage = from.lastPage
        from.count?.let { result.count  = it }
        from.size?.let { result.size = it }
        return result
    }
}

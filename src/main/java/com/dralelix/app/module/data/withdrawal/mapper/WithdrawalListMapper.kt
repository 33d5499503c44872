/*
 * Converts one page of withdrawal history into a WithdrawalList by mapping its items with
 * WithdrawalItemMapper and copying the paging fields.
 */
package com.dralelix.app.module.data.withdrawal.mapper

import com.dralelix.app.module.biz.entities.withdrawal.WithdrawalList
import com.dralelix.app.module.data.datasource.webapi.dto.withdrawal.WithdrawalListDto
import com.dralelix.framework.core.mapper.Mapper

class WithdrawalListMapper : Mapper<WithdrawalListDto, WithdrawalList> {
    override fun map(from: WithdrawalListDto): WithdrawalList {
        val to = WithdrawalList()
        from.items?.let {
            to.withdrawalItem = WithdrawalItemMapper().mapAll(it)
        }
        // currentPage, totalPages, count and size are copied only when they are non-null, so
        // missing values keep the WithdrawalList() defaults.
        from.currentPage?.let {
            to.currentPage = it
        }

        from.totalPages?.let {
            to.totalPages = it
        }

        // firstPage and lastPage are assigned every time, with no null guard.
        to.firstPage = from.firstPage
        to.lastPage = from.lastPage

        from.count?.let {
            to.count = it
        }

        from.size?.let {
            to.size = it
        }
        return to
    }

    override fun mapAll(from: List<WithdrawalListDto>): List<WithdrawalList> {
        return super.mapAll(from)
    }
}

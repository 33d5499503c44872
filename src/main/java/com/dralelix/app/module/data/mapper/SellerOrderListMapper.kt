/*
 * Converts a paged seller order list response into an OrderList and maps each item through
 * SellerOrderMapper.
 */
package com.dralelix.app.module.data.mapper

import com.dralelix.app.module.biz.entities.order.OrderList
import com.dralelix.app.module.data.datasource.webapi.dto.SellerOrderListDto
import com.dralelix.framework.core.mapper.Mapper

class SellerOrderListMapper : Mapper<SellerOrderListDto, OrderList> {
    override fun map(from: SellerOrderListDto): OrderList {
        // A null count throws NullPointerException.
        return OrderList(from.count!!).apply {
            lastPage = from.lastPage
            totalPage = from.totalPages
            // When items is null, orderItems keeps its default value.
            from.items?.let { this.orderItems = SellerOrderMapper().mapAll(it) }
        }
    }

}

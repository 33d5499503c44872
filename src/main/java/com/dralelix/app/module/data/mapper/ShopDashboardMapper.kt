/*
 * Builds a ShopDashboard from shop scores and details, per-status order counts and the virtual
 * account amount.
 */
package com.dralelix.app.module.data.mapper

import com.dralelix.app.module.biz.entities.member.OrderStatus
import com.dralelix.app.module.biz.entities.member.ShopDashboard
import com.dralelix.app.module.data.datasource.webapi.dto.ShopDashboardApiDto
import com.dralelix.framework.core.mapper.Mapper

class ShopDashboardMapper : Mapper<ShopDashboardApiDto, ShopDashboard> {
    override fun map(from: ShopDashboardApiDto): ShopDashboard {
        return ShopDashboard().apply {
            // shopDetail is read without a null check.
            shopDetail = ShopDashboard.ShopDetail(
                from.shopDetail.itemScore,
                from.shopDetail.deliveryScore,
                from.shopDetail.serviceScore,
                from.shopDetail.shopName,
                from.shopDetail.shopPicUrl
            )
            // A null shopOrders map leaves shopOrderDetail at its default.
            from.shopOrders?.let {
                // Order counts arrive keyed by the server's status labels
                shopOrderDetail = it.entries
                    .mapNotNull {
                        // Keys must match exactly, including case and spacing. Any other key is
                        // dropped, so an entry with an unknown label never appears in the result.
                        when {
                            it.key == "SELESAI" -> Pair(OrderStatus.SUCCESS, it.value)
                            it.key == "TELAH DIBAYAR" -> Pair(OrderStatus.PAID, it.value)
                            it.key == "TELAH DIKIRIM" -> Pair(OrderStatus.CONSIGN, it.value)
                            else -> null
                        }
                    }
                    .associate { it.first to it.second }
            }
            // The virtual account amount is copied unchanged.
            virtualAccount = from.virtualAccountAmount
        }
    }

}

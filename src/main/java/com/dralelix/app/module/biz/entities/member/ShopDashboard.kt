/*
 * Holds shop dashboard data: a nested score-and-name detail, order counts keyed by OrderStatus,
 * and a virtual account amount; the detail and counts start null, the amount at zero.
 */
package com.dralelix.app.module.biz.entities.member

class ShopDashboard {
    data class ShopDetail(
        var itemScore: Float,
        var deliveryScore: Float,
        var serviceScore: Float,
        var shopName: String?,
        var shopImage: String?
    )
    var shopDetail: ShopDetail? = null
    var shopOrderDetail: Map<OrderStatus, Int>? = null
    var virtualAccount: Double = 0.0
}

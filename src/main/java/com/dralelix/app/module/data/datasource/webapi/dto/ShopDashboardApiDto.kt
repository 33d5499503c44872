/*
 * Mirrors a shop dashboard JSON response for Gson: per-key order counts, a nested shop detail, and
 * a virtual account amount.
 */
package com.dralelix.app.module.data.datasource.webapi.dto

import com.google.gson.annotations.SerializedName

data class ShopDashboardApiDto (
    @SerializedName("shopOrders")
    var shopOrders: Map<String, Int>?,
    @SerializedName("shopDetail")
    var shopDetail: ShopDetail,
    @SerializedName("virtualAccountAmount")
    var virtualAccountAmount: Double
) : BaseDto() {

    /**
     * Nested object read from the shopDetail key; the scores are floats, while the name and
     * picture URL may be null.
     */
    data class ShopDetail(
        @SerializedName("itemScore")
        var itemScore: Float,
        @SerializedName("deliveryScore")
        var deliveryScore: Float,
        @SerializedName("serviceScore")
        var serviceScore: Float,
        @SerializedName("shopName")
        var shopName: String?,
        @SerializedName("shopPicUrl")
        var shopPicUrl: String?
    )
}

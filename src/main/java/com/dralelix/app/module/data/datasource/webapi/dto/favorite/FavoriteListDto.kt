/*
 * Gson maps a favorites page into an items list or a shops list, next to the envelope fields.
 * Either list is null when the reply leaves it out.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.favorite

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

/**
 * A page of favorite products (items) or favorite shops (shops).
 */
class FavoriteListDto : BaseDto() {
    /**
     * Defaults to 0 when the reply has no count.
     */
    @SerializedName("count")
    var count: Int = 0
    @SerializedName("items")
    var items: List<Item>? = null
    @SerializedName("shops")
    var shops: List<Shop>? = null

    /**
     * A favorite product together with the shop it belongs to; it has the same fields as
     * FavoriteList.FavoriteListItem.
     */
    class Item {
        @SerializedName("itemName")
        var itemName: String? = null
        @SerializedName("itemId")
        var itemId: Int? = null
        @SerializedName("shopName")
        var shopName: String? = null
        @SerializedName("shopId")
        var shopId: Int? = null
    }

    class Shop {
        @SerializedName("shopName")
        var shopName: String? = null
        @SerializedName("shopId")
        var shopId: Int? = null
    }
}

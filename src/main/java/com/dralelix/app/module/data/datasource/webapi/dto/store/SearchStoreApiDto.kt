/*
 * Gson maps a paged store search response into this DTO: paging counters, the requested keyword, a
 * nested region tree and a list of shops, each carrying its own item thumbnails. The lastpage
 * method compares currentPage with totalPages to decide whether more pages remain.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.store

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

class SearchStoreApiDto : BaseDto() {
    @SerializedName("currentPage")
    var currentPage: Int = 0 // 指定したページ
    @SerializedName("totalPages")
    var totalPages: Int = 0 // ページ総数
    @SerializedName("start")
    var start: Int = 0
    @SerializedName("size")
    var size: Int = 0 // 取得数
    @SerializedName("count")
    var count: Int = 0 // 取得総数
    @SerializedName("keyword")
    var keyword: String? = null // 指定キーワード
    /**
     * The JSON key regionAbroadList fills regiondList, so renaming the property leaves parsing
     * unchanged while SerializedName stays the same.
     */
    @SerializedName("regionAbroadList")
    var regiondList: List<RegionOption>? = null

    @SerializedName("items")
    var items: List<ShopInfo>? = null

    /**
     * A response where currentPage reaches or exceeds totalPages is treated as the last page,
     * including totalPages 0 with currentPage 1.
     */
    fun lastpage(): Boolean = currentPage >= totalPages

    /**
     * Regions nest through childs to any depth; childs stays null when the JSON omits it.
     */
    class RegionOption {
        @SerializedName("value")
        var value: String? = null
        @SerializedName("name")
        var name: String? = null
        @SerializedName("childs")
        var childs: List<RegionOption>? = null
    }

    /**
     * The field target places SerializedName on the backing field, which is where Gson reads it.
     */
    class ShopInfo(
        @field:SerializedName("shopId") var shopId: String,
        @field:SerializedName("shopName") var shopName: String // 店舗名
    ) {
        @SerializedName("shopDomain")
        var shopDomain: String? = null
        @SerializedName("shopUrl")
        var shopUrl: String? = null // 店舗ページの存在URL
        @SerializedName("shopPicUrl")
        var shopPicUrl: String? = null // 店舗画像URL
        @SerializedName("location")
        var location: String? = null // 所在地
        @SerializedName("shopItemList")
        var shopItemList: List<ShopItem>? = null
    }

    class ShopItem(@field:SerializedName("itemId") var itemId: String) {
        @SerializedName("itemPicUrl")
        var itemPicUrl: String? = null
    }
}

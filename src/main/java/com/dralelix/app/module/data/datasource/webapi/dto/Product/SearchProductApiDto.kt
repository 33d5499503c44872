/*
 * Models the JSON body of a product search response for Gson, which maps each key named in
 * @SerializedName onto the property below it. The top level bundles banners, an external search
 * link, the filter options offered for the results, the paged result items and an echo of the
 * request that produced them. The nested types only hold data and carry no behaviour or shared
 * state.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.Product

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.dralelix.app.module.data.datasource.webapi.dto.BasePaginationItemApiDto
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these classes by reflection without calling their constructors, so a key missing from
 * the JSON leaves even a non-null property such as request holding null, and leaves a non-null
 * Boolean at false.
 */
data class SearchProductApiDto(
    @SerializedName("banner")
    var banner: List<Banner>?,
    @SerializedName("ebaySearch")
    var ebaySearch: EbaySearch?,
    @SerializedName("filter")
    var filter: Filter?,
    @SerializedName("data")
    var data: Data?,
    @SerializedName("request")
    var request: Request
) : BaseDto() {

    data class EbaySearch(
        @SerializedName("url")
        var url: String,
        @SerializedName("enable")
        var enable: Boolean
    )

    data class Filter(
        @SerializedName("category")
        var category: List<Category>?,
        @SerializedName("price")
        var price: Price?,
        @SerializedName("promotion")
        var promotion: List<Promotion>?,
        @SerializedName("property")
        var property: Any?
    ) {
        data class Category(
            @SerializedName("count")
            var count: Int,
            @SerializedName("id")
            var id: Int,
            @SerializedName("title")
            var title: String
        )

        /**
         * These are primitive doubles, so an absent min or max reads as 0.0, not null.
         */
        data class Price(
            @SerializedName("min")
            var min: Double,
            @SerializedName("max")
            var max: Double
        )

        data class Promotion(
            @SerializedName("value")
            var value: String,
            @SerializedName("key")
            var key: String
        )
    }

    data class Request(
        @SerializedName("url")
        var url: String,
        @SerializedName("param")
        var param: Param?
    ) {
        /**
         * Page number, category and ordering arrive as strings, while the price bounds are
         * nullable doubles; only keywords is declared non-null.
         */
        data class Param(
            @SerializedName("pageNo")
            var pageNo: String?,
            @SerializedName("keywords")
            var keywords: String,
            @SerializedName("categoryId")
            var categoryId: String?,
            @SerializedName("order")
            var order: String?,
            @SerializedName("proInfo")
            var proInfo: String?,
            @SerializedName("promoType")
            var promoType: String?,
            @SerializedName("itemCondition")
            var itemCondition: String?,
            @SerializedName("priceFrom")
            var priceFrom: Double?,
            @SerializedName("priceTo")
            var priceTo: Double?,
            @SerializedName("country")
            var country: String?,
            @SerializedName("state")
            var state: String?,
            @SerializedName("shipping")
            var shipping: String?
        )
    }

    /**
     * Binding the generic parameter to Item in a named subclass gives reflection a concrete type,
     * so fields typed by that parameter are parsed as Item.
     */
    class Data : BasePaginationItemApiDto<Item>()

    /**
     * Several properties differ from their JSON keys: favorite reads favoriteProduct and pdpUrl
     * reads url. Renaming a property is harmless, but editing an annotation string changes which
     * key is read.
     */
    data class Item(
        @SerializedName("firstPurchase")
        var firstPurchase: Boolean,
        @SerializedName("title")
        var title: String,
        @SerializedName("price")
        var price: Double,
        @SerializedName("discount")
        var discount: Float?,
        @SerializedName("image")
        var image: String,
        @SerializedName("storeName")
        var storeName: String,
        @SerializedName("storeId")
        var storeId: String,
        @SerializedName("countdown")
        var countdown: Long?,
        @SerializedName("condition")
        var condition: String?,
        @SerializedName("rangeDiscount")
        var rangeDiscount: Boolean,
        @SerializedName("readyStock")
        var readyStock: Boolean,
        @SerializedName("freeShipping")
        var freeShipping: Boolean,
        @SerializedName("limitedTimeDiscount")
        var limitedTimeDiscount: Boolean,
        @SerializedName("previousPrice")
        var previousPrice: Double?,
        @SerializedName("ratingValue")
        var ratingValue: Float?,
        @SerializedName("ratingCount")
        var ratingCount: Int?,
        @SerializedName("favoriteProduct")
        var favorite: Boolean,
        @SerializedName("pickupInStore")
        var pickupInStore: Boolean,
        @SerializedName("preOrder")
        var preOrder: Boolean,
        @SerializedName("id")
        var id: String,
        @SerializedName("url")
        var pdpUrl: String,
        @SerializedName("categoryTree")
        var categoryTree: String
    )

    /**
     * Unlike its siblings this is not a data class, so two banners compare equal only when they
     * are the same instance. Gson sets both fields, even though targetUrl is val.
     */
    class Banner(
        @SerializedName("image")
        var imageUrl: String,
        @SerializedName("url")
        val targetUrl: String
    )
}

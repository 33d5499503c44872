/*
 * ProductApiDto carries one product's full detail under the JSON key data for Gson to fill,
 * including price, stock, location, shipping dimensions, images, specifications and variants.
 * ProductDetail reuses PropertiesApiDto.PropertySpec for its specification list, and each
 * ProductVariant reuses it for the properties that define that variant, so both files share one
 * shape for property data.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.Product

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

data class ProductApiDto(

    @SerializedName("data")
    var data: ProductDetail? = null

) : BaseDto() {

    /**
     * As a plain class with default values, each flag reads false and every other field reads null
     * when its key is absent from the JSON, so callers must null-check before use.
     */
    class ProductDetail {

        @SerializedName("canEditQuantity")
        var canEditQuantity: Boolean = false

        @SerializedName("canEditShipping")
        var canEditShipping: Boolean = false

        @SerializedName("categoryId")
        var categoryId: Int? = null

        @SerializedName("categoryLabel")
        var categoryLabel: String? = null

        @SerializedName("categoryType")
        var categoryType: String? = null

        @SerializedName("cityId")
        var cityId: Int? = null

        @SerializedName("cityName")
        var cityName: String? = null

        @SerializedName("condition")
        var condition: String? = null

        @SerializedName("description")
        var description: String? = null

        @SerializedName("discountPrice")
        var discountPrice: Double? = null

        @SerializedName("height")
        var height: Int? = null

        @SerializedName("id")
        var id: Int? = null

        @SerializedName("images")
        var images: List<UploadImageProductApiDto>? = null

        @SerializedName("isFreightPayerBuyer")
        var isFreightPayerBuyer: Boolean = false

        @SerializedName("length")
        var length: Int? = null

        @SerializedName("price")
        var price: Double? = null

        @SerializedName("quantity")
        var quantity: Int? = null

        /**
         * A list of plain integers, unlike specification, which holds full PropertySpec objects.
         */
        @SerializedName("selectedProperty")
        var selectedProperty: List<Int>? = null

        @SerializedName("skuLabel")
        var skuLabel: String? = null

        @SerializedName("specification")
        var specification: List<PropertiesApiDto.PropertySpec>? = null

        @SerializedName("specificationLabel")
        var specificationLabel: String? = null

        @SerializedName("stateId")
        var stateId: Int? = null

        @SerializedName("stateName")
        var stateName: String? = null

        @SerializedName("title")
        var title: String? = null

        /**
         * Each variant has its own price, quantity and SKU label, kept apart from the
         * product-level fields above.
         */
        @SerializedName("variant")
        var variant: List<ProductVariant>? = null

        @SerializedName("variantLabel")
        var variantLabel: String? = null

        @SerializedName("weight")
        var weight: Double? = null

        @SerializedName("width")
        var width: Int? = null
    }

    class ProductVariant {

        @SerializedName("id")
        var id: Int? = null

        @SerializedName("price")
        var price: Double? = null

        /**
         * Same PropertySpec type as the product's specification list, so code reading property
         * values can treat both lists alike.
         */
        @SerializedName("productProperties")
        var productProperties: List<PropertiesApiDto.PropertySpec>? = null

        @SerializedName("quantity")
        var quantity: Int? = null

        @SerializedName("skuLabel")
        var skuLabel: String? = null

        @SerializedName("variantTitle")
        var variantTitle: String? = null
    }
}

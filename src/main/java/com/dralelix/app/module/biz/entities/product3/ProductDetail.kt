/*
 * Holds one product's editable state: text, price, stock, SKU, condition, images, category,
 * shipping, and its variant and specification lists. Every body field is mutable and most are
 * nullable, so callers fill it in after construction. ShippingInfo nests state, city, weight and a
 * freight-payer flag.
 */
package com.dralelix.app.module.biz.entities.product3

/**
 * Only id is a constructor value, so equals, hashCode and copy ignore every body field, and a copy
 * has all of them reset to their defaults.
 */
data class ProductDetail(
    var id: Int?
) {

    var title: String? = null
    var description: String? = null

    var variant: List<ProductVariant>? = null
    var specification: List<ProductProperty>? = null

    var price: Double? = null
    var discountPrice: Double? = null
    var quantity: Int? = null
    var skuLabel: String? = null

    var condition: ProductCondition = ProductCondition.NONE
    var canEditQuantity = false
    var canEditShipping = false
    var shippingInfo: ShippingInfo? = null
    var categoryLabel: String? = null
    var variantLabel: String? = null
    var specificationLabel: String? = null

    var images: List<ProductImage>? = null

    var categoryId: Int? = null
    var categoryType: CategoryType = CategoryType.DEFAULT

    var selectedVariantProperties: List<Int>? = null

    class ShippingInfo {
        var stateId: Int? = null
        var stateName: String? = null

        var cityId: Int? = null
        var cityName: String? = null

        var productWeight: Weight? = null

        var isFreightPayerBuyer: Boolean = false
    }
}

/*
 * Holds one variant's price, stock, SKU and properties, and equality compares only id.
 */
package com.dralelix.app.module.biz.entities.product3

data class ProductVariant(
    var id: Int?
) {
    var price: Double? = null
    var quantity: Int? = null

    var skuLabel: String? = null
    var title: String? = null
    var mockId: Int? = null

    var productProperties: List<ProductProperty>? = null
}

/*
 * A product row with price, stock quantity, status and permission flags, and equality uses only
 * the id.
 */
package com.dralelix.app.module.biz.entities.product

data class ProductItem(
    val id: Int
) {
    var properties: String? = null
    var price: Long = 0
    var quantity: Int = 0
    var name: String? = null
    var imageUrl: String? = null
    /**
     * Holds NONE until a real status is assigned.
     */
    var statusEnum: ProductStatus = ProductStatus.NONE
    var statusListing: String? = null
    var comment: String? = null
    var showStatus: Boolean = false
    var canChangeOnshelf: Boolean = false
    var canChangeOffshelf: Boolean = false
    /**
     * Edit and delete are allowed by default, while both shelf changes are not.
     */
    var canBeEdit: Boolean = true
    var canBeDelete: Boolean = true
}

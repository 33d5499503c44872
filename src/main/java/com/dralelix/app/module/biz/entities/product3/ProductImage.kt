/*
 * Pairs an image url with its id and position, and equality compares only url.
 */
package com.dralelix.app.module.biz.entities.product3

data class ProductImage(
    var url: String
) {
    var id: Int? = null
    var position = 0
}

/*
 * Groups the offered variant properties and specification properties as two nullable lists.
 */
package com.dralelix.app.module.biz.entities.product3

class ProductOptions {
    var variant: List<ProductProperty>? = null
    var specification: List<SpecificationProperty>? = null
}

package com.dralelix.app.module.biz.entities.product3

/**
 * A product's shipping weight (grams) and body dimensions.
 */
class Weight {
    /**
     * Weight allows fractions; the three dimensions hold whole numbers only.
     */
    var weight: Double? = null
    var length: Int? = null
    var width: Int? = null
    var height: Int? = null
}

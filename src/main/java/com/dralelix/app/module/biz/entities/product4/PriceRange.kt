/*
 * Immutable pair of minimum and maximum price values with value equality.
 */
package com.dralelix.app.module.biz.entities.product4

data class PriceRange(val min: Double, val max: Double)

/*
 * Immutable rating value paired with an integer count, compared by value.
 */
package com.dralelix.app.module.biz.entities.product4

data class Rating(
    val value: Float,
    val count: Int
)

/*
 * Holds a rate plus an optional message, and equality compares only rate.
 */
package com.dralelix.app.module.biz.entities.product3

data class TakeRate(
    val rate: Double
) {
    var showMessage: Boolean = false
    var message: String? = null
}

/*
 * Reports whether a driver pickup succeeded, with an optional message.
 */
package com.dralelix.app.module.biz.entities.order

data class PickupDriverResult(
    val success: Boolean
) {
    var message: String? = null
}

/*
 * Identifies a logistic entry by id, and equality and hashing use only the id.
 */
package com.dralelix.app.module.biz.entities.logistic

data class Logistic(
    val id: Int
) {
    var logisticName: String? = null
}

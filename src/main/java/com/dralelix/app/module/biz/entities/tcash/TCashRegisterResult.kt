/*
 * Immutable data class wrapping one page URL string, compared by value.
 */
package com.dralelix.app.module.biz.entities.tcash

data class TCashRegisterResult(
    val pageUrl: String
)

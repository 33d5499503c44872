/*
 * Carries a notification type and an optional expiry date string.
 */
package com.dralelix.app.module.biz.entities.tcash

data class TCashNotifyResult(
    val type: String,
    val expiredDate: String?
)

package com.dralelix.app.module.biz.entities.history

import java.io.Serializable

/**
 * One step of an order's history or tracking: the status text and when it happened.
 */
data class OrderHistoryEntity(val status: String?, val time: Long?) : Serializable

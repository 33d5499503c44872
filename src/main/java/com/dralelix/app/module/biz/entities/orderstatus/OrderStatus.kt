/*
 * Enumerates order states ending with NONE; declaration order fixes each ordinal.
 */
package com.dralelix.app.module.biz.entities.orderstatus

enum class OrderStatus {
    CLOSED, PURCHASED, PAID, PLACED, VERIFY, SHIPPED, CONSIGNED, SUCCESS, REFUNDING, RECEIVED, NONE
}

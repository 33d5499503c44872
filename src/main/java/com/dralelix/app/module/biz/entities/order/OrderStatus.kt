/*
 * Enumerates the order states that OrderItem.status can hold, plus NONE.
 */
package com.dralelix.app.module.biz.entities.order

enum class OrderStatus {
    ORDER_STATUS_PICK_UP_AT_STORE,
    ORDER_STATUS_PRE_ORDER,
    ORDER_STATUS_AUTO_CANCEL,
    ORDER_STATUS_BEING_VERIFIED,
    NONE
}

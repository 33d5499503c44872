/*
 * Lists the delivery kinds that OrderItem uses as flag keys, including NONE.
 */
package com.dralelix.app.module.biz.entities.order

enum class DeliveryType {
    INSTANT_COURIR,
    PRE_ORDER,
    PICKUP_IN_STORE,
    REGULER,
    DIGITAL_PRODUCT,
    NONE
}

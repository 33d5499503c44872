/*
 * Lists the actions an order can allow. They are used as keys in OrderDetail's action flag map.
 */
package com.dralelix.app.module.biz.entities.order

enum class OrderAction {
    READY_TO_PICKUP,
    READY_TO_EXTEND,
    READY_TO_SHIP,
    READY_TO_TRACK
}

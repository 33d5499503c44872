/*
 * Lists product traits that Product records through setFlag.
 */
package com.dralelix.app.module.biz.entities.product2

enum class ProductFlag {
    PROMOTED,
    INSTALLMENT_SUPPORT,
    TCASH_PAYMENT_ONLY,
    PULSA,
    LOOP_PRODUCT,
    E_TICKET,
    PRE_ORDER,
    PICKUP_IN_STORE,
}

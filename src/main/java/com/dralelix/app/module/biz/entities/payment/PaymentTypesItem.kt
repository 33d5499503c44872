package com.dralelix.app.module.biz.entities.payment

/**
 * A payment type offered at checkout and the channels it can be paid through.
 */
class PaymentTypesItem {
    /**
     * Defaults to false, so a type is promoted only when set.
     */
    var promoted: Boolean = false
    var name: String? = null
    var title: String? = null
    var channelList: List<PaymentTypesChannelItem>? = null
}

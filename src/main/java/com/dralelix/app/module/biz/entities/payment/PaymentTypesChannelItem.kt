/*
 * One entry of PaymentTypesItem.channelList, holding a channel name and its display title.
 */
package com.dralelix.app.module.biz.entities.payment

class PaymentTypesChannelItem {
    var name: String? = null
    var title: String? = null
}

package com.dralelix.app.module.biz.entities.address

/**
 * A row of the shop's address list.
 */
class AddressItem {
    var id: String? = null
    var name: String? = null
    var address: String? = null
    /**
     * Carries the same flags as AddressDetail, so a list row can mark the sender and refund
     * addresses.
     */
    var isSenderAddress: Boolean = false
    var isRefundAddress: Boolean = false
    var isUsedPinPoint: Boolean = false
}

/*
 * Wraps the list of AddressItemDto entries together with the ids stored for the refund address and
 * the sender address.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.address

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

class AddressListDto : BaseDto() {
    @SerializedName("addrRefundId")
    val addressRefundId: String? = null

    @SerializedName("addrSenderId")
    val addressSenderId: String? = null

    /**
     * The JSON key is "address" but the property is addressShop. It is null if the key is absent.
     */
    @SerializedName("address")
    val addressShop: List<AddressItemDto>? = null
}

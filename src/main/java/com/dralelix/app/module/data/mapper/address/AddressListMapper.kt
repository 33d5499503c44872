/*
 * Turns the address list response into AddressData, carrying the refund and sender address ids and
 * the shop addresses, which AddressItemMapper converts.
 */
package com.dralelix.app.module.data.mapper.address

import com.dralelix.app.module.biz.entities.address.AddressData
import com.dralelix.app.module.data.datasource.webapi.dto.address.AddressListDto
import com.dralelix.framework.core.mapper.Mapper

class AddressListMapper : Mapper<AddressListDto, AddressData> {
    override fun map(from: AddressListDto): AddressData {
        val result = AddressData()
        result.addressRefundId = from.addressRefundId
        result.addressSenderId = from.addressSenderId
        // When addressShop is null, addressItem is not assigned and keeps whatever AddressData
        // starts with.
        from.addressShop?.let {
            result.addressItem = AddressItemMapper().mapAll(it)
        }
        return result
    }
}

/*
 * Builds a short AddressItem from one address-list DTO entry, copying only the sender, refund and
 * pin-point flags plus address, name and id. AddressListMapper uses it for shop addresses.
 */
package com.dralelix.app.module.data.mapper.address

import com.dralelix.app.module.biz.entities.address.AddressItem
import com.dralelix.app.module.data.datasource.webapi.dto.address.AddressItemDto
import com.dralelix.framework.core.mapper.Mapper

class AddressItemMapper : Mapper<AddressItemDto, AddressItem> {
    override fun map(from: AddressItemDto): AddressItem {
        val result = AddressItem()
        // The DTO's senderAddress, refundAddress and usedPinPoint flags become the is-prefixed
        // fields on the entity.
        result.isSenderAddress = from.senderAddress
        result.isRefundAddress = from.refundAddress
        result.isUsedPinPoint = from.usedPinPoint
        result.address = from.address
        result.name = from.name
        result.id = from.id
        return result
    }
}

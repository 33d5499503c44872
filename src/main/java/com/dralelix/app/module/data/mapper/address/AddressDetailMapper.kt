/*
 * Copies an address detail DTO from the web API into a new AddressDetail entity, one field at a
 * time. It adds no checks or defaults of its own, so each entity field ends up with exactly what
 * the DTO held.
 */
package com.dralelix.app.module.data.mapper.address

import com.dralelix.app.module.biz.entities.address.AddressDetail
import com.dralelix.app.module.data.datasource.webapi.dto.address.AddressDetailDto
import com.dralelix.framework.core.mapper.Mapper

class AddressDetailMapper : Mapper<AddressDetailDto, AddressDetail> {
    override fun map(from: AddressDetailDto): AddressDetail {
        val result = AddressDetail()
        result.longitude = from.longitude
        result.latitude = from.latitude
        // Three fields change names across the boundary: phoneNumber becomes phone, state becomes
        // province, and zipCode becomes postal. A search by the DTO name will not find the entity
        // side of these.
        result.phone = from.phoneNumber
        result.province = from.state
        result.city = from.city
        result.district = from.district
        result.postal = from.zipCode
        result.isSenderAddress = from.senderAddress
        result.isRefundAddress = from.refundAddress
        result.isUsedPinPoint = from.usedPinPoint
        result.remark = from.remark
        result.addressPinPoint = from.addressPinPoint
        result.companyName = from.companyName
        result.address = from.address
        result.name = from.name
        result.id = from.id
        return result
    }
}

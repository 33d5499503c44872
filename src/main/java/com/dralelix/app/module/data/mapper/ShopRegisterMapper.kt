/*
 * Copies the registered shop's fields from the response's data object into a RegisterResult.
 */
package com.dralelix.app.module.data.mapper

import com.dralelix.app.module.biz.entities.member.RegisterResult
import com.dralelix.app.module.data.datasource.webapi.dto.RegisterApiDto
import com.dralelix.framework.core.mapper.Mapper

class ShopRegisterMapper : Mapper<RegisterApiDto, RegisterResult> {

    override fun map(from: RegisterApiDto): RegisterResult {
        // run returns its last expression, and the trailing this makes it hand back the filled
        // RegisterResult, as apply would.
        return RegisterResult().run {
            // Every field is read from from.data, so the response must carry a data object.
            shopImage = from.data.shopImage
            shopType = from.data.shopType
            shopName = from.data.shopName
            shopUrl = from.data.shopUrl
            shopDescription = from.data.shopDescription
            shopAddress = from.data.shopAddress
            phoneNumber = from.data.phoneNumber
            stateId = from.data.stateId
            cityId = from.data.cityId
            districtId = from.data.districtId
            postalCode = from.data.postalCode
            statusEnum = from.data.statusEnum
            isPhoneNumberVerified = from.data.isPhoneNumberVerified
            name = from.data.name
            this
        }

    }

}

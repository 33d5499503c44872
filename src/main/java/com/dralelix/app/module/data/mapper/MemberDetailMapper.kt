/*
 * Converts the member detail of a sign-in response into a full MemberAccount with the session
 * token, profile, verification flags and shop data; MemberToDtoMapper performs the reverse
 * conversion field for field.
 */
package com.dralelix.app.module.data.mapper

import com.dralelix.app.module.biz.entities.member.MemberAccount
import com.dralelix.app.module.data.datasource.webapi.dto.MemberSignInApiDto
import com.dralelix.framework.core.mapper.Mapper

class MemberDetailMapper : Mapper<MemberSignInApiDto.MemberDetail, MemberAccount> {
    override fun map(from: MemberSignInApiDto.MemberDetail): MemberAccount {
        return MemberAccount(from.token).apply {
            id = from.id
            memberEmail = from.email
            memberNickName = from.nick
            memberPhone = from.mobilePhone
            profilePictureUrl = from.avatar
            emailVerified = from.emailVerified
            mobileVerified = from.mobileVerified
            // The country value is kept in memberAddress, and shopDomain fills shopName;
            // MemberToDtoMapper writes both back the same way, so the two mappers must change
            // together.
            memberAddress = from.country
            shopPictureUrl = from.shopPicUrl
            shopName = from.shopDomain
            shopId = from.shopId
            shopStateId = from.shopStateId
            shopCityId = from.shopCityId
            shopId = from.shopId
            shopDescription = from.shopDescription
            shopAddress = from.shopAddress
            seller = from.seller
        }
    }
}

/*
 * Converts a MemberAccount back into the sign-in MemberDetail DTO shape, mirroring
 * MemberDetailMapper in the opposite direction.
 */
package com.dralelix.app.module.data.mapper

import com.dralelix.app.module.biz.entities.member.MemberAccount
import com.dralelix.app.module.data.datasource.webapi.dto.MemberSignInApiDto
import com.dralelix.framework.core.mapper.Mapper

class MemberToDtoMapper : Mapper<MemberAccount, MemberSignInApiDto.MemberDetail> {
    override fun map(from: MemberAccount): MemberSignInApiDto.MemberDetail {
        return MemberSignInApiDto.MemberDetail().apply {
            token = from.token
            email = from.memberEmail
            nick = from.memberNickName
            mobilePhone = from.memberPhone
            avatar = from.profilePictureUrl
            emailVerified = from.emailVerified
            mobileVerified = from.mobileVerified
            // memberAddress goes to country and shopName goes to shopDomain, which matches how
            // MemberDetailMapper reads them, so a round trip through both mappers returns the same
            // value for every field copied.
            country = from.memberAddress
            shopPicUrl = from.shopPictureUrl
            shopDomain = from.shopName
            shopId = from.shopId
            shopStateId = from.shopStateId
            shopCityId = from.shopCityId
            id =from.id
            shopDescription = from.shopDescription
            shopAddress = from.shopAddress
            seller = from.seller
        }
    }
}

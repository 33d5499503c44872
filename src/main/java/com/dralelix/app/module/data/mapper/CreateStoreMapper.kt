/*
 * Builds a ShopProfile from a create-store response: the shop name is copied directly, and the
 * member detail is wrapped as a sign-in MemberDetail so MemberDetailMapper can produce the
 * account.
 */
package com.dralelix.app.module.data.mapper

import com.dralelix.app.module.biz.entities.member.ShopProfile
import com.dralelix.app.module.data.datasource.webapi.dto.CreateStoreApiDto
import com.dralelix.app.module.data.datasource.webapi.dto.MemberSignInApiDto
import com.dralelix.framework.core.mapper.Mapper

class CreateStoreMapper : Mapper<CreateStoreApiDto, ShopProfile> {
    override fun map(from: CreateStoreApiDto): ShopProfile {
        return ShopProfile().apply {
            shopName = from.shopName
            // When memberDetail is null, the profile's memberAccount is never assigned.
            from.memberDetail?.let {
                memberAccount = MemberDetailMapper().map(MemberSignInApiDto.MemberDetail(it))
            }
        }
    }
}

/*
 * Maps a shop member response to a MemberAccount by reusing the member detail mapping.
 */
package com.dralelix.app.module.data.mapper

import com.dralelix.app.module.biz.entities.member.MemberAccount
import com.dralelix.app.module.data.datasource.webapi.dto.MemberSignInApiDto
import com.dralelix.app.module.data.datasource.webapi.dto.ShopMemberApiDto
import com.dralelix.framework.core.mapper.Mapper

class ShopMemberMapper : Mapper<ShopMemberApiDto, MemberAccount> {
    override fun map(from: ShopMemberApiDto): MemberAccount {
        // The shop DTO is first wrapped in MemberSignInApiDto.MemberDetail so that
        // MemberDetailMapper handles both sign-in and shop member data.
        return MemberDetailMapper().map(MemberSignInApiDto.MemberDetail(from))
    }

}

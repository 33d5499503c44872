/*
 * Builds a MemberAccount from a sign-in response, taking the token from the top level and the
 * profile fields from detail.memberDetail.
 */
package com.dralelix.app.module.data.mapper

import com.dralelix.app.module.biz.entities.member.MemberAccount
import com.dralelix.app.module.data.datasource.webapi.dto.MemberSignInApiDto
import com.dralelix.framework.core.mapper.Mapper

class MemberSignInMapper : Mapper<MemberSignInApiDto, MemberAccount> {
    override fun map(from: MemberSignInApiDto): MemberAccount {
        return MemberAccount(from.token).apply {
            // If either level is null, the account keeps only its token. Unlike
            // MemberDetailMapper, this mapper never copies the id or any shop field.
            from.detail?.let {
                it.memberDetail?.let { detail ->
                    memberEmail = detail.email
                    memberNickName = detail.nick
                    memberPhone = detail.mobilePhone
                    profilePictureUrl = detail.avatar
                    emailVerified = detail.emailVerified
                    mobileVerified = detail.mobileVerified
                }
            }
        }
    }
}

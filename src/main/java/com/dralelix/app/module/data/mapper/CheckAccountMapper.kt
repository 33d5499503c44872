/*
 * Converts an account-check API response into a MemberAccount that holds only the member's email,
 * nickname, phone and both verification flags; the id and all shop fields are not set here.
 */
package com.dralelix.app.module.data.mapper

import com.dralelix.app.module.biz.entities.member.MemberAccount
import com.dralelix.app.module.data.datasource.webapi.dto.CheckAccountApiDto
import com.dralelix.framework.core.mapper.Mapper

class CheckAccountMapper : Mapper<CheckAccountApiDto, MemberAccount> {
    override fun map(from: CheckAccountApiDto): MemberAccount {
        return MemberAccount("").apply {
            memberEmail = from.email
            memberNickName = from.nick
            memberPhone = from.mobilePhone
            emailVerified = from.emailVerified
            mobileVerified = from.mobileVerified
        }
    }
}

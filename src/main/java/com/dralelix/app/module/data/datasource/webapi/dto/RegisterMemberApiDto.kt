/*
 * Wraps a signed-in member's detail object under the "detail" JSON key.
 */
package com.dralelix.app.module.data.datasource.webapi.dto

import com.google.gson.annotations.SerializedName

class RegisterMemberApiDto(memberDetail: MemberSignInApiDto.MemberDetail?) : BaseDto() {
    @SerializedName("detail")
    var memberDetail: MemberSignInApiDto.MemberDetail? = memberDetail
}

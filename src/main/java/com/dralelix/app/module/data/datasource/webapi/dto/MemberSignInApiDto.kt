/*
 * Gson reads the login reply into a session token and a nested detail.memberDetail object. The
 * secondary MemberDetail constructor builds the same stored shape from a ShopMemberApiDto, so a
 * reply of either kind ends up as one MemberDetail.
 */
package com.dralelix.app.module.data.datasource.webapi.dto

import com.google.gson.annotations.SerializedName

/**
 * Reply of member/login: the session token and the member's details. MemberDetail is also what
 * MemberPreference keeps as the signed-in member.
 */
class MemberSignInApiDto : BaseDto() {
    /**
     * The token stays empty rather than null when the reply has no token, because the initializer
     * runs before Gson fills the fields.
     */
    @SerializedName("token")
    var token: String = ""

    @SerializedName("detail")
    var detail: Detail? = null

    /**
     * Wrapper that matches the reply's detail object; memberDetail is null when the server sends
     * none.
     */
    class Detail {
        @SerializedName("memberDetail")
        var memberDetail: MemberDetail? = null
    }

    /**
     * The empty primary constructor gives Gson a no-arg constructor to call. Because of it, the
     * defaults below (empty token, false flags) hold for any field the reply leaves out.
     */
    class MemberDetail() {
        @SerializedName("token")
        var token: String = ""
        @SerializedName("id")
        var id: Int? = null
        @SerializedName("email")
        var email: String? = null
        @SerializedName("nick")
        var nick: String? = null
        @SerializedName("mobilePhone")
        var mobilePhone: String? = null
        @SerializedName("avatar")
        var avatar: String? = null
        @SerializedName("emailVerified")
        var emailVerified: Boolean = false
        @SerializedName("mobileVerified")
        var mobileVerified: Boolean = false
        @SerializedName("country")
        var country: String? = null
        @SerializedName("shopPicUrl")
        var shopPicUrl: String? = null
        @SerializedName("shopDomain")
        var shopDomain: String? = null
        @SerializedName("shopId")
        var shopId: Int? = null
        @SerializedName("shopStateId")
        var shopStateId: Int? = null
        @SerializedName("shopCityId")
        var shopCityId: Int? = null
        @SerializedName("shopDescription")
        var shopDescription: String? = null
        @SerializedName("shopAddress")
        var shopAddress: String? = null
        @SerializedName("seller")
        var seller: Boolean = false

        /**
         * The seller's login reply in the shape stored for the member: the member picture becomes
         * the avatar and the shop name the shop domain.
         */
        constructor(from: ShopMemberApiDto) : this() {
            // Fields are copied one at a time. country has no counterpart in the source and stays
            // null.
            token = from.token
            id = from.id
            email = from.email
            nick = from.nick
            mobilePhone = from.mobilePhone
            avatar = from.memberPicUrl
            emailVerified = from.emailVerified
            mobileVerified = from.mobileVerified
            shopPicUrl = from.shopPicUrl
            shopDomain = from.shopName
            shopId = from.shopId
            shopStateId = from.shopStateId
            shopCityId = from.shopCityId
            shopDescription = from.shopDescription
            shopAddress = from.shopAddress
            seller = from.seller
        }
    }
}

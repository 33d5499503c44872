/*
 * Holds one member's account data, created from a token, with every profile, shop and verification
 * field set afterwards; all start null or false.
 */
package com.dralelix.app.module.biz.entities.member

/**
 * Only token is a constructor property, so equals, hashCode, toString and copy ignore every field
 * declared in the body.
 */
data class MemberAccount(val token : String) {
    var id : Int? = null
    var memberName : String? = null
    var memberNickName : String? = null
    var memberAddress : String? = null
    var memberEmail : String? = null
    var profilePictureUrl : String? = null
    var shopName : String? = null
    var shopAddress : String? = null
    var shopStateId : Int? = null
    var shopCityId : Int? = null
    var shopDescription : String? = null
    var shopPictureUrl: String? = null
    var shopId: Int? = null
    var memberPhone : String? = null
    var mobileVerified = false
    var emailVerified = false
    var seller : Boolean = false
}

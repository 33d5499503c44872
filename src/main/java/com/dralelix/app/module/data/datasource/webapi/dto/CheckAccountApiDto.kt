/*
 * Gson fills these contact fields from the account-check reply, next to the envelope fields of
 * BaseDto. Booleans the reply leaves out stay false, and strings it leaves out stay null.
 */
package com.dralelix.app.module.data.datasource.webapi.dto

import com.google.gson.annotations.SerializedName

/**
 * Reply of member/forgetpassword/checkusername: the contact data of the account found.
 */
class CheckAccountApiDto : BaseDto() {
    @SerializedName("email")
    var email: String? = null
    @SerializedName("nick")
    var nick: String? = null
    @SerializedName("mobilePhone")
    var mobilePhone: String? = null
    @SerializedName("emailVerified")
    var emailVerified: Boolean = false
    @SerializedName("mobileVerified")
    var mobileVerified: Boolean = false
}

package com.dralelix.app.module.biz.entities.member

/**
 * Sign-in input: username and (encrypted) password, or a social media source and token, plus an
 * optional OTP.
 */
class SignIn {
    /**
     * All fields start as empty strings, never null, until set.
     */
    var username: String = ""
    var password: String = ""
    var socmedSource: String = ""
    var socmedToken: String = ""
    var otp: String = ""
}

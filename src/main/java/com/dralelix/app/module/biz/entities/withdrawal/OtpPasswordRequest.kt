/*
 * Mutable request with id, OTP, password and amount, each defaulting to null.
 */
package com.dralelix.app.module.biz.entities.withdrawal

class OtpPasswordRequest(
    var id: String? = null,
    var otp: String? = null,
    var password: String? = null,
    var amount: Double? = null
)

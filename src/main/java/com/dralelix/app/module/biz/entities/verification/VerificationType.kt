/*
 * Enumerates six verification kinds, whose declaration order fixes their ordinals.
 */
package com.dralelix.app.module.biz.entities.verification

enum class VerificationType {
    OPEN_STORE_VERIFICATION, NEED_OTP_VERIFICATION, FORGET_VA_PASSWORD, CREATE_VA_PASSWORD, VERIFICATION, WITHDRAW_VERIFICATION
}

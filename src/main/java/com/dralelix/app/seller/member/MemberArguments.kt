/*
 * Holds string keys for values passed as extras or arguments; as members of the companion named
 * ExtraKeys, they are read as MemberArguments.usernameArgs and so on.
 */
package com.dralelix.app.seller.member

class MemberArguments {
  companion object ExtraKeys {
    /**
     * Only this key is a compile-time constant.
     */
    const val typeArgsKey = "TYPE_ARGS"
    val verificationType = "VERIFICATION_TYPE"
    val verificationFlagArgs = "VERIFICATION_FLAG_ARGS"
    val verificationMessageArgs = "VERIFICATION_MESSAGE_ARGS"
    val usernameArgs = "USERNAME_ARGS"
    val tokenArgs = "TOKEN_ARGS"
    val memberPhoneArgs = "MEMBER_PHONE_ARGS"
    val memberEmailArgs = "MEMBER_EMAIL_ARGS"
    val memberAccountArgs = "MEMBER_ACCOUNT_ARGS"
    val isEmailVerifiedArgs = "IS_EMAIL_VERIFIED_ARGS"
    val isPhoneVerifiedArgs = "IS_PHONE_VERIFIED_ARGS"
    val additionalArgs = "ADDITIONAL_ARGS"
    val buyerNameArgs = "BUYER_NAME_ARGS"
  }
}

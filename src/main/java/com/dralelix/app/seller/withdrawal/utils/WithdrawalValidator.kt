package com.dralelix.app.seller.withdrawal.utils

/**
 * Checks the account password typed on the withdrawal confirm screen before it is encrypted and
 * sent: 6 to 20 characters, with at least one letter and one digit, no spaces.
 */
object WithdrawalValidator {

    /**
     * For example, "abc123" passes, while "abcdef" (no digit) and "abc 12" (space) fail.
     */
    private val PASSWORD_PATTERN = Regex("^(?=.*[A-Za-z])(?=.*[0-9])\\S{6,20}$")

    /**
     * A null password is invalid.
     */
    fun isValid(password: String?): Boolean = password != null && PASSWORD_PATTERN.matches(password)
}

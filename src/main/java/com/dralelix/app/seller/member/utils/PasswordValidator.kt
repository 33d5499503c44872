package com.dralelix.app.seller.member.utils

/**
 * A password must mix letters and digits (setting_password_warning_pattern) and be at least six
 * characters long.
 */
object PasswordValidator {
    /**
     * For example "abc123" passes; "abcdef", "123456" and "ab12" fail.
     */
    private val pattern = Regex("^(?=.*[A-Za-z])(?=.*\\d).{6,}$")

    /**
     * A null password is invalid.
     */
    fun isValid(password: String?): Boolean = password != null && pattern.matches(password)
}

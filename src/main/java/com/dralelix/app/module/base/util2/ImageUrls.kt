/*
 * String helpers that add an http scheme to URLs, mask parts of emails and trailing text, and
 * reduce phone numbers to their national digits. The masking and phone helpers return the input
 * unchanged when they cannot transform it.
 */
package com.dralelix.app.module.base.util2

import android.webkit.URLUtil
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.regex.Pattern

fun String.ensureHttpUrl(): String {
    return when {
        URLUtil.isHttpUrl(this) || URLUtil.isHttpsUrl(this) -> this
        this.contains("//") -> "http:$this"
        else -> "http://$this"
    }
}

fun String.maskEmail(): String {
    return if (this.isNotBlank()) {
        val pattern = Pattern.compile("^(.)(.*)(.)(@)")
        val matcher = pattern.matcher(this)

        if (matcher.find() && matcher.groupCount() >= 2) {
            this.replaceRange(matcher.start(2), matcher.end(2), "****")
        } else {
            this
        }
    } else {
        this
    }
}

fun String.maskTail(): String {
    // "12345" becomes "12***", so the length is kept.
    return if (this.isNotBlank() && this.length > 3) {
        val middle = this.substring(0, this.length - 3)
        val maskedText = middle + "***"
        maskedText
    } else {
        this
    }
}

fun String.formatPhoneNumber(): String {
    var result = this
    try {
        val phoneUtil = PhoneNumberUtil.getInstance()
        // "ID" is the default region for numbers without a country code. On parse failure the
        // original string is returned.
        val phNumber = phoneUtil.parse(this, "ID")
        result = phNumber.nationalNumber.toString()
    } catch (e1: NumberParseException) {
        e1.printStackTrace()
    } catch (e2: Exception) {
        e2.printStackTrace()
    }

    return result
}

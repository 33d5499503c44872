/*
 * Blocks typed or pasted text containing surrogate or other-symbol characters from editors using
 * this filter.
 */
package com.dralelix.app.seller.listingmanagement.presentation

import android.text.InputFilter
import android.text.Spanned

object EmojiFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        return findEmoji(source, start, end, dest, dstart, dend)
    }

    // rejects the input when it contains surrogate characters or other symbols
    private fun findEmoji(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): String? {
        for (i in start until end) {
            val type = Character.getType(source[i])
            if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                // Returning an empty string drops the whole inserted text, while null at the end
                // keeps it unchanged.
                return ""
            }
        }
        return null
    }

}

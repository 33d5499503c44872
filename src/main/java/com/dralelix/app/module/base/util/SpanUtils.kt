/*
 * Builds styled CharSequences: bold and colored join their pieces and cover the whole result with
 * one new span. Both go through buildSpannedText, which marks the spans at offset 0, appends the
 * text and then stretches the spans across it.
 */
package com.dralelix.app.module.base.util

import android.graphics.Typeface
import android.support.annotation.ColorInt
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

open class SpanUtils {
    companion object {
        /**
         * For example bold("a", "bc") yields "abc" with one bold span over offsets 0 to 3, and no
         * pieces yield an empty, unstyled result.
         */
        fun bold(vararg content: CharSequence): CharSequence = buildSpannedText(
            content,
            arrayOf<Any>(
                StyleSpan(Typeface.BOLD)
            )
        )

        /**
         * Each call makes a new span object, so two results never share a span instance.
         */
        fun colored(@ColorInt color: Int, vararg content: CharSequence): CharSequence = buildSpannedText(
            content,
            arrayOf<Any>(
                ForegroundColorSpan(color)
            )
        )

        private fun buildSpannedText(text: Array<out CharSequence>, tags: Array<Any>): CharSequence {
            val spanned = SpannableStringBuilder()
            insertSpans(spanned, tags)
            text.forEach { spanned.append(it) }
            applySpans(spanned, tags)
            return spanned
        }

        // Zero-length marker spans placed before the text is appended
        private fun insertSpans(spanned: Spannable, tags: Array<Any>) {
            tags.forEach { spanned.setSpan(it, 0, 0, Spannable.SPAN_MARK_MARK) }
        }

        // Stretches the spans over the whole text, or drops them when there is no text
        private fun applySpans(spanned: Spannable, tags: Array<Any>) {
            val length = spanned.length
            tags.forEach {
                if (length > 0) {
                    spanned.setSpan(it, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    spanned.removeSpan(it)
                }
            }
        }
    }
}

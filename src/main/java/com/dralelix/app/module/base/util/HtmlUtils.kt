/*
 * Converts an HTML string to styled Spanned text, choosing the fromHtml overload by Android
 * version.
 */
package com.dralelix.app.module.base.util

import android.os.Build
import android.text.Html
import android.text.Spanned

class HtmlUtils {
    companion object {
        fun toSpanned(htmlText: String): Spanned {
            val htmlSpanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Legacy mode gives the same output as the older one-argument call used below API
                // 24.
                Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(htmlText)
            }
            return htmlSpanned
        }
    }
}

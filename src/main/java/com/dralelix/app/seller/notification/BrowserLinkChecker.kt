/*
 * Reports whether a URL's query has target=browser. It returns false when the parameter is absent
 * or different, or when parsing throws.
 */
package com.dralelix.app.seller.notification

import android.net.Uri
import android.net.UrlQuerySanitizer

object BrowserLinkChecker {
    fun isBrowserLink(url: String): Boolean {
        var status = false

        try {
            val uri = Uri.parse(url)
            val query = UrlQuerySanitizer(url)
            if (query.getValue("target") != null) {
                status = query.getValue("target") == "browser"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return status
    }
}

/*
 * Extension helpers that fill "{key}" placeholders in a string and copy a string map into a
 * Bundle.
 */
package com.dralelix.app.module.base.util

import android.os.Bundle

class PlaceholderUtils {
    companion object {
        // Replaces every "{key}" in the text with the mapped value
        fun String.fillPlaceholders(args: Map<String, String>?): String {
            var outString = this
            // Null args return the text unchanged; for example "Hi {name}" with name→"Ann" becomes
            // "Hi Ann".
            args?.forEach { (key, value) ->
                outString = outString.replace("{$key}", value)
            }
            return outString
        }

        fun Map<String, String>.toBundle() : Bundle {
            val bundle = Bundle()
            forEach { (key, value) ->
                bundle.putString(key, value)
            }
            return bundle
        }
    }
}

/*
 * Holds one Indonesian locale, created once and returned by a static accessor.
 */
package com.dralelix.app.seller.withdrawal

import java.util.Locale

class LocaleHolder {
    companion object {
        private val indonesianLocale = Locale("in")

        @JvmStatic
        fun getLocale(): Locale {
            return indonesianLocale
        }
    }
}

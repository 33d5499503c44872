/*
 * Holds one shared Locale for language code "in", returned by getLocale.
 */
package com.dralelix.app.seller.listingmanagement

import java.util.Locale

class IndonesianLocale {
    companion object {
        private val locale = Locale("in")
        fun getLocale(): Locale = locale
    }
}

/*
 * Holds one shared Locale created from the language code "in".
 */
package com.dralelix.app.seller.ordermanagement

import java.util.Locale

class LocaleHolder{
    companion object {
        val indonesianLocale = Locale("in")
    }
}

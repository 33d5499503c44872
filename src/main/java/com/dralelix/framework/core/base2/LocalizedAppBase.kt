/*
 * Base for app-wide code that opens the private "default" preferences file and builds a Locale
 * from a language code.
 */
package com.dralelix.framework.core.base2

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import java.util.Locale

abstract class LocalizedAppBase(
        protected val app: Application,
        private val language: String
) {

    protected val preferences: SharedPreferences = app.getSharedPreferences("default", Context.MODE_PRIVATE)
    /**
     * The language string is passed to Locale as given.
     */
    private val locale = Locale(language)

}

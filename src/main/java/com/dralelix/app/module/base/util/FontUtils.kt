/*
 * Replaces a named static default font field of Typeface with a font loaded from the app's assets,
 * and logs instead of throwing if any step fails.
 */
package com.dralelix.app.module.base.util

import android.content.Context
import android.graphics.Typeface
import android.util.Log

class FontUtils {
    companion object {
        // Swaps one of Typeface's static default fonts for a font from assets via reflection
        fun applyFont(context: Context, defaultFontNameToOverride: String, customFontFileNameInAssets: String) {
            try {
                // The asset loads before the field lookup, so a missing asset is caught and leaves
                // the default font untouched.
                val customFontTypeface = Typeface.createFromAsset(context.assets, customFontFileNameInAssets)
                val defaultField = Typeface::class.java.getDeclaredField(defaultFontNameToOverride)
                defaultField.isAccessible = true
                // A null receiver works only for a static field, so every later reader of that
                // field gets the custom typeface.
                defaultField.set(null, customFontTypeface)
            } catch (e: Exception) {
                Log.e(
                    "Change Font", "Can not set custom font "
                        + customFontFileNameInAssets + " instead of "
                        + defaultFontNameToOverride + " ${e.message}"
                )
            }

        }
    }
}

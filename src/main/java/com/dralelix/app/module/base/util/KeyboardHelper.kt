package com.dralelix.app.module.base.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Soft keyboard helpers.
 */
object KeyboardHelper {

    /**
     * Hides the soft keyboard that is open for the window of [view].
     */
    fun hideKeyboard(context: Context, view: View) {
        // A missing service gives null and the hide call is skipped.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

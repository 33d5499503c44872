/*
 * Extension helpers that show short or long toasts and snackbars from a Context or a Fragment. The
 * Fragment variants delegate to the fragment's context, so they do nothing and return null while
 * the fragment is detached. The string-resource toast resolves its text first and is always shown
 * for the short duration.
 */
package com.dralelix.framework.core.common.message

import android.content.Context
import android.support.annotation.StringRes
import android.support.design.widget.Snackbar
import android.support.v4.app.Fragment
import android.view.View
import android.widget.Toast

fun Fragment.showToast(@StringRes textResId: Int) =
        context?.showToast(textResId)

/**
 * [Context] message extensions.
 */
fun Context.showToast(@StringRes textResId: Int) =
        showShortToast(getString(textResId))

fun Context.showShortToast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

fun Context.showLongToast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_LONG).show()
}

fun Context.showSnackbar(view: View, msg: String) {
    Snackbar.make(view, msg, Snackbar.LENGTH_SHORT).show()
}

/**
 * msgRes is a string resource id, which Snackbar resolves itself.
 */
fun Context.showSnackbar(view: View, msgRes: Int) {
    Snackbar.make(view, msgRes, Snackbar.LENGTH_SHORT).show()
}

fun Fragment.showSnackbar(view: View, msg: String) =
        context?.showSnackbar(view, msg)

fun Context.showLongSnackbar(view: View, msg: String) {
    Snackbar.make(view, msg, Snackbar.LENGTH_LONG).show()
}

fun Fragment.showLongSnackbar(view: View, msg: String) =
        context?.showLongSnackbar(view, msg)

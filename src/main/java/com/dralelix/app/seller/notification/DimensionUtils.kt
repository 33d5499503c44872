/*
 * Converts dp to whole pixels by scaling with densityDpi over the 160-dpi default and rounding.
 */
package com.dralelix.app.seller.notification

import android.content.Context
import android.util.DisplayMetrics

class DimensionUtils {
    companion object {
        fun dpToPx(context: Context, dp: Int): Int {
            val metrics = context.resources.displayMetrics

            // For example, 10 dp at 480 dpi gives round(10 × 3.0) = 30 px.
            return Math.round(dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT))
        }
    }
}

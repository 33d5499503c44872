/*
 * Formats amounts as Rupiah text with Indonesian-locale digit grouping. A negative amount is
 * negated and prefixed with "- Rp. ", so the sign comes before the currency. For example, -1500
 * becomes "- Rp. 1.500".
 */
package com.dralelix.app.module.base.util2

import java.text.NumberFormat
import java.util.Locale

fun formatRupiah(number: Long): String {
    return if (number < 0) {
        "- Rp. ${NumberFormat.getInstance(Locale("in")).format(number * -1)}"
    } else {
        "Rp. ${NumberFormat.getInstance(Locale("in")).format(number)}"
    }
}

fun formatRupiahDouble(number: Double): String {
    return if (number < 0) {
        "- Rp. ${NumberFormat.getInstance(Locale("in")).format(number * -1)}"
    } else {
        "Rp. ${NumberFormat.getInstance(Locale("in")).format(number)}"
    }
}

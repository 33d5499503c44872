/*
 * Formats epoch milliseconds as text with a caller-given SimpleDateFormat pattern, in the default
 * locale and time zone.
 */
package com.dralelix.app.seller.withdrawal.utils

import java.text.SimpleDateFormat
import java.util.Date

object DateFormatter {

    fun format2(millis: Long,newFormat :String) : String {

        val formatter = SimpleDateFormat(newFormat)
        val calendar = Date(millis)
        return formatter.format(calendar)
    }
}

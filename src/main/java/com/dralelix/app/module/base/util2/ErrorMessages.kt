/*
 * Turns an exception into a user-facing message string taken from the module's string resources.
 * For API exceptions, the server-supplied message overrides the HTTP exception's message. A 500
 * status then overrides both with the generic server text. Connection, timeout, malformed-JSON and
 * stream-reset failures each map to their own resource. Any other exception gets the generic
 * server text and is written to the error log.
 */
package com.dralelix.app.module.base.util2

import android.content.Context
import android.util.Log
import com.dralelix.app.module.base.R
import com.dralelix.app.module.data.datasource.webapi.DralelixApiException
import com.google.gson.stream.MalformedJsonException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.internal.http2.StreamResetException

fun Exception.getErrorMessage(context: Context): String {
    var errMsg: String
    when (this) {
        is DralelixApiException -> {
            errMsg = this.exception?.message.toString()
            this.apiMessage?.let { errMsg = it }
            // This check comes after apiMessage, so a 500 always wins. For example, an apiMessage
            // of "bad" with code 500 still yields the generic server error text.
            if (500 == this.exception?.code()) {
                errMsg = context.getString(R.string.text_error_message_server)
            }
        }

        is UnknownHostException,
        is ConnectException -> {
            errMsg = context.getString(R.string.text_error_message_connection) // internet
        }

        is SocketTimeoutException -> {
            errMsg = context.getString(R.string.text_error_message_timeout) // timeout
        }

        is MalformedJsonException -> {
            errMsg = context.getString(R.string.text_error_message_malformedjson)
        }
        is StreamResetException-> {
            errMsg = context.getString(R.string.text_error_message_server_down)
        }

        else -> {
            errMsg = context.getString(R.string.text_error_message_server)
            Log.e("ERROR_EXCEPTION", this.toString())
        }
    }
    return errMsg
}

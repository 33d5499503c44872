/*
 * IOException for network stream errors whose message is never null; unknown() builds one with no
 * message.
 */
package com.dralelix.framework.core.exceptions

import java.io.IOException

/**
 * Error that indicate unexcpected behavior of network stream.
 * */

open class DataStreamException : IOException {

    /**
     * Returns the message given at construction, or DEFAULT_ERROR_MESSAGE when that was null.
     */
    override val message: String
        get() = super.message ?: DEFAULT_ERROR_MESSAGE

    val DEFAULT_ERROR_MESSAGE =
            "Unknown error"

    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    companion object {

        // Its message therefore reads as "Unknown error".
        @JvmStatic fun unknown(): DataStreamException =
                DataStreamException(null)
    }
}

package com.dralelix.framework.core.common.logging

import android.util.Log

/**
 * Simple interface to wrap up the logger calls.
 */
interface Loggable {

    /**
     * The tag is the runtime class's simple name, which is empty for anonymous implementors.
     */
    fun warn(message: String): Int? = Log.w(this.javaClass.simpleName, message)

    fun error(message: String): Int? = Log.e(this.javaClass.simpleName, message)
}

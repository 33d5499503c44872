/*
 * Error payload for the event bus. The message-only constructor leaves both the code and the tag
 * null.
 */
package com.dralelix.app.module.base.event

class ErrorEvent(
    val errorCode: Int? = null,
    val tag: String? = null,
    val message: String
) {
    constructor(message: String): this(errorCode = null, tag = null, message = message)
}

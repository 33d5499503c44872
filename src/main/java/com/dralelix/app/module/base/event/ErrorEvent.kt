package com.dralelix.app.module.base.event

class ErrorEvent(
    val code: Int? = null,
    val details: String? = null,
    val message: String
) {
    constructor(message: String): this(code = null, details = null, message = message)
}

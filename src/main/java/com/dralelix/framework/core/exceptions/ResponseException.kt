package com.dralelix.framework.core.exceptions

import retrofit2.HttpException

/**
 * Exception that indicate error of receiving response.
 * */

class ResponseException(message: String?, cause: HttpException?)
    : DataStreamException(message, cause)

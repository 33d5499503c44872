package com.dralelix.framework.core.exceptions

/**
 * Exception that indicate error of making request.
 * */

class RequestException protected constructor(): DataStreamException(null)

package com.dralelix.app.module.data.datasource.webapi.dto

import com.google.gson.annotations.SerializedName

/**
 * The envelope every reply of the seller API carries: a success flag, an optional message and, when
 * the server refused the request, an error object with its message.
 */
open class BaseDto {
    /**
     * False unless the reply says true, since a missing field keeps the default.
     */
    @SerializedName("success")
    var success: Boolean = false

    @SerializedName("message")
    var message: String? = null

    /**
     * Set when the server refused the request; DralelixApiException reads it.
     */
    @SerializedName("errorResponse")
    var errorResponse: ErrorResponse? = null

    class ErrorResponse {
        @SerializedName("type")
        var type: String? = null

        @SerializedName("title")
        var title: String? = null

        @SerializedName("message")
        var message: String? = null

        /** Extra state the server attaches to some errors, parsed by Gson as an untyped tree. */
        @SerializedName("object")
        var data: Any? = null
    }
}

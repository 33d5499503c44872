package com.dralelix.app.module.data.datasource.webapi

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.Gson
import retrofit2.HttpException

/**
 * A reply the server refused: either a 2xx body carrying errorResponse, or a non-2xx status. The
 * server's error object is read from the parsed body, or else from the error body of the reply.
 */
class DralelixApiException(message: String?, cause: HttpException?) : Exception(message, cause) {

    val exception: HttpException? = cause

    /**
     * Must stay above the api* properties: they read it while the object is built.
     */
    private val error: BaseDto.ErrorResponse? = readError(cause)

    /** The server's message, or the reply's HTTP reason when the server sent none. */
    val apiMessage: String? = error?.message ?: message

    val apiType: String? = error?.type

    val apiTitle: String? = error?.title

    val apiObject: Any? = error?.data

    /** The reply's HTTP reason phrase, e.g. "Unauthorized". */
    val apiReason: String? = cause?.message()

    override val message: String?
        get() = apiMessage

    private companion object {
        fun readError(cause: HttpException?): BaseDto.ErrorResponse? {
            val response = cause?.response() ?: return null
            (response.body() as? BaseDto)?.errorResponse?.let { return it }
            return try {
                response.errorBody()?.string()?.let { Gson().fromJson(it, BaseDto::class.java)?.errorResponse }
            } catch (e: Exception) {
                null
            }
        }
    }
}

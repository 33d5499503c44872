/*
 * Wraps three feedback endpoints of FeedbackApi behind the TransactionRepository interface, each
 * call sending the token read from TokenPreference. Every method follows one sequence: execute the
 * Retrofit call synchronously, check the HTTP status, then check the body's errorResponse field,
 * and map the body to a domain object only when both checks pass. A failure at either level ends
 * in a DralelixApiException that wraps an HttpException built from the same response.
 */
package com.dralelix.app.module.data.repository

import com.dralelix.app.module.biz.entities.feedback.FeedbackItem
import com.dralelix.app.module.biz.entities.feedback.FeedbackList
import com.dralelix.app.module.biz.entities.feedback.FeedbackResult
import com.dralelix.app.module.biz.repository.TransactionRepository
import com.dralelix.app.module.data.datasource.webapi.DralelixApiException
import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.dralelix.app.module.data.datasource.webapi.dto.feedback.FeedbackItemDto
import com.dralelix.app.module.data.datasource.webapi.dto.feedback.FeedbackListDto
import com.dralelix.app.module.data.datasource.webapi.service.FeedbackApi
import com.dralelix.app.module.data.entry.TokenPreference
import com.dralelix.framework.core.mapper.Mapper
import retrofit2.HttpException

class FeedbackRepositoryImpl(
    private val service: FeedbackApi,
    private val listDataMapper: Mapper<in FeedbackListDto, FeedbackList>,
    private val itemDataMapper: Mapper<in FeedbackItemDto, FeedbackItem>,
    private val resultMapper: Mapper<in BaseDto, FeedbackResult>,
    private val tokenEntry: TokenPreference,
) : TransactionRepository {
    /**
     * Loads one page of feedback; page and size go to the server unchanged, and the whole DTO is
     * mapped to a FeedbackList.
     */
    override fun fetchFeedbackList(page: Int, size: Int): FeedbackList {
        // execute() blocks the calling thread until the server answers, so this must run off the
        // main thread; a network failure propagates as an IOException rather than a
        // DralelixApiException.
        val response = service.postFeedbackList(tokenEntry.get(), page, size).execute()
        if (response.isSuccessful) {
            // A 2xx reply can still carry an application error in errorResponse, so HTTP success
            // alone is not enough to map the body.
            if (response.body()!!.errorResponse == null) {
                return listDataMapper.map(response.body()!!)
            } else {
                val errorResponse = response.body()!!.errorResponse!!
                // The server's own message becomes the exception text, while the HttpException
                // keeps the status code and raw response for callers.
                throw DralelixApiException(errorResponse.message, HttpException(response))
            }
        } else {
            // For a non-2xx status there is no parsed body, so the HTTP status message is used
            // instead.
            throw DralelixApiException(response.message(), HttpException(response))
        }
    }

    /**
     * Same status and errorResponse checks as the list call, but the body is mapped to a single
     * FeedbackItem.
     */
    override fun fetchFeedbackDetail(feedbackId: Int): FeedbackItem {
        val response = service.sendFeedbackDetail(tokenEntry.get(), feedbackId).execute()
        if (response.isSuccessful) {
            if (response.body()!!.errorResponse == null) {
                return itemDataMapper.map(response.body()!!)
            } else {
                val errorResponse = response.body()!!.errorResponse!!
                throw DralelixApiException(errorResponse.message, HttpException(response))
            }
        } else {
            throw DralelixApiException(response.message(), HttpException(response))
        }
    }

    /**
     * Posts the reply text for one feedback id; the generic BaseDto body is mapped to a
     * FeedbackResult.
     */
    override fun sendFeedbackReply(feedbackId: Int, contentReply: String): FeedbackResult {
        val response =
            service.sendFeedbackReplay(tokenEntry.get(), feedbackId, contentReply).execute()
        if (response.isSuccessful) {
            if (response.body()!!.errorResponse == null) {
                return resultMapper.map(response.body()!!)
            } else {
                val errorResponse = response.body()!!.errorResponse!!
                throw DralelixApiException(errorResponse.message, HttpException(response))
            }
        } else {
            throw DralelixApiException(response.message(), HttpException(response))
        }
    }

}

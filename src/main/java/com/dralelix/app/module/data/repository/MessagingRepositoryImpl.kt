/*
 * Implements the messaging repository over two sources: blocking Retrofit calls for conversations,
 * unread counts and sending, and a Room DAO that holds a local queue of unsent messages. Each
 * remote method passes the stored token first and runs the call with execute(). It throws a
 * DralelixApiException when the HTTP status is not 2xx, or when a 2xx body carries errorResponse;
 * otherwise a mapper turns the DTO into a domain value. The queue methods convert between Message
 * and Order rows, keep the conversation id in the row's status field, and report failures as
 * SendMessageResult(false) instead of throwing.
 */
package com.dralelix.app.module.data.repository

import com.dralelix.app.module.biz.entities.messaging.Conversation
import com.dralelix.app.module.biz.entities.messaging.ConversationPage
import com.dralelix.app.module.biz.entities.messaging.Message
import com.dralelix.app.module.biz.entities.messaging.SendMessageResult
import com.dralelix.app.module.biz.repository.MessagingRepository
import com.dralelix.app.module.data.datasource.webapi.DralelixApiException
import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.dralelix.app.module.data.datasource.webapi.dto.messaging.ConversationCountDto
import com.dralelix.app.module.data.datasource.webapi.dto.messaging.ConversationDetailDto
import com.dralelix.app.module.data.datasource.webapi.dto.messaging.ConversationListDto
import com.dralelix.app.module.data.datasource.webapi.dto.messaging.MessageResultDto
import com.dralelix.app.module.data.datasource.webapi.service.MessagingApi
import com.dralelix.app.module.data.entry.TokenPreference
import com.dralelix.app.module.data.room.dao.OrderDao
import com.dralelix.app.module.data.room.entity.Order
import com.dralelix.framework.core.mapper.Mapper
import retrofit2.HttpException

class MessagingRepositoryImpl(
    private val service: MessagingApi,
    private val listMapper: Mapper<ConversationListDto, ConversationPage>,
    private val detailMapper: Mapper<ConversationDetailDto, Conversation>,
    private val countMapper: Mapper<ConversationCountDto, Int>,
    private val deleteMapper: Mapper<BaseDto, SendMessageResult>,
    private val messageMapper: Mapper<MessageResultDto, SendMessageResult>,
    private val unsendMessageMapper: Mapper<Order, Message>,
    private val unsendMessage2Mapper: Mapper<Message, Order>,
    private val tokenEntry: TokenPreference,
    private val unsendMessageDao: OrderDao
) : MessagingRepository {

    /**
     * Returns one page of conversations for the given status, entry point and page values;
     * execute() blocks the calling thread until the server answers or the call fails.
     */
    override fun getConversationList(
        status: String,
        entryPoint: Int,
        pageEntity: Int,
        keywordSearch: String?
    ) =
        service
            .getConversationList(
                tokenEntry.get(),
                status,
                entryPoint,
                pageEntity,
                keywordSearch
            )
            .execute()
            .run response@{
                // isSuccessful holds only for HTTP codes 200 to 299; every other code goes to the
                // else branch.
                if (this.isSuccessful) {
                    // A successful response with an empty body makes the non-null assertion throw
                    // a NullPointerException, not a DralelixApiException.
                    this.body()!!
                        .run {
                            // A 2xx response can still report a failure in its body. The label
                            // this@response is needed because inside this run block this is the
                            // body, while HttpException needs the Response.
                            if (this.errorResponse != null) {
                                throw DralelixApiException(
                                    this.errorResponse!!.message,
                                    HttpException(this@response)
                                )
                            }
                            listMapper.map(this)
                        }

                } else {
                    // For non-2xx codes, message() is the HTTP reason phrase, so that text becomes
                    // the exception message.
                    throw DralelixApiException(this.message(), HttpException(this))
                }
            }

    /**
     * Fetches one conversation's messages; the four arguments are passed through unchanged, nulls
     * included, together with the fixed string "30".
     */
    override fun getConversationDetail(
        abd: String?,
        entryPoint: String?,
        lastKey: String?,
        userId: String?
    ) =
        service
            .getConversationDetail(
                tokenEntry.get(),
                abd,
                entryPoint,
                lastKey,
                userId,
                "30"
            ).execute().run response@{
                if (this.isSuccessful) {
                    this.body()!!
                        .run {
                            if (this.errorResponse != null) {
                                throw DralelixApiException(
                                    this.errorResponse!!.message,
                                    HttpException(this@response)
                                )
                            }
                            detailMapper.map(this)
                        }
                } else {
                    throw DralelixApiException(this.message(), HttpException(this))
                }
            }

    /**
     * The return inside run exits this function directly, which works because run is inline.
     * Kotlin allows such a return in an expression-bodied function only when the return type is
     * declared, hence the explicit Int.
     */
    override fun getConversationUnreadCount(): Int =
        service
            .getConversationUnreadCount(
                tokenEntry.get()
            ).execute().run response@{
                if (this.isSuccessful) {
                    return this.body()!!
                        .run {
                            if (this.errorResponse != null) {
                                throw DralelixApiException(
                                    this.errorResponse!!.message,
                                    HttpException(this@response)
                                )
                            }
                            countMapper.map(this)
                        }
                } else {
                    throw DralelixApiException(this.message(), HttpException(this))
                }
            }

    /**
     * Reuses listMapper, so search results come back in the same ConversationPage shape as
     * getConversationList.
     */
    override fun searchConversations(
        status: String,
        keywordSearch: String?
    ) =
        service
            .searchConversation(
                tokenEntry.get(),
                status,
                keywordSearch
            ).execute().run response@{
                if (this.isSuccessful) {
                    this.body()!!
                        .run {
                            if (this.errorResponse != null) {
                                throw DralelixApiException(
                                    this.errorResponse!!.message,
                                    HttpException(this@response)
                                )

                            }
                            listMapper.map(this)
                        }
                } else {
                    throw DralelixApiException(this.message(), HttpException(this))
                }
            }

    /**
     * Sends text with optional product, media, user and order ids. Server-reported and HTTP
     * failures are thrown, not returned as SendMessageResult(false) the way the queue methods
     * return them.
     */
    override fun sendMessage(
        message: String,
        productId: String?,
        mediaUri: String?,
        userId: String?,
        orderId: String?
    ) =
        service
            .sendMessage(
                tokenEntry.get(),
                message,
                productId,
                mediaUri,
                userId,
                orderId
            ).execute().run response@{
                if (this.isSuccessful) {
                    this.body()!!
                        .run {
                            if (this.errorResponse != null) {
                                throw DralelixApiException(
                                    this.errorResponse!!.message,
                                    HttpException(this@response)
                                )
                            }
                            messageMapper.map(this)
                        }
                } else {
                    throw DralelixApiException(this.message(), HttpException(this))
                }
            }

    /**
     * queueUnsentMessage stores the conversation id in each row's status field, so looking up rows
     * by status with that id returns that conversation's queued messages.
     */
    override fun getUnsentMessages(conversationId: Int): List<Message> {
        return unsendMessageMapper.mapAll(unsendMessageDao.findByStatus(conversationId))
    }

    override fun queueUnsentMessage(
        conversationId: Int,
        message: Message,
    ): SendMessageResult {
        // Any Exception from mapping or inserting is caught and returned as
        // SendMessageResult(false) carrying the exception's localized message, so callers of this
        // method never see it thrown.
        return try {
            unsendMessage2Mapper.map(message)
                .run {
                    this.status = conversationId
                    // Only rows whose id is 0 are inserted. A message whose mapped row already has
                    // an id, say 12, adds no row, yet the method still returns success.
                    if (this.id == 0) unsendMessageDao.insertAll(this)

                    SendMessageResult(true)
                }
        } catch (ex: java.lang.Exception) {
            return SendMessageResult(false)
                .apply {
                    this.message = ex.localizedMessage
                }
        }
    }

    /**
     * Removes a message from the local queue. Errors from mapping or from the DAO become
     * SendMessageResult(false) with the exception text, as in queueUnsentMessage.
     */
    override fun deleteUnsentMessage(
        message: Message
    ): SendMessageResult {
        return try {
            unsendMessage2Mapper.map(message)
                .run {
                    // A message sent again leaves the queue: its stored row is deleted by id.
                    unsendMessageDao.delete(this)
                    SendMessageResult(true)
                }
        } catch (ex: java.lang.Exception) {
            return SendMessageResult(false)
                .apply {
                    this.message = ex.localizedMessage
                }
        }
    }

}

/*
 * Reads the unread conversation count from the messaging repository.
 */
package com.dralelix.app.module.biz.interactors.messaging

import com.dralelix.app.module.biz.repository.MessagingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class GetConversationUnreadCountInteractor(
    private val repository: MessagingRepository
) {
    @Throws(Exception::class)
    fun getUnreadCount(): Int = repository.getConversationUnreadCount()

    /**
     * Runs the blocking read on Dispatchers.Default and suspends until done; await rethrows its
     * exception.
     */
    suspend fun executeAsync(): Int = GlobalScope.async(Dispatchers.Default) { getUnreadCount() }.await()
}

package com.dralelix.app.module.biz.notification

import com.dralelix.app.module.biz.repository.LoanRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class GetNotificationUnreadCountInteractor(
    private val repository: LoanRepository
) {

    @Throws(Exception::class)
    fun execute(): Int = repository.getNotificationCount()

    suspend fun executeAsync(): Int {
        return GlobalScope.async(Dispatchers.Default) {
            execute()
        }.await()
    }
}

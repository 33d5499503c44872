package com.dralelix.app.module.biz.notification

import com.dralelix.app.module.biz.entities.common.NotificationSettings
import com.dralelix.app.module.biz.repository.LoanRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class GetNotificationSettingInteractor(
private val repository: LoanRepository
) {

     @Throws(Exception::class)
     fun execute(): NotificationSettings = repository.getNotificationSetting()
     suspend fun executeAsync(): NotificationSettings {
          return GlobalScope.async(Dispatchers.Default) {
               execute()
          }.await()
     }
}

/*
 * Declares notification calls: a paged list through a PageQuery, one notification by String id, a
 * plain Int count, registering the push token, and saving and reading the settings.
 */
package com.dralelix.app.module.biz.repository

import com.dralelix.app.module.biz.entities.common.BooleanResult
import com.dralelix.app.module.biz.entities.common.Notification
import com.dralelix.app.module.biz.entities.common.NotificationList
import com.dralelix.app.module.biz.entities.common.NotificationSettings
import com.dralelix.app.module.biz.entities.common.PageQuery

/**
 * Interface for repository to manipulate notification.
 *
 */
interface LoanRepository {
    fun getNotificationList(filter: PageQuery): NotificationList
    fun getNotificationDetail(id: String): Notification
    fun getNotificationCount(): Int
    /**
     * Hands the Firebase registration token to the server.
     */
    fun sendFirebaseMessageId(endpointToken: String): BooleanResult
    /**
     * The two settings flags are sent as separate Booleans here but read back together as one
     * NotificationSettings from getNotificationSetting.
     */
    fun saveNotificationSetting(accountActivity: Boolean, orderStatus: Boolean): BooleanResult
    fun getNotificationSetting(): NotificationSettings
}

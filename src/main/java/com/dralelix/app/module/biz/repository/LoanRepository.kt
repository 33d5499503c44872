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
    /**
     * Sets both notification options in one call.
     */
    fun setNotificationOptions(vibrate: Boolean, lockscreen: Boolean): BooleanResult
    fun getNotificationSettings(): NotificationSettings
    fun getPendingCount(): Int
    fun markRead(notificationId: String): BooleanResult
    /**
     * Paging is driven by the PageQuery passed in.
     */
    fun getNotifications(query: PageQuery): NotificationList
    fun getNotification(notificationId: String): Notification
}

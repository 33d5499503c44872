package com.dralelix.app.module.biz.entities.common

/**
 * One page of notifications; lastPage tells whether another page can be asked for.
 */
class NotificationList {
    var count: Int = 0
    var lastPage: Boolean = false
    var totalPage: Int = 0
    /**
     * Starts empty, so a page never filled reads as having no items.
     */
    var notificationItems: List<Notification> = ArrayList()
}

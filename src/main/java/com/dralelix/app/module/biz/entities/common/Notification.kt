package com.dralelix.app.module.biz.entities.common

/**
 * One notification of the member: who sent it, what it says, when, and whether it was read.
 */
class Notification {
    var id: String? = null
    var title: String? = null
    var content: String? = null
    var sender: String? = null
    var date: String? = null
    /**
     * A new notification counts as unread until its status is set.
     */
    var status: ReadStatus = ReadStatus.UNREAD
}

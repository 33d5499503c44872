/*
 * Holds two mutable notification switches, both on until set otherwise.
 */
package com.dralelix.app.module.biz.entities.common

class NotificationSettings {
    var orderStatus: Boolean = true
    var accountActivity: Boolean = true
}

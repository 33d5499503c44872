package com.dralelix.app.module.biz.repository

import com.dralelix.app.module.biz.entities.update.UpdateInfo

interface PaymentRepository {
    /**
     * Takes the app and API versions and returns the matching UpdateInfo.
     */
    fun checkAppUpdate(appVersion: String, apiVersion: String): UpdateInfo
}

package com.dralelix.app.module.biz.repository

import com.dralelix.app.module.biz.entities.update.UpdateInfo

interface PaymentRepository {
    /**
     * Takes a name and version string and returns the matching UpdateInfo.
     */
    fun getUpdateInfo(name: String, version: String): UpdateInfo
}

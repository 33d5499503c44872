/*
 * Signs a device out by passing the required device id to the repository's signOut and returning
 * its Boolean result.
 */
package com.dralelix.app.module.biz.account

import com.dralelix.app.module.biz.usecase.Interactor
import com.dralelix.app.module.biz.repository.UserRepository

class DeviceCheckInteractor(private val repository: UserRepository) :
    Interactor<DeviceCheckInteractor.DeviceCheckParams, Boolean>() {
    /**
     * Throws IllegalArgumentException when params is null, so every caller must supply a
     * DeviceCheckParams object.
     */
    override fun execute(params: DeviceCheckParams?): Boolean {
        val deviceId = params?.deviceId
            ?: throw IllegalArgumentException("missing params: {${DeviceCheckParams::deviceId}}}")
        return repository.signOut(deviceId)
    }

    /**
     * Non-null deviceId means only a missing DeviceCheckParams object fails the check.
     */
    data class DeviceCheckParams(val deviceId: String)
}

package com.dralelix.app.module.biz.account

import com.dralelix.app.module.biz.usecase.Interactor
import com.dralelix.app.module.biz.repository.UserRepository

class DeviceCheckInteractor(private val repository: UserRepository) :
    Interactor<DeviceCheckInteractor.Params, Boolean>() {
    /**
     * A null params object throws IllegalArgumentException; otherwise the repository decides the
     * Boolean.
     */
    override fun execute(params: Params?): Boolean {
        val deviceId = params?.deviceId
            ?: throw IllegalArgumentException("missing params: {${Params::deviceId}}}")
        return repository.checkDevice(deviceId)
    }

    /**
     * Non-null deviceId means only a missing Params object fails the check.
     */
    data class Params(val deviceId: String)
}

/*
 * Checks for an app update. execute takes the app version and API version strings from Params and
 * passes both to the payment repository. It returns that repository's UpdateInfo.
 */
package com.dralelix.app.module.biz.appversion

import com.dralelix.app.module.biz.usecase.Interactor
import com.dralelix.app.module.biz.entities.update.UpdateInfo
import com.dralelix.app.module.biz.repository.PaymentRepository

class AppVersionUseCase(private val repository: PaymentRepository) :
    Interactor<AppVersionUseCase.Params, UpdateInfo>() {
    data class Params(val appVersion: String, val apiVersion: String)

    override fun execute(params: Params?): UpdateInfo {
        /**
         * Because appVersion is non-nullable, this elvis only throws when params is null. After
         * it, params is smart-cast to non-null, so the next line can read apiVersion without a
         * safe call.
         */
        val appVersion = params?.appVersion
            ?: throw IllegalArgumentException("missing params: {${Params::appVersion}}}")
        return repository.checkAppUpdate(appVersion, params.apiVersion)
    }
}

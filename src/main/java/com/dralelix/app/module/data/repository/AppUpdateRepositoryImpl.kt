/*
 * Asks UpdateCheckApi whether an app update is available and converts the reply into UpdateInfo
 * through checkUpdateDtoMapper. Unlike the address calls, no token is read here, so the check does
 * not depend on a stored session.
 */
package com.dralelix.app.module.data.repository

import com.dralelix.app.module.biz.entities.update.UpdateInfo
import com.dralelix.app.module.biz.repository.PaymentRepository
import com.dralelix.app.module.data.datasource.webapi.DralelixApiException
import com.dralelix.app.module.data.datasource.webapi.dto.CheckUpdateApiDto
import com.dralelix.app.module.data.datasource.webapi.service.UpdateCheckApi
import com.dralelix.framework.core.mapper.Mapper
import retrofit2.HttpException

class AppUpdateRepositoryImpl(
    private val service: UpdateCheckApi,
    private val checkUpdateDtoMapper: Mapper<CheckUpdateApiDto, UpdateInfo>
) : PaymentRepository {

    /**
     * Throws DralelixApiException when the status is not 2xx or the body holds an errorResponse; a
     * successful response with a null body throws NullPointerException.
     */
    override fun checkAppUpdate(appVersion: String, apiVersion: String): UpdateInfo {
        // appVersion and apiVersion are forwarded unchanged; execute() blocks until the server
        // replies, or the call fails with an IOException on a network error.
        val response =
            service.checkUpdate(appVersion, apiVersion).execute()
        return when (response.isSuccessful) {
            // The non-2xx branch keeps HttpException(response) as the cause, which preserves the
            // status code for the caller.
            false -> throw DralelixApiException(response.message(), HttpException(response))
            true -> when (response.body()!!.errorResponse == null) {
                true -> checkUpdateDtoMapper.map(response.body()!!)
                false -> throw DralelixApiException(
                    response.body()!!.errorResponse!!.message,
                    HttpException(response)
                )
            }
        }
    }
}

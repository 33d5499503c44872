/*
 * Declares a repository that is built from the TCash web API service, mappers from the register,
 * notify and dashboard API DTOs to their TCash result entities, and the token preference entry,
 * and stands as a LocationRepository.
 */
package com.dralelix.app.module.data.repository

import com.dralelix.app.module.biz.entities.tcash.TCashDashboardResult
import com.dralelix.app.module.biz.entities.tcash.TCashNotifyResult
import com.dralelix.app.module.biz.entities.tcash.TCashRegisterResult
import com.dralelix.app.module.biz.repository.LocationRepository
import com.dralelix.app.module.data.datasource.webapi.dto.tcash.DashboardTcashApiDto
import com.dralelix.app.module.data.datasource.webapi.dto.tcash.NotifyTcashApiDto
import com.dralelix.app.module.data.datasource.webapi.dto.tcash.RegisterTcashApiDto
import com.dralelix.app.module.data.datasource.webapi.service.TcashApi
import com.dralelix.app.module.data.entry.TokenPreference
import com.dralelix.framework.core.mapper.Mapper

/**
 * Each mapper is declared with `in` on its source type, so a mapper written for a supertype of the
 * DTO can also be passed here.
 */
internal class TcashRepository(
    private val service: TcashApi,
    private val registerTCashMapper: Mapper<in RegisterTcashApiDto, TCashRegisterResult>,
    private val notifyStatusTCashMapper: Mapper<in NotifyTcashApiDto, TCashNotifyResult>,
    private val getDashboardTCashMapper: Mapper<in DashboardTcashApiDto, TCashDashboardResult>,
    private val tokenEntry: TokenPreference
) : LocationRepository {


}

/*
 * Holds a CashbackApi, the TokenPreference and a mapper that turns one CashbackListAndBalanceDto
 * reply into WalletData, so a single reply yields everything that WalletData holds.
 */
package com.dralelix.app.module.data.repository

import com.dralelix.app.module.biz.entities.balance.WalletData
import com.dralelix.app.module.biz.repository.SessionRepository
import com.dralelix.app.module.data.datasource.webapi.dto.cashback.CashbackListAndBalanceDto
import com.dralelix.app.module.data.datasource.webapi.service.CashbackApi
import com.dralelix.app.module.data.entry.TokenPreference
import com.dralelix.framework.core.mapper.Mapper

class CashbackRepositoryImpl(
    private val service: CashbackApi,
    private val listAndBalanceMapper: Mapper<CashbackListAndBalanceDto, WalletData>,
    private val tokenEntry: TokenPreference
) : SessionRepository

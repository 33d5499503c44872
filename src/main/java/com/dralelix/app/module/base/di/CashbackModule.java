/*
 * Holds the cashback wiring methods: a CashbackApi created by the ApiClient, a
 * CashbackListAndBalanceMapper turning CashbackListAndBalanceDto into WalletData, and a
 * CashbackRepositoryImpl built from those two plus a TokenPreference and exposed as a
 * SessionRepository.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.datasource.webapi.dto.cashback.CashbackListAndBalanceDto;
import com.dralelix.app.module.data.datasource.webapi.service.CashbackApi;
import com.dralelix.app.module.data.mapper.cashback.CashbackListAndBalanceMapper;
import com.dralelix.app.module.biz.entities.balance.WalletData;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.app.module.data.repository.CashbackRepositoryImpl;
import com.dralelix.app.module.biz.repository.SessionRepository;
import com.dralelix.framework.core.mapper.Mapper;
import com.dralelix.framework.core.webapi.ApiClient;

public class CashbackModule {

    CashbackApi provideCashbackApi(ApiClient apiClient) {

        return apiClient.create(CashbackApi.class);
    }

    /**
     * The repository receives the API, mapper and token preference exactly as passed, with no null
     * checks here; each call builds a new CashbackRepositoryImpl.
     */
    SessionRepository provideCashbackRepository(
            CashbackApi cashbackApi,
            Mapper<CashbackListAndBalanceDto, WalletData> listAndBalanceMapper,
            TokenPreference tokenEntry) {

        return new CashbackRepositoryImpl(cashbackApi, listAndBalanceMapper, tokenEntry);
    }

    Mapper<CashbackListAndBalanceDto, WalletData> provideCashbackMapper() {

        return new CashbackListAndBalanceMapper();
    }
}

/*
 * Holds the construction logic for the TCash feature: a TcashApi made by the ApiClient, three
 * mappers for register, notify and dashboard DTOs, and a TcashRepository that combines them with a
 * TokenPreference. The factories in this package call these package-private methods and pass in
 * their arguments. Each mapper method constructs a new object per call, so nothing is cached or
 * shared here.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.tcash.TCashDashboardResult;
import com.dralelix.app.module.biz.entities.tcash.TCashNotifyResult;
import com.dralelix.app.module.biz.entities.tcash.TCashRegisterResult;
import com.dralelix.app.module.biz.repository.LocationRepository;
import com.dralelix.app.module.data.datasource.webapi.dto.tcash.DashboardTcashApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.tcash.NotifyTcashApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.tcash.RegisterTcashApiDto;
import com.dralelix.app.module.data.datasource.webapi.service.TcashApi;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.app.module.data.tcash.mapper.DashboardTcashMapper;
import com.dralelix.app.module.data.tcash.mapper.NotifyTcashMapper;
import com.dralelix.app.module.data.tcash.mapper.RegisterTcashMapper;
import com.dralelix.app.module.data.repository.TcashRepository;
import com.dralelix.framework.core.mapper.Mapper;
import com.dralelix.framework.core.webapi.ApiClient;

/**
 * Provides the TCash API, the TCash repository and its mappers.
 */

public class TcashModule {

    TcashApi provideTcashApi(ApiClient apiClient) {
        return apiClient.create(TcashApi.class);
    }

    /**
     * Returns a TcashRepository under the LocationRepository type. The three mappers go to its
     * constructor in register, notify, dashboard order, matching these parameters, with the
     * TokenPreference last.
     */
    LocationRepository provideTcashRepository(TcashApi tcashApi,
            Mapper<RegisterTcashApiDto, TCashRegisterResult> registerTcashMapper,
            Mapper<NotifyTcashApiDto, TCashNotifyResult> notifyTcashMapper,
            Mapper<DashboardTcashApiDto, TCashDashboardResult> dashboardTcashMapper,
            TokenPreference tokenEntry) {
        return new TcashRepository(tcashApi, registerTcashMapper, notifyTcashMapper, dashboardTcashMapper, tokenEntry);
    }

    /**
     * Pairs RegisterTcashApiDto with TCashRegisterResult. The notify and dashboard methods below
     * follow the same pattern of one DTO type to one result type.
     */
    Mapper<RegisterTcashApiDto, TCashRegisterResult> provideRegisterTcashMapper() {
        return new RegisterTcashMapper();
    }

    Mapper<NotifyTcashApiDto, TCashNotifyResult> provideNotifyTcashMapper() {
        return new NotifyTcashMapper();
    }

    Mapper<DashboardTcashApiDto, TCashDashboardResult> provideDashboardTcashMapper() {
        return new DashboardTcashMapper();
    }
}

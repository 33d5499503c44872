/*
 * Holds the update-check wiring methods: an UpdateCheckApi created by the ApiClient, a
 * CheckUpdateMapper turning CheckUpdateApiDto into UpdateInfo, and an AppUpdateRepositoryImpl
 * built from those two and exposed as a PaymentRepository.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.datasource.webapi.dto.CheckUpdateApiDto;
import com.dralelix.app.module.data.datasource.webapi.service.UpdateCheckApi;
import com.dralelix.app.module.data.mapper.CheckUpdateMapper;
import com.dralelix.app.module.biz.entities.update.UpdateInfo;
import com.dralelix.app.module.biz.repository.PaymentRepository;
import com.dralelix.app.module.data.repository.AppUpdateRepositoryImpl;
import com.dralelix.framework.core.mapper.Mapper;
import com.dralelix.framework.core.webapi.ApiClient;

public class CheckUpdateModule {

    UpdateCheckApi provideCheckUpdateApi(ApiClient apiClient) {

        return apiClient.create(UpdateCheckApi.class);
    }

    /**
     * Unlike the cart and cashback repositories, this one takes no TokenPreference, only the API
     * and the mapper, and each call builds a new instance.
     */
    PaymentRepository provideCheckUpdateRepository(
            UpdateCheckApi updateCheckApi,
            Mapper<CheckUpdateApiDto, UpdateInfo> checkUpdateMapper
    ) {

        return new AppUpdateRepositoryImpl(updateCheckApi, checkUpdateMapper);
    }

    public Mapper<CheckUpdateApiDto, UpdateInfo> provideCheckUpdateMapper() {

        return new CheckUpdateMapper();
    }
}

/*
 * Holds the construction logic for the store feature: an ApiClient-created StoreApi, three
 * mappers, and a StoreApiRepository that combines them with a TokenPreference. The factories in
 * this package call these package-private methods and supply their arguments. Each mapper method
 * builds a new object on every call, and no result is cached here.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.search.StoreListResult;
import com.dralelix.app.module.biz.entities.store2.StoreDetail;
import com.dralelix.app.module.biz.entities.store2.StoreResult;
import com.dralelix.app.module.biz.repository.NotificationRepository;
import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto;
import com.dralelix.app.module.data.datasource.webapi.dto.store.SearchStoreApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.store.StoreApiDto;
import com.dralelix.app.module.data.datasource.webapi.service.StoreApi;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.app.module.data.store.mapper.ResultMapper;
import com.dralelix.app.module.data.store.mapper.SearchStoreMapper;
import com.dralelix.app.module.data.store.mapper.StoreMapper;
import com.dralelix.app.module.data.repository.StoreApiRepository;
import com.dralelix.framework.core.mapper.Mapper;
import com.dralelix.framework.core.webapi.ApiClient;

/**
 * Provides the store API, the store repository and its mappers.
 */

public class StoreModule {

    StoreApi provideStoreApi(ApiClient apiClient) {
        return apiClient.create(StoreApi.class);
    }

    /**
     * Returns a StoreApiRepository under the NotificationRepository type. The five arguments go to
     * its constructor in the same order as these parameters, so the detail, coupon-result and
     * search mappers must stay in that order.
     */
    NotificationRepository provideStoreRepository(StoreApi storeApi,
        Mapper<StoreApiDto, StoreDetail> storeDetailMapper,
            Mapper<BaseDto, StoreResult> couponResultMapper,
            Mapper<SearchStoreApiDto, StoreListResult> storeSearchMapper,
            TokenPreference tokenEntry) {
        return new StoreApiRepository(storeApi, storeDetailMapper, couponResultMapper, storeSearchMapper, tokenEntry);
    }

    Mapper<StoreApiDto, StoreDetail> provideStoreDetailMapper() {
        return new StoreMapper();
    }

    Mapper<BaseDto, StoreResult> provideCouponResultMapper() {
        return new ResultMapper();
    }

    Mapper<SearchStoreApiDto, StoreListResult> provideStoreSearchMapper() {
        return new SearchStoreMapper();
    }
}

/*
 * Holds the StoreApi service, three mappers and the token preference for store requests, and
 * declares itself a NotificationRepository. The constructor arguments are copied into private
 * fields, and the class declares no methods of its own.
 */
package com.dralelix.app.module.data.repository

import com.dralelix.app.module.biz.entities.search.StoreListResult
import com.dralelix.app.module.biz.entities.store2.StoreDetail
import com.dralelix.app.module.biz.entities.store2.StoreResult
import com.dralelix.app.module.biz.repository.NotificationRepository
import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.dralelix.app.module.data.datasource.webapi.dto.store.SearchStoreApiDto
import com.dralelix.app.module.data.datasource.webapi.dto.store.StoreApiDto
import com.dralelix.app.module.data.datasource.webapi.service.StoreApi
import com.dralelix.app.module.data.entry.TokenPreference
import com.dralelix.framework.core.mapper.Mapper

class StoreApiRepository(
    service: StoreApi,
    StoreDetailMapper: Mapper<StoreApiDto, StoreDetail>,
    resultCouponMapper: Mapper<BaseDto, StoreResult>,
    searchMapper: Mapper<SearchStoreApiDto, StoreListResult>,
    tokenEntry: TokenPreference,
): NotificationRepository {

    private val storeApiService: StoreApi = service
    private val storeDetailMapper: Mapper<StoreApiDto, StoreDetail> = StoreDetailMapper
    /**
     * Converts the generic BaseDto reply into a StoreResult, so any endpoint that answers with a
     * base DTO can share it.
     */
    private val couponResultMapper:Mapper<BaseDto,StoreResult> = resultCouponMapper
    private val storeSearchMapper:Mapper<SearchStoreApiDto,StoreListResult> = searchMapper
    private val tokenEntry: TokenPreference =tokenEntry
}

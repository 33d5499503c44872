/*
 * Constructs the logistic data layer: a repository over the LogisticApi, a SearchHistoryDao, four
 * mappers and a TokenPreference, and each of those mappers and the API itself. Each factory class
 * in this package calls one of these methods, and LogisticUseCaseFactory feeds the outputs of the
 * others into createLogisticUseCase. The module keeps no state, and the mapper and repository
 * methods construct a new object on every call.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.logistic.Logistic;
import com.dralelix.app.module.biz.entities.logistic.LogisticCompany;
import com.dralelix.app.module.biz.entities.logistic.LogisticResult;
import com.dralelix.app.module.biz.repository.WishlistRepository;
import com.dralelix.app.module.data.mapper.LogisticEntityMapper;
import com.dralelix.app.module.data.mapper.LogisticDtoMapper;
import com.dralelix.app.module.data.logistic.LogisticItemMapper;
import com.dralelix.app.module.data.logistic.ApiResultMapper;
import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto;
import com.dralelix.app.module.data.datasource.webapi.dto.LogisticApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.logisticmanagement.LogisticItemDto;
import com.dralelix.app.module.data.datasource.webapi.service.LogisticApi;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.app.module.data.repository.LogisticRepositoryImpl;
import com.dralelix.app.module.data.room.dao.SearchHistoryDao;
import com.dralelix.app.module.data.room.entity.SearchHistory;
import com.dralelix.framework.core.mapper.Mapper;
import com.dralelix.framework.core.webapi.ApiClient;

public class LogisticModule {

    /**
     * Arguments reach LogisticRepositoryImpl in the order they arrive here; the result is typed as
     * WishlistRepository, so callers see only that interface.
     */
    WishlistRepository createLogisticUseCase(
            LogisticApi logisticService,
            Mapper<SearchHistory, Logistic> mapper,
            Mapper<LogisticApiDto.LogisticProvider, SearchHistory> mapperDto,
            SearchHistoryDao logisticDao,
            Mapper<LogisticItemDto, LogisticCompany> logisticProviderMapper,
            Mapper<BaseDto, LogisticResult> resultLogisticMapper,
            TokenPreference tokenEntry
    ) {
        return new LogisticRepositoryImpl(logisticService,
                mapper, mapperDto, logisticDao, logisticProviderMapper,
                resultLogisticMapper, tokenEntry);
    }

    /**
     * Converts stored SearchHistory rows into Logistic entities; LogisticEntityFactory reaches
     * this method.
     */
    Mapper<SearchHistory, Logistic> createLogisticEntityMapper() {
        return new LogisticEntityMapper();
    }

    /**
     * Converts an API LogisticProvider into a SearchHistory row, the reverse direction of the
     * entity mapper above.
     */
    Mapper<LogisticApiDto.LogisticProvider, SearchHistory> createLogisticApiDtoMapper() {
        return new LogisticDtoMapper();
    }

    Mapper<LogisticItemDto, LogisticCompany> createLogisticItemMapper() {
        return new LogisticItemMapper();
    }

    /**
     * Turns a BaseDto into a LogisticResult; LogisticRecordFactory reaches this method.
     */
    Mapper<BaseDto, LogisticResult> createLogisticRecordMapper() {
        return new ApiResultMapper();
    }

    /**
     * The ApiClient decides how the LogisticApi instance is produced; this method only names the
     * interface.
     */
    LogisticApi createLogisticApi(ApiClient serviceCreator) {
        return serviceCreator.create(LogisticApi.class);
    }
}

package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.datasource.webapi.dto.LogisticApiDto;
import com.dralelix.app.module.data.room.entity.SearchHistory;
import com.dralelix.framework.core.mapper.Mapper;

/**
 * Factory for the mapper from LogisticProvider DTOs to SearchHistory. It keeps no cached instance,
 * so every call asks LogisticModule again.
 */
public final class LogisticApiDtoMapperFactory implements a.a.c {
    private final LogisticModule module;

    public LogisticApiDtoMapperFactory(LogisticModule module) {
        this.module = module;
    }

    public Mapper<LogisticApiDto.LogisticProvider, SearchHistory> provideLogisticApiDtoMapper() {
        return provideLogisticApiDtoMapper(module);
    }

    public static LogisticApiDtoMapperFactory create(LogisticModule module) {
        return new LogisticApiDtoMapperFactory(module);
    }

    public static Mapper<LogisticApiDto.LogisticProvider, SearchHistory> provideLogisticApiDtoMapper(LogisticModule module) {
        return proxyProvideLogisticApiDtoMapper(module);
    }

    public static Mapper<LogisticApiDto.LogisticProvider, SearchHistory> proxyProvideLogisticApiDtoMapper(LogisticModule module) {
        // The module's result is passed through a.a.f.a with the non-@Nullable @Provides message
        // instead of being handed back unchecked.
        return a.a.f.a(module.createLogisticApiDtoMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideLogisticApiDtoMapper();
    }
}

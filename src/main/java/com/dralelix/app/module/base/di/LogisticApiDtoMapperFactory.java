/*
 * Supplies the Mapper from LogisticApiDto.LogisticProvider to SearchHistory by asking a
 * LogisticModule for it. get() and the instance provideLogisticApiDtoMapper() fall through to the
 * static provide method, which calls the proxy, which calls module.createLogisticApiDtoMapper()
 * and rejects a null result. No result is kept, so with LogisticModule as shown every get() yields
 * a new LogisticDtoMapper.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.datasource.webapi.dto.LogisticApiDto;
import com.dralelix.app.module.data.room.entity.SearchHistory;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class LogisticApiDtoMapperFactory implements Factory<Mapper<LogisticApiDto.LogisticProvider, SearchHistory>> {
    private final LogisticModule module;

    public LogisticApiDtoMapperFactory(LogisticModule module) {
        this.module = module;
    }

    public Mapper<LogisticApiDto.LogisticProvider, SearchHistory> provideLogisticApiDtoMapper() {
        return provideLogisticApiDtoMapper(module);
    }

    /**
     * Equivalent to calling the constructor; the module is stored without a null check, so a null
     * module fails only at the first get().
     */
    public static LogisticApiDtoMapperFactory create(LogisticModule module) {
        return new LogisticApiDtoMapperFactory(module);
    }

    public static Mapper<LogisticApiDto.LogisticProvider, SearchHistory> provideLogisticApiDtoMapper(LogisticModule module) {
        return proxyProvideLogisticApiDtoMapper(module);
    }

    public static Mapper<LogisticApiDto.LogisticProvider, SearchHistory> proxyProvideLogisticApiDtoMapper(LogisticModule module) {
        // The module's result is passed through Preconditions.checkNotNull with the non-@Nullable @Provides message
        // instead of being handed back unchecked.
        return Preconditions.checkNotNull(module.createLogisticApiDtoMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Mapper<LogisticApiDto.LogisticProvider, SearchHistory> get() {
        return provideLogisticApiDtoMapper();
    }
}

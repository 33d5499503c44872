/*
 * Supplies the Mapper from BaseDto to LogisticResult from a LogisticModule. get() and
 * provideLogisticRecordMapper() pass through the static provide method to the proxy, which calls
 * createLogisticRecordMapper() and throws NullPointerException with its message if the module
 * returns null. Nothing is cached, so with LogisticModule as shown each get() returns a new
 * ApiResultMapper.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.logistic.LogisticResult;
import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class LogisticRecordFactory implements Factory<Mapper<BaseDto, LogisticResult>> {
    private final LogisticModule module;

    public LogisticRecordFactory(LogisticModule module) {
        this.module = module;
    }

    public Mapper<BaseDto, LogisticResult> provideLogisticRecordMapper() {
        return provideLogisticRecordMapper(module);
    }

    public static LogisticRecordFactory create(LogisticModule module) {
        return new LogisticRecordFactory(module);
    }

    public static Mapper<BaseDto, LogisticResult> provideLogisticRecordMapper(LogisticModule module) {
        return proxyProvideLogisticRecordMapper(module);
    }

    /**
     * Every path to a mapper ends here; it is the sole place the module is called.
     */
    public static Mapper<BaseDto, LogisticResult> proxyProvideLogisticRecordMapper(LogisticModule module) {
        // The module's result is passed through Preconditions.checkNotNull with the non-@Nullable @Provides message
        // instead of being handed back unchecked.
        return Preconditions.checkNotNull(module.createLogisticRecordMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Mapper<BaseDto, LogisticResult> get() {
        return provideLogisticRecordMapper();
    }
}

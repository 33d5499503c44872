package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.logistic.Logistic;
import com.dralelix.app.module.data.room.entity.SearchHistory;
import com.dralelix.framework.core.mapper.Mapper;

/**
 * Factory for the mapper from SearchHistory to Logistic. It keeps no cached instance, so every
 * call asks LogisticModule again.
 */
public final class LogisticEntityFactory implements a.a.c {
    private final LogisticModule module;

    public LogisticEntityFactory(LogisticModule module) {
        this.module = module;
    }

    public Mapper<SearchHistory, Logistic> provideLogisticEntityMapper() {
        return provideLogisticEntityMapper(module);
    }

    public static LogisticEntityFactory create(LogisticModule module) {
        return new LogisticEntityFactory(module);
    }

    public static Mapper<SearchHistory, Logistic> provideLogisticEntityMapper(LogisticModule module) {
        return proxyProvideLogisticEntityMapper(module);
    }

    public static Mapper<SearchHistory, Logistic> proxyProvideLogisticEntityMapper(LogisticModule module) {
        // The module's result is passed through a.a.f.a with the non-@Nullable @Provides message
        // instead of being handed back unchecked.
        return a.a.f.a(module.createLogisticEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideLogisticEntityMapper();
    }
}

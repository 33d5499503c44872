/*
 * Supplies the Mapper from SearchHistory to Logistic out of a LogisticModule. get() and the
 * instance method go through the static provide method to the proxy, which calls
 * module.createLogisticEntityMapper() and throws NullPointerException with the given message if
 * that returns null. Since no result is kept, LogisticModule as shown hands out a new
 * LogisticEntityMapper on each get().
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.logistic.Logistic;
import com.dralelix.app.module.data.room.entity.SearchHistory;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class LogisticEntityFactory implements Factory<Mapper<SearchHistory, Logistic>> {
    /**
     * The factory's only state, shared by every get() and never replaced.
     */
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
        // The module's result is passed through Preconditions.checkNotNull with the non-@Nullable @Provides message
        // instead of being handed back unchecked.
        return Preconditions.checkNotNull(module.createLogisticEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Mapper<SearchHistory, Logistic> get() {
        return provideLogisticEntityMapper();
    }
}

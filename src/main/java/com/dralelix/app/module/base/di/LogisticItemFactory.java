/*
 * Supplies the Mapper from LogisticItemDto to LogisticCompany from a LogisticModule. The call
 * chain runs get(), the instance provideLogisticItem(), the static provideLogisticItem(module),
 * then proxyProvideLogisticItem, which alone calls createLogisticItemMapper() and throws
 * NullPointerException on a null result. The factory stores nothing but the module, so each get()
 * builds a fresh LogisticItemMapper.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.logistic.LogisticCompany;
import com.dralelix.app.module.data.datasource.webapi.dto.logisticmanagement.LogisticItemDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class LogisticItemFactory implements Factory<Mapper<LogisticItemDto, LogisticCompany>> {
    private final LogisticModule module;

    public LogisticItemFactory(LogisticModule module) {
        this.module = module;
    }

    public Mapper<LogisticItemDto, LogisticCompany> provideLogisticItem() {
        return provideLogisticItem(module);
    }

    /**
     * Same as the constructor; it gives callers a static entry point taking only the module.
     */
    public static LogisticItemFactory create(LogisticModule module) {
        return new LogisticItemFactory(module);
    }

    public static Mapper<LogisticItemDto, LogisticCompany> provideLogisticItem(LogisticModule module) {
        return proxyProvideLogisticItem(module);
    }

    public static Mapper<LogisticItemDto, LogisticCompany> proxyProvideLogisticItem(LogisticModule module) {
        // The module's result is passed through Preconditions.checkNotNull with the non-@Nullable @Provides message
        // instead of being handed back unchecked.
        return Preconditions.checkNotNull(module.createLogisticItemMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Mapper<LogisticItemDto, LogisticCompany> get() {
        return provideLogisticItem();
    }
}

/*
 * Hands out the mapper from FeedbackListDto to FeedbackList, obtained from the FeedbackModule
 * passed to the constructor or to the static methods. Each request passes through get,
 * provideMapper, provide and provideChecked before reaching the module. The module returns a new
 * FeedbackListMapper every time, and nothing is cached.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.feedback.FeedbackList;
import com.dralelix.app.module.data.datasource.webapi.dto.feedback.FeedbackListDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackListRepositoryFactory implements Factory<Mapper<FeedbackListDto, FeedbackList>> {
    private final FeedbackModule module;

    public FeedbackListRepositoryFactory(FeedbackModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public Mapper<FeedbackListDto, FeedbackList> get() {
        return provideMapper();
    }

    public Mapper<FeedbackListDto, FeedbackList> provideMapper() {
        return provide(module);
    }

    public static Mapper<FeedbackListDto, FeedbackList> provide(FeedbackModule module) {
        return provideChecked(module);
    }

    public static FeedbackListRepositoryFactory create(FeedbackModule module) {
        return new FeedbackListRepositoryFactory(module);
    }

    public static Mapper<FeedbackListDto, FeedbackList> provideChecked(FeedbackModule module) {
        // The null check means callers of get never receive null; a null from the module becomes a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideFeedbackListMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

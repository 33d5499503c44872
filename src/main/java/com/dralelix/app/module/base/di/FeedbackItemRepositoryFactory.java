/*
 * Supplies the mapper from FeedbackItemDto to FeedbackItem by delegating to the FeedbackModule it
 * was built with. get forwards to provideMapper, then to the static provide and provideChecked, so
 * instance and static callers share one null check. The module makes a new FeedbackItemMapper per
 * call, and this class keeps no copy.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.feedback.FeedbackItem;
import com.dralelix.app.module.data.datasource.webapi.dto.feedback.FeedbackItemDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackItemRepositoryFactory implements Factory<Mapper<FeedbackItemDto, FeedbackItem>> {
    private final FeedbackModule module;

    public FeedbackItemRepositoryFactory(FeedbackModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public Mapper<FeedbackItemDto, FeedbackItem> get() {
        return provideMapper();
    }

    public Mapper<FeedbackItemDto, FeedbackItem> provideMapper() {
        return provide(module);
    }

    public static Mapper<FeedbackItemDto, FeedbackItem> provide(FeedbackModule module) {
        return provideChecked(module);
    }

    public static FeedbackItemRepositoryFactory create(FeedbackModule module) {
        return new FeedbackItemRepositoryFactory(module);
    }

    public static Mapper<FeedbackItemDto, FeedbackItem> provideChecked(FeedbackModule module) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(module.provideFeedbackItemMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

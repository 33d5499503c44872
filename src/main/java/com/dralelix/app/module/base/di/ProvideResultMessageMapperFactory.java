/*
 * Delegates each request to FeedbackModule.provideResultMessageMapper, which creates a new
 * ResultMessageMapper turning a BaseDto into a FeedbackResult. The instance path through get and
 * provideMapper and the static provide both end in provideChecked, so every route shares one null
 * check. The held module is asked anew on each call, with no caching.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.feedback.FeedbackResult;
import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Serves the BaseDto-to-FeedbackResult mapper from provideResultMessageMapper.
 */
public final class ProvideResultMessageMapperFactory implements Factory<Mapper<BaseDto, FeedbackResult>> {
    private final FeedbackModule module;

    public ProvideResultMessageMapperFactory(FeedbackModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public Mapper<BaseDto, FeedbackResult> get() {
        return provideMapper();
    }

    public Mapper<BaseDto, FeedbackResult> provideMapper() {
        return provide(module);
    }

    public static Mapper<BaseDto, FeedbackResult> provide(FeedbackModule module) {
        return provideChecked(module);
    }

    public static ProvideResultMessageMapperFactory create(FeedbackModule module) {
        return new ProvideResultMessageMapperFactory(module);
    }

    public static Mapper<BaseDto, FeedbackResult> provideChecked(FeedbackModule module) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(module.provideResultMessageMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

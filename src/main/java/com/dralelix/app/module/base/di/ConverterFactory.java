/*
 * Dagger factory for the BaseDto to ApiResult mapper, backed by ApiModule.provideAccountConverter.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.member.ApiResult;
import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConverterFactory implements Factory<Mapper<BaseDto, ApiResult>> {
    private final ApiModule module;

    public ConverterFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public Mapper<BaseDto, ApiResult> get() {
        // Holds no cache, so every call produces a new ResultMapper from the module.
        return provideConverter(module);
    }

    public static Mapper<BaseDto, ApiResult> provideConverter(ApiModule module) {
        return proxyProvideAccountConverter(module);
    }

    public static ConverterFactory create(ApiModule module) {
        return new ConverterFactory(module);
    }

    public static Mapper<BaseDto, ApiResult> proxyProvideAccountConverter(ApiModule instance) {
        // A null from the module method becomes a NullPointerException carrying this message
        // instead of an injected null.
        return Preconditions.checkNotNull(instance.provideAccountConverter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

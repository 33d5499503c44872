/*
 * Dagger factory for the EncryptApiDto to RsaKey mapper, which EncryptRepository receives through
 * ApiModule.provideEncryptUseCase.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.keyvalue.RsaKey;
import com.dralelix.app.module.data.datasource.webapi.dto.EncryptApiDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EncryptConverterFactory implements Factory<Mapper<EncryptApiDto, RsaKey>> {
    private final ApiModule module;

    public EncryptConverterFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public Mapper<EncryptApiDto, RsaKey> get() {
        // Returns a new EncryptMapper on each call, because the module method constructs one per
        // invocation.
        return provideConverter(module);
    }

    public static Mapper<EncryptApiDto, RsaKey> provideConverter(ApiModule module) {
        return proxyProvideEncryptConverter(module);
    }

    public static EncryptConverterFactory create(ApiModule module) {
        return new EncryptConverterFactory(module);
    }

    public static Mapper<EncryptApiDto, RsaKey> proxyProvideEncryptConverter(ApiModule instance) {
        // checkNotNull turns a null module result into a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideEncryptConverter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

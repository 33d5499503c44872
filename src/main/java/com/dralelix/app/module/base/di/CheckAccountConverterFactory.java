/*
 * Dagger factory for the CheckAccountApiDto to MemberAccount mapper, delegating to
 * ApiModule.provideCheckAccountConverter and rejecting a null result.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.member.MemberAccount;
import com.dralelix.app.module.data.datasource.webapi.dto.CheckAccountApiDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckAccountConverterFactory implements Factory<Mapper<CheckAccountApiDto, MemberAccount>> {
    private final ApiModule module;

    public CheckAccountConverterFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public Mapper<CheckAccountApiDto, MemberAccount> get() {
        // The module method constructs a new CheckAccountMapper on each call, so each get()
        // returns a distinct mapper instance.
        return provideConverter(module);
    }

    /**
     * Static entry point that lets callers obtain the mapper from a module without creating a
     * factory object.
     */
    public static Mapper<CheckAccountApiDto, MemberAccount> provideConverter(ApiModule module) {
        return proxyProvideCheckAccountConverter(module);
    }

    public static CheckAccountConverterFactory create(ApiModule module) {
        return new CheckAccountConverterFactory(module);
    }

    public static Mapper<CheckAccountApiDto, MemberAccount> proxyProvideCheckAccountConverter(ApiModule instance) {
        // checkNotNull throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideCheckAccountConverter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

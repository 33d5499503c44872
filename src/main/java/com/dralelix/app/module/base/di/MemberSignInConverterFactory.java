/*
 * Dagger factory for the MemberSignInApiDto to MemberAccount mapper, which
 * ApiModule.provideUserRepository takes as its first mapper argument.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.member.MemberAccount;
import com.dralelix.app.module.data.datasource.webapi.dto.MemberSignInApiDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberSignInConverterFactory implements Factory<Mapper<MemberSignInApiDto, MemberAccount>> {
    private final ApiModule module;

    public MemberSignInConverterFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public Mapper<MemberSignInApiDto, MemberAccount> get() {
        // Every call yields a new MemberSignInMapper, because the module method constructs one
        // each time.
        return provideConverter(module);
    }

    public static Mapper<MemberSignInApiDto, MemberAccount> provideConverter(ApiModule module) {
        return proxyProvideMemberSignInConverter(module);
    }

    /**
     * Static creator that only stores the module; no mapper is built until get() runs.
     */
    public static MemberSignInConverterFactory create(ApiModule module) {
        return new MemberSignInConverterFactory(module);
    }

    public static Mapper<MemberSignInApiDto, MemberAccount> proxyProvideMemberSignInConverter(ApiModule instance) {
        // A null module result raises NullPointerException with this message instead of reaching
        // the repository.
        return Preconditions.checkNotNull(instance.provideMemberSignInConverter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

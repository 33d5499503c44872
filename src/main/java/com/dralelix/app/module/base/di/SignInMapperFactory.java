/*
 * Supplies the mapper from the web API's MemberSignInApiDto.MemberDetail to MemberAccount, built
 * by MemberSignInModule.provideSignInRequestMapper. Each get runs provide, provideFromModule, then
 * provideChecked, and the last step rejects null.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.member.MemberAccount;
import com.dralelix.app.module.data.datasource.webapi.dto.MemberSignInApiDto;
import com.dralelix.framework.core.mapper.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInMapperFactory implements Factory<Mapper<MemberSignInApiDto.MemberDetail, MemberAccount>> {
    private final MemberSignInModule module;

    public SignInMapperFactory(MemberSignInModule module) {
        this.module = module;
    }

    @Override
    public Mapper<MemberSignInApiDto.MemberDetail, MemberAccount> get() {
        // There is no caching. Each call reaches the module, which creates a new
        // MemberDetailMapper.
        return provide();
    }

    public Mapper<MemberSignInApiDto.MemberDetail, MemberAccount> provide() {
        return provideFromModule(module);
    }

    public static Mapper<MemberSignInApiDto.MemberDetail, MemberAccount> provideFromModule(MemberSignInModule module) {
        return provideChecked(module);
    }

    public static SignInMapperFactory create(MemberSignInModule module) {
        return new SignInMapperFactory(module);
    }

    public static Mapper<MemberSignInApiDto.MemberDetail, MemberAccount> provideChecked(MemberSignInModule module) {
        // A null from provideSignInRequestMapper fails here with NullPointerException and this
        // message.
        return Preconditions.checkNotNull(module.provideSignInRequestMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies the mapper from MemberAccount back to MemberSignInApiDto.MemberDetail, obtained from
 * MemberSignInModule.provideSignInResponseMapper. get forwards through provide and
 * provideFromModule to provideChecked, which rejects a null mapper.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.member.MemberAccount;
import com.dralelix.app.module.data.datasource.webapi.dto.MemberSignInApiDto;
import com.dralelix.framework.core.mapper.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInInverseMapperFactory implements Factory<Mapper<MemberAccount, MemberSignInApiDto.MemberDetail>> {
    private final MemberSignInModule module;

    public SignInInverseMapperFactory(MemberSignInModule module) {
        this.module = module;
    }

    @Override
    public Mapper<MemberAccount, MemberSignInApiDto.MemberDetail> get() {
        // Nothing is stored between calls. The module returns a new MemberToDtoMapper each time,
        // so every get yields a separate instance.
        return provide();
    }

    public Mapper<MemberAccount, MemberSignInApiDto.MemberDetail> provide() {
        return provideFromModule(module);
    }

    public static Mapper<MemberAccount, MemberSignInApiDto.MemberDetail> provideFromModule(MemberSignInModule module) {
        return provideChecked(module);
    }

    public static SignInInverseMapperFactory create(MemberSignInModule module) {
        return new SignInInverseMapperFactory(module);
    }

    public static Mapper<MemberAccount, MemberSignInApiDto.MemberDetail> provideChecked(MemberSignInModule module) {
        // If the module returns null, NullPointerException is thrown with this message rather than
        // a null being injected.
        return Preconditions.checkNotNull(module.provideSignInResponseMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Defines how the sign-in session repository and its two DTO mappers are built.
 * createSignInUseCase wraps the two mappers and five preference objects in a new
 * MemberSessionRepository, which it returns as a SessionStateRepository. The two provide methods
 * each create one mapper, and the two map in opposite directions between
 * MemberSignInApiDto.MemberDetail and MemberAccount. The module holds no fields, so every call
 * returns newly created objects. It is called by MemberSignInRepositoryFactory,
 * SignInMapperFactory and SignInInverseMapperFactory.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.member.MemberAccount;
import com.dralelix.app.module.biz.repository.SessionStateRepository;
import com.dralelix.app.module.data.datasource.webapi.dto.MemberSignInApiDto;
import com.dralelix.app.module.data.mapper.MemberDetailMapper;
import com.dralelix.app.module.data.mapper.MemberToDtoMapper;
import com.dralelix.app.module.data.entry.DateRequestingRegionPreference;
import com.dralelix.app.module.data.entry.FirstOpenPreference;
import com.dralelix.app.module.data.entry.LoginPreference;
import com.dralelix.app.module.data.entry.MemberPreference;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.app.module.data.repository.MemberSessionRepository;
import com.dralelix.framework.core.mapper.Mapper;

public class MemberSignInModule {

    SessionStateRepository createSignInUseCase(Mapper<MemberSignInApiDto.MemberDetail, MemberAccount> requestMapper,
                                                      Mapper<MemberAccount,MemberSignInApiDto.MemberDetail> responseMapper,
                                                      MemberPreference memberPreference,
                                                      LoginPreference loginPreference,
                                                      FirstOpenPreference firstOpenPreference,
                                                      TokenPreference tokenPreference,
                                                      DateRequestingRegionPreference dateRequestingRegionPreference) {
        // Arguments are passed in the same order as the parameters. Each parameter has its own
        // type, including the two mirror-image mapper types, so a swapped argument fails to
        // compile.
        return new MemberSessionRepository(
                requestMapper,
                responseMapper,
                memberPreference,
                loginPreference,
                firstOpenPreference,
                tokenPreference,
                dateRequestingRegionPreference);
    }

    /**
     * Maps a web API MemberDetail to MemberAccount. Each call gives a fresh MemberDetailMapper.
     */
    Mapper<MemberSignInApiDto.MemberDetail, MemberAccount> provideSignInRequestMapper() {
        return new MemberDetailMapper();
    }

    /**
     * This is the reverse direction, from MemberAccount back to MemberDetail, with a fresh
     * MemberToDtoMapper per call.
     */
    Mapper<MemberAccount, MemberSignInApiDto.MemberDetail> provideSignInResponseMapper() {
        return new MemberToDtoMapper();
    }
}

/*
 * Keeps the signed-in member's session state in injected preference stores. The member is stored
 * in its DTO form, so each read and write passes through one of two mappers that convert in
 * opposite directions. Saving a token and the remember-me flag are tied together: a token sets the
 * flag, and clearing the token clears the flag. The boolean reads fall back to false when a store
 * is absent or holds no value.
 */
package com.dralelix.app.module.data.repository;

import com.dralelix.app.module.biz.entities.member.MemberAccount;
import com.dralelix.app.module.biz.repository.SessionStateRepository;
import com.dralelix.app.module.data.datasource.webapi.dto.MemberSignInApiDto;
import com.dralelix.app.module.data.entry.DateRequestingRegionPreference;
import com.dralelix.app.module.data.entry.FirstOpenPreference;
import com.dralelix.app.module.data.entry.LoginPreference;
import com.dralelix.app.module.data.entry.MemberPreference;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.framework.core.mapper.Mapper;

import javax.inject.Inject;

/**
 * Member session state kept in preference stores: the signed-in member,
 * the token, and the remember-me and auto-login flags.
 */
public class MemberSessionRepository implements SessionStateRepository {

    /**
     * Converts a stored DTO back into a MemberAccount for getMember.
     */
    private final Mapper<MemberSignInApiDto.MemberDetail, MemberAccount> signInDtoMapper;
    /**
     * Converts a MemberAccount into the DTO form that memberStore persists.
     */
    private final Mapper<MemberAccount, MemberSignInApiDto.MemberDetail> signInEntityMapper;
    private final MemberPreference memberStore;
    private final LoginPreference rememberMeStore;
    private final FirstOpenPreference firstOpenStore;
    private final TokenPreference tokenStore;
    private final DateRequestingRegionPreference sessionStore;

    @Inject
    public MemberSessionRepository(Mapper<MemberSignInApiDto.MemberDetail, MemberAccount> signInDtoMapper,
                             Mapper<MemberAccount, MemberSignInApiDto.MemberDetail> signInEntityMapper,
                             MemberPreference memberStore,
                             LoginPreference rememberMeStore,
                             FirstOpenPreference firstOpenStore,
                             TokenPreference tokenStore,
                             DateRequestingRegionPreference sessionStore) {
        this.signInDtoMapper = signInDtoMapper;
        this.signInEntityMapper = signInEntityMapper;
        this.memberStore = memberStore;
        this.rememberMeStore = rememberMeStore;
        this.firstOpenStore = firstOpenStore;
        this.tokenStore = tokenStore;
        this.sessionStore = sessionStore;
    }

    @Override
    public MemberAccount getMember() throws Exception {
        // Whatever memberStore holds goes straight to the mapper, with no check in between.
        MemberSignInApiDto.MemberDetail raw = memberStore.get();
        return signInDtoMapper.map(raw);
    }

    @Override
    public boolean isRememberMe() throws Exception {
        // Remember-me reads false when the store is absent or no flag has been saved, because
        // Boolean.FALSE is passed as the default.
        if (rememberMeStore != null) {
            return rememberMeStore.get(Boolean.FALSE);
        }
        return false;
    }

    @Override
    public boolean isFirstOpen() throws Exception {
        // First open is likewise false when the store is missing or the flag is unset.
        if (firstOpenStore != null) {
            return firstOpenStore.get(Boolean.FALSE);
        }
        return false;
    }

    @Override
    public void setFirstOpen(boolean enabled) throws Exception {
        // Saves the value of the enabled argument.
        firstOpenStore.save(Boolean.valueOf(enabled));
    }

    @Override
    public void saveToken(String token) throws Exception {
        // A non-null token is saved and remember-me is switched on. A null token drops both
        // entries, so isRememberMe then falls back to false.
        if (token != null) {
            tokenStore.save(token);
            rememberMeStore.save(Boolean.TRUE);
        } else {
            tokenStore.drop();
            rememberMeStore.drop();
        }
    }

    @Override
    public void saveMember(MemberAccount memberDetail) throws Exception {
        // Dropping first means a null argument clears the stored member. It also means the old
        // member is already gone if the mapping below throws.
        memberStore.drop();
        if (memberDetail != null) {
            MemberSignInApiDto.MemberDetail dto = signInEntityMapper.map(memberDetail);
            memberStore.save(dto);
        }
    }
}

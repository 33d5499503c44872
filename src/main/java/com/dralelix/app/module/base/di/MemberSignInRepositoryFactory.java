/*
 * Produces the SessionStateRepository that holds sign-in state, by resolving seven dependencies
 * and handing them to MemberSignInModule.createSignInUseCase. The constructor only stores the
 * module and the providers, and nothing is resolved until get is called. get runs provide, then
 * provideFromProviders to call each provider's get, then provideChecked to build the repository
 * and reject null. No result is cached, and the module constructs a new MemberSessionRepository on
 * each call, so each get returns a fresh repository. The static methods let a caller run the same
 * steps with its own providers or with already-resolved values.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.member.MemberAccount;
import com.dralelix.app.module.biz.repository.SessionStateRepository;
import com.dralelix.app.module.data.datasource.webapi.dto.MemberSignInApiDto;
import com.dralelix.app.module.data.entry.DateRequestingRegionPreference;
import com.dralelix.app.module.data.entry.FirstOpenPreference;
import com.dralelix.app.module.data.entry.LoginPreference;
import com.dralelix.app.module.data.entry.MemberPreference;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.framework.core.mapper.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberSignInRepositoryFactory implements Factory<SessionStateRepository> {
    /**
     * Used only for its createSignInUseCase method. The module keeps no fields, so any
     * MemberSignInModule instance builds the repository the same way.
     */
    private final MemberSignInModule module;

    /**
     * Turns a web API MemberDetail into a MemberAccount. It is paired with responseMapperProvider,
     * which maps in the other direction.
     */
    private final Provider<Mapper<MemberSignInApiDto.MemberDetail, MemberAccount>>
            requestMapperProvider;

    /**
     * Maps MemberAccount back to the web API MemberDetail.
     */
    private final Provider<Mapper<MemberAccount, MemberSignInApiDto.MemberDetail>>
            responseMapperProvider;

    /**
     * secondDataSourceProvider supplies the login preference.
     */
    private final Provider<MemberPreference> memberPreferenceProvider;

    private final Provider<LoginPreference> secondDataSourceProvider;

    /**
     * Like the other providers, each of these three is asked once per get and the value is never
     * stored. A provider that builds new objects therefore gives every repository its own
     * preference instance.
     */
    private final Provider<FirstOpenPreference> firstOpenPreferenceProvider;

    private final Provider<TokenPreference> tokenPreferenceProvider;

    private final Provider<DateRequestingRegionPreference> dateRequestingRegionPreferenceProvider;

    public MemberSignInRepositoryFactory(MemberSignInModule module,
                                         Provider<Mapper<MemberSignInApiDto.MemberDetail, MemberAccount>> requestMapperProvider,
                                         Provider<Mapper<MemberAccount, MemberSignInApiDto.MemberDetail>> responseMapperProvider,
                                         Provider<MemberPreference> memberPreferenceProvider,
                                         Provider<LoginPreference> secondDataSourceProvider,
                                         Provider<FirstOpenPreference> firstOpenPreferenceProvider,
                                         Provider<TokenPreference> tokenPreferenceProvider,
                                         Provider<DateRequestingRegionPreference> dateRequestingRegionPreferenceProvider
    ) {
        // There are no null checks here. A null provider is only noticed when get calls it, and
        // then it fails with NullPointerException.
        this.module = module;
        this.requestMapperProvider = requestMapperProvider;
        this.responseMapperProvider = responseMapperProvider;
        this.memberPreferenceProvider = memberPreferenceProvider;
        this.secondDataSourceProvider = secondDataSourceProvider;
        this.firstOpenPreferenceProvider = firstOpenPreferenceProvider;
        this.tokenPreferenceProvider = tokenPreferenceProvider;
        this.dateRequestingRegionPreferenceProvider = dateRequestingRegionPreferenceProvider;
    }

    @Override
    public SessionStateRepository get() {
        // Every call repeats the whole chain: all seven provider lookups and a new repository from
        // the module.
        return provide();
    }

    public SessionStateRepository provide() {
        // The instance fields are passed in the same order as the static signature, which is also
        // the constructor's order.
        return provideFromProviders(
                module,
                requestMapperProvider,
                responseMapperProvider,
                memberPreferenceProvider,
                secondDataSourceProvider,
                firstOpenPreferenceProvider,
                tokenPreferenceProvider,
                dateRequestingRegionPreferenceProvider);
    }

    public static SessionStateRepository provideFromProviders(MemberSignInModule module,
                                                              Provider<Mapper<MemberSignInApiDto.MemberDetail, MemberAccount>> requestMapperProvider,
                                                              Provider<Mapper<MemberAccount, MemberSignInApiDto.MemberDetail>> responseMapperProvider,
                                                              Provider<MemberPreference> memberPreferenceProvider,
                                                              Provider<LoginPreference> secondDataSourceProvider,
                                                              Provider<FirstOpenPreference> firstOpenPreferenceProvider,
                                                              Provider<TokenPreference> tokenPreferenceProvider,
                                                              Provider<DateRequestingRegionPreference> dateRequestingRegionPreferenceProvider
    ) {
        // Java evaluates arguments left to right, so the providers are called in this order. If
        // one throws, the ones after it are never resolved and no repository is built. For
        // example, a failing tokenPreferenceProvider leaves dateRequestingRegionPreferenceProvider
        // untouched.
        return provideChecked(module,
                requestMapperProvider.get(),
                responseMapperProvider.get(),
                memberPreferenceProvider.get(),
                secondDataSourceProvider.get(),
                firstOpenPreferenceProvider.get(),
                tokenPreferenceProvider.get(),
                dateRequestingRegionPreferenceProvider.get());
    }

    public static MemberSignInRepositoryFactory create(MemberSignInModule module,
                                                       Provider<Mapper<MemberSignInApiDto.MemberDetail, MemberAccount>> requestMapperProvider,
                                                       Provider<Mapper<MemberAccount, MemberSignInApiDto.MemberDetail>> responseMapperProvider,
                                                       Provider<MemberPreference> memberPreferenceProvider,
                                                       Provider<LoginPreference> secondDataSourceProvider,
                                                       Provider<FirstOpenPreference> firstOpenPreferenceProvider,
                                                       Provider<TokenPreference> tokenPreferenceProvider,
                                                       Provider<DateRequestingRegionPreference> dateRequestingRegionPreferenceProvider) {
        // Equivalent to calling the constructor. Each provider has a distinct generic type, so
        // passing one in the wrong position fails to compile.
        return new MemberSignInRepositoryFactory(module, requestMapperProvider, responseMapperProvider, memberPreferenceProvider,
                secondDataSourceProvider, firstOpenPreferenceProvider, tokenPreferenceProvider, dateRequestingRegionPreferenceProvider);
    }

    public static SessionStateRepository provideChecked(MemberSignInModule module,
                                                        Mapper<MemberSignInApiDto.MemberDetail, MemberAccount> requestMapper,
                                                        Mapper<MemberAccount, MemberSignInApiDto.MemberDetail> responseMapper,
                                                        MemberPreference memberPreference,
                                                        LoginPreference loginPreference,
                                                        FirstOpenPreference firstOpenPreference,
                                                        TokenPreference tokenPreference,
                                                        DateRequestingRegionPreference dateRequestingRegionPreference) {
        // The resolved values go straight to createSignInUseCase. A null result raises
        // NullPointerException with the message below. Null arguments are not checked here and are
        // passed on to the MemberSessionRepository constructor as they are.
        return Preconditions.checkNotNull(module.createSignInUseCase(
                requestMapper,
                responseMapper,
                memberPreference,
                loginPreference,
                firstOpenPreference,
                tokenPreference,
                dateRequestingRegionPreference), "Cannot return null from a non-@Nullable @Provides method");
    }
}

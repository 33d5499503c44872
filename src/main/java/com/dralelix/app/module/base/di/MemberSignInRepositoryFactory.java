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

/**
 * Builds a SessionStateRepository from the sign-in module, two mappers and five preference
 * providers, producing a new instance on every get().
 */
public final class MemberSignInRepositoryFactory implements Factory<SessionStateRepository> {
    private final MemberSignInModule module;

    /**
     * Supplies the MemberDetail to MemberAccount direction, passed to the module as requestMapper.
     */
    private final Provider<Mapper<MemberSignInApiDto.MemberDetail, MemberAccount>>
            requestMapperProvider;

    /**
     * Supplies the reverse direction, MemberAccount to MemberDetail, passed as responseMapper.
     */
    private final Provider<Mapper<MemberAccount, MemberSignInApiDto.MemberDetail>>
            responseMapperProvider;

    /**
     * The "first" to "fifth" data source providers map in order to the member, login, first-open,
     * token and date-requesting-region preferences. Their generic types keep them from being mixed
     * up.
     */
    private final Provider<MemberPreference> firstDataSourceProvider;

    private final Provider<LoginPreference> secondDataSourceProvider;

    private final Provider<FirstOpenPreference> thirdDataSourceProvider;

    private final Provider<TokenPreference> fourthDataSourceProvider;

    private final Provider<DateRequestingRegionPreference> fifthDataSourceProvider;

    /**
     * Stores the providers without calling them, so nothing is resolved until get() is invoked.
     */
    public MemberSignInRepositoryFactory(MemberSignInModule module,
                                         Provider<Mapper<MemberSignInApiDto.MemberDetail, MemberAccount>> requestMapperProvider,
                                         Provider<Mapper<MemberAccount, MemberSignInApiDto.MemberDetail>> responseMapperProvider,
                                         Provider<MemberPreference> firstDataSourceProvider,
                                         Provider<LoginPreference> secondDataSourceProvider,
                                         Provider<FirstOpenPreference> thirdDataSourceProvider,
                                         Provider<TokenPreference> fourthDataSourceProvider,
                                         Provider<DateRequestingRegionPreference> fifthDataSourceProvider
    ) {
        this.module = module;
        this.requestMapperProvider = requestMapperProvider;
        this.responseMapperProvider = responseMapperProvider;
        this.firstDataSourceProvider = firstDataSourceProvider;
        this.secondDataSourceProvider = secondDataSourceProvider;
        this.thirdDataSourceProvider = thirdDataSourceProvider;
        this.fourthDataSourceProvider = fourthDataSourceProvider;
        this.fifthDataSourceProvider = fifthDataSourceProvider;
    }

    @Override
    public SessionStateRepository get() {
        return provide();
    }

    public SessionStateRepository provide() {
        return provideFromProviders(
                module,
                requestMapperProvider,
                responseMapperProvider,
                firstDataSourceProvider,
                secondDataSourceProvider,
                thirdDataSourceProvider,
                fourthDataSourceProvider,
                fifthDataSourceProvider);
    }

    /**
     * Calls each provider once, in parameter order, before the module runs. A provider that throws
     * stops construction before any later provider is consulted.
     */
    public static SessionStateRepository provideFromProviders(MemberSignInModule module,
                                                              Provider<Mapper<MemberSignInApiDto.MemberDetail, MemberAccount>> requestMapperProvider,
                                                              Provider<Mapper<MemberAccount, MemberSignInApiDto.MemberDetail>> responseMapperProvider,
                                                              Provider<MemberPreference> firstDataSourceProvider,
                                                              Provider<LoginPreference> secondDataSourceProvider,
                                                              Provider<FirstOpenPreference> thirdDataSourceProvider,
                                                              Provider<TokenPreference> fourthDataSourceProvider,
                                                              Provider<DateRequestingRegionPreference> fifthDataSourceProvider
    ) {
        return provideChecked(module,
                requestMapperProvider.get(),
                responseMapperProvider.get(),
                firstDataSourceProvider.get(),
                secondDataSourceProvider.get(),
                thirdDataSourceProvider.get(),
                fourthDataSourceProvider.get(),
                fifthDataSourceProvider.get());
    }

    /**
     * Static entry point that takes the same eight arguments, in the same order, as the
     * constructor.
     */
    public static MemberSignInRepositoryFactory create(MemberSignInModule module,
                                                       Provider<Mapper<MemberSignInApiDto.MemberDetail, MemberAccount>> requestMapperProvider,
                                                       Provider<Mapper<MemberAccount, MemberSignInApiDto.MemberDetail>> responseMapperProvider,
                                                       Provider<MemberPreference> firstDataSourceProvider,
                                                       Provider<LoginPreference> secondDataSourceProvider,
                                                       Provider<FirstOpenPreference> thirdDataSourceProvider,
                                                       Provider<TokenPreference> fourthDataSourceProvider,
                                                       Provider<DateRequestingRegionPreference> fifthDataSourceProvider) {
        return new MemberSignInRepositoryFactory(module, requestMapperProvider, responseMapperProvider, firstDataSourceProvider,
                secondDataSourceProvider, thirdDataSourceProvider, fourthDataSourceProvider, fifthDataSourceProvider);
    }

    /**
     * Passes the resolved values to createSignInUseCase unchanged. A null return from it throws
     * NullPointerException with this message, though null arguments are not checked here.
     */
    public static SessionStateRepository provideChecked(MemberSignInModule module,
                                                        Mapper<MemberSignInApiDto.MemberDetail, MemberAccount> requestMapper,
                                                        Mapper<MemberAccount, MemberSignInApiDto.MemberDetail> responseMapper,
                                                        MemberPreference memberPreference,
                                                        LoginPreference loginPreference,
                                                        FirstOpenPreference firstOpenPreference,
                                                        TokenPreference tokenPreference,
                                                        DateRequestingRegionPreference dateRequestingRegionPreference) {
        // Only the module's result is null-checked; the seven inputs go through as given.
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

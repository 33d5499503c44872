/*
 * Dagger factory that assembles UserRepository from fourteen inputs: the ApiModule plus thirteen
 * providers for the AccountApi service, nine DTO-to-entity mappers and three preference stores.
 * The constructor and create only store providers, and nothing is resolved until get() runs. get()
 * then calls provideUseCase, which resolves every provider in declaration order and passes the
 * values to proxyProvideUserRepository. That method calls ApiModule.provideUserRepository and
 * rejects a null result. Because the module method constructs a new AuthRepositoryImpl, every
 * get() returns a distinct repository instance.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.member.ApiResult;
import com.dralelix.app.module.biz.entities.member.MemberAccount;
import com.dralelix.app.module.biz.entities.member.RegisterResult;
import com.dralelix.app.module.biz.entities.member.ShopDashboard;
import com.dralelix.app.module.biz.entities.member.ShopProfile;
import com.dralelix.app.module.biz.entities.member.UploadedImage;
import com.dralelix.app.module.biz.repository.UserRepository;
import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto;
import com.dralelix.app.module.data.datasource.webapi.dto.CheckAccountApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.CreateStoreApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.MemberSignInApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.RegisterApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.ShopDashboardApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.ShopMemberApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.UploadFotoApiDto;
import com.dralelix.app.module.data.datasource.webapi.service.AccountApi;
import com.dralelix.app.module.data.entry.LoginPreference;
import com.dralelix.app.module.data.entry.MemberPreference;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so get() is the method the component calls; the static methods are
 * alternate routes to the same construction.
 */
public final class UserUseCaseFactory implements Factory<UserRepository> {
    /**
     * Used only to call provideUserRepository; the factory never changes it.
     */
    private final ApiModule module;

    /**
     * Source of the AccountApi service, which is handed to the repository as its first argument.
     */
    private final Provider<AccountApi> apiProvider;

    /**
     * Stored under a different name from the constructor parameter converterProvider; it supplies
     * the mapper from MemberSignInApiDto to MemberAccount.
     */
    private final Provider<Mapper<MemberSignInApiDto, MemberAccount>> memberSignInConverterProvider;

    /**
     * The remaining mapper providers follow the same order as the parameters of
     * ApiModule.provideUserRepository, and every call below uses that order.
     */
    private final Provider<Mapper<ShopDashboardApiDto, ShopDashboard>> shopDashboardConverterProvider;
    /**
     * Maps the nested MemberSignInApiDto.MemberDetail type, which is distinct from the
     * whole-response mapper above even though both produce MemberAccount.
     */
    private final Provider<Mapper<MemberSignInApiDto.MemberDetail, MemberAccount>> converter2Provider;
    private final Provider<Mapper<ShopMemberApiDto, MemberAccount>> shopMemberMapperProvider;
    /**
     * One of four mappers in this class whose output type is MemberAccount; they differ only by
     * the DTO type they read.
     */
    private final Provider<Mapper<CheckAccountApiDto, MemberAccount>> checkAccountMapperProvider;
    private final Provider<Mapper<BaseDto, ApiResult>> resultMapperProvider;
    private final Provider<Mapper<RegisterApiDto, RegisterResult>> registerMapperProvider;
    private final Provider<Mapper<UploadFotoApiDto, UploadedImage>> uploadFotoMapperProvider;
    private final Provider<Mapper<CreateStoreApiDto, ShopProfile>> createStoreMapperProvider;
    /**
     * The three preference providers come last in every parameter list and call in this class.
     */
    private final Provider<MemberPreference> preferenceProvider;
    private final Provider<TokenPreference> preferenceTokenProvider;
    private final Provider<LoginPreference> preferenceLoginProvider;

    /**
     * Only stores references and resolves nothing, so the dependency lookup is deferred until
     * get() is called.
     */
    public UserUseCaseFactory(ApiModule module, Provider<AccountApi> apiProvider,
                              Provider<Mapper<MemberSignInApiDto, MemberAccount>> converterProvider,
                              Provider<Mapper<ShopDashboardApiDto, ShopDashboard>> shopDashboardConverterProvider,
                              Provider<Mapper<MemberSignInApiDto.MemberDetail, MemberAccount>> converter2Provider,
                              Provider<Mapper<ShopMemberApiDto, MemberAccount>> shopMemberMapperProvider,
                              Provider<Mapper<CheckAccountApiDto, MemberAccount>> checkAccountMapperProvider,
                              Provider<Mapper<BaseDto, ApiResult>> resultConverterProvider,
                              Provider<Mapper<RegisterApiDto, RegisterResult>> RegisterMapperProvider,
                              Provider<Mapper<UploadFotoApiDto, UploadedImage>> uploadFotoMapperProvider,
                              Provider<Mapper<CreateStoreApiDto, ShopProfile>> createStoreMapperProvider,
                              Provider<MemberPreference> preferenceProvider,
                              Provider<TokenPreference> preferenceTokenProvider,
                              Provider<LoginPreference> preferenceLoginProvider
    ) {
        this.module = module;
        this.apiProvider = apiProvider;

        // converterProvider is kept as memberSignInConverterProvider; this is a plain reference
        // assignment of the same provider.
        this.memberSignInConverterProvider = converterProvider;

        this.shopDashboardConverterProvider = shopDashboardConverterProvider;
        this.converter2Provider = converter2Provider;
        this.shopMemberMapperProvider = shopMemberMapperProvider;
        this.checkAccountMapperProvider = checkAccountMapperProvider;
        // Like converterProvider, resultConverterProvider and RegisterMapperProvider are stored
        // under field names that differ from their parameters.
        this.resultMapperProvider = resultConverterProvider;
        this.registerMapperProvider = RegisterMapperProvider;
        this.uploadFotoMapperProvider = uploadFotoMapperProvider;
        this.createStoreMapperProvider = createStoreMapperProvider;

        this.preferenceProvider = preferenceProvider;
        this.preferenceTokenProvider = preferenceTokenProvider;
        this.preferenceLoginProvider = preferenceLoginProvider;
    }

    @Override
    public UserRepository get() {
        // Each call resolves all thirteen providers again, so no dependency is cached in this
        // factory.
        return provideUseCase(
                module, apiProvider,
                memberSignInConverterProvider,
                shopDashboardConverterProvider,
                converter2Provider,
                shopMemberMapperProvider,
                checkAccountMapperProvider,
                resultMapperProvider,
                registerMapperProvider,
                uploadFotoMapperProvider,
                createStoreMapperProvider,
                preferenceProvider,
                preferenceTokenProvider,
                preferenceLoginProvider
        );
    }

    /**
     * Static form of get(); callers that hold providers but no factory instance can build the
     * repository directly.
     */
    public static UserRepository provideUseCase(
            ApiModule module, Provider<AccountApi> apiProvider,
            Provider<Mapper<MemberSignInApiDto, MemberAccount>> converterProvider,
            Provider<Mapper<ShopDashboardApiDto, ShopDashboard>> shopDashboardConverterProvider,
            Provider<Mapper<MemberSignInApiDto.MemberDetail, MemberAccount>> converter2Provider,
            Provider<Mapper<ShopMemberApiDto, MemberAccount>> shopMemberMapperProvider,
            Provider<Mapper<CheckAccountApiDto, MemberAccount>> checkAccountMapperProvider,
            Provider<Mapper<BaseDto, ApiResult>> resultConverterProvider,
            Provider<Mapper<RegisterApiDto, RegisterResult>> RegisterMapperProvider,
            Provider<Mapper<UploadFotoApiDto, UploadedImage>> uploadFotoMapperProvider,
            Provider<Mapper<CreateStoreApiDto, ShopProfile>> createStoreMapperProvider,
            Provider<MemberPreference> preferenceProvider,
            Provider<TokenPreference> preferenceTokenProvider,
            Provider<LoginPreference> preferenceLoginProvider
    ) {
        // Java evaluates arguments left to right, so the providers are queried from apiProvider
        // down to preferenceLoginProvider. The positions must line up with the parameters of
        // proxyProvideUserRepository, and because each mapper slot has a distinct generic type,
        // swapping two mappers fails to compile.
        return proxyProvideUserRepository(
                module,
                apiProvider.get(),
                converterProvider.get(),
                shopDashboardConverterProvider.get(),
                converter2Provider.get(),
                shopMemberMapperProvider.get(),
                checkAccountMapperProvider.get(),
                resultConverterProvider.get(),
                RegisterMapperProvider.get(),
                uploadFotoMapperProvider.get(),
                createStoreMapperProvider.get(),
                preferenceProvider.get(),
                preferenceTokenProvider.get(),
                preferenceLoginProvider.get());
    }

    /**
     * Static creator that matches the constructor's argument order and performs no resolution.
     */
    public static UserUseCaseFactory create(
            ApiModule module,
            Provider<AccountApi> apiProvider,
            Provider<Mapper<MemberSignInApiDto, MemberAccount>> converterProvider,
            Provider<Mapper<ShopDashboardApiDto, ShopDashboard>> shopDashboardConverterProvider,
            Provider<Mapper<MemberSignInApiDto.MemberDetail, MemberAccount>> converter2Provider,
            Provider<Mapper<ShopMemberApiDto, MemberAccount>> shopMemberMapperProvider,
            Provider<Mapper<CheckAccountApiDto, MemberAccount>> checkAccountMapperProvider,
            Provider<Mapper<BaseDto, ApiResult>> resultConverterProvider,
            Provider<Mapper<RegisterApiDto, RegisterResult>> RegisterMapperProvider,
            Provider<Mapper<UploadFotoApiDto, UploadedImage>> uploadFotoMapperProvider,
            Provider<Mapper<CreateStoreApiDto, ShopProfile>> createStoreMapperProvider,
            Provider<MemberPreference> preferenceProvider,
            Provider<TokenPreference> preferenceTokenProvider,
            Provider<LoginPreference> preferenceLoginProvider
    ) {
        // Returns a new factory each time, and two factories created from the same providers still
        // resolve independently.
        return new UserUseCaseFactory(
                module, apiProvider,
                converterProvider,
                shopDashboardConverterProvider,
                converter2Provider,
                shopMemberMapperProvider,
                checkAccountMapperProvider,
                resultConverterProvider,
                RegisterMapperProvider,
                uploadFotoMapperProvider,
                createStoreMapperProvider,
                preferenceProvider,
                preferenceTokenProvider,
                preferenceLoginProvider);
    }

    /**
     * Takes resolved values rather than providers and forwards them unchanged to the module, so it
     * is the one point where this factory calls ApiModule's code.
     */
    public static UserRepository proxyProvideUserRepository(
            ApiModule instance,
            AccountApi api,
            Mapper<MemberSignInApiDto, MemberAccount> converter,
            Mapper<ShopDashboardApiDto, ShopDashboard> shopDashboardConverter,
            Mapper<MemberSignInApiDto.MemberDetail, MemberAccount> converter2,
            Mapper<ShopMemberApiDto, MemberAccount> shopMemberMapper,
            Mapper<CheckAccountApiDto, MemberAccount> checkAccountMapper,
            Mapper<BaseDto, ApiResult> resultConverter,
            Mapper<RegisterApiDto, RegisterResult> RegisterMapper,
            Mapper<UploadFotoApiDto, UploadedImage> uploadFotoMapper,
            Mapper<CreateStoreApiDto, ShopProfile> createStoreMapper,
            MemberPreference preference,
            TokenPreference preferenceToken,
            LoginPreference preferenceLogin
    ) {
        // Preconditions.checkNotNull throws NullPointerException with this message when
        // provideUserRepository returns null; otherwise the AuthRepositoryImpl that method builds
        // is returned directly.
        return Preconditions.checkNotNull(
                instance.provideUserRepository(
                        api,
                        converter,
                        shopDashboardConverter,
                        converter2,
                        shopMemberMapper,
                        checkAccountMapper,
                        resultConverter,
                        RegisterMapper,
                        uploadFotoMapper,
                        createStoreMapper,
                        preference,
                        preferenceToken,
                        preferenceLogin),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

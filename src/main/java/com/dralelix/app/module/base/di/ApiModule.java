/*
 * Declares the Dagger bindings behind account and encryption calls. The injected ApiClient turns
 * the AccountApi and EncryptApi interfaces into services, and each DTO-to-entity Mapper type is
 * bound to one concrete mapper class. Those pieces are then assembled into AuthRepositoryImpl,
 * exposed as UserRepository, and EncryptRepository, exposed as TaxRepository. No method here
 * carries a scope annotation, so Dagger invokes them on each request and every consumer receives
 * newly built objects. The factory classes in this package call these methods and turn a null
 * return into an exception.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.keyvalue.RsaKey;
import com.dralelix.app.module.biz.entities.member.ApiResult;
import com.dralelix.app.module.biz.entities.member.MemberAccount;
import com.dralelix.app.module.biz.entities.member.RegisterResult;
import com.dralelix.app.module.biz.entities.member.ShopDashboard;
import com.dralelix.app.module.biz.entities.member.ShopProfile;
import com.dralelix.app.module.biz.entities.member.UploadedImage;
import com.dralelix.app.module.biz.repository.TaxRepository;
import com.dralelix.app.module.biz.repository.UserRepository;
import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto;
import com.dralelix.app.module.data.datasource.webapi.dto.CheckAccountApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.CreateStoreApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.EncryptApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.MemberSignInApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.RegisterApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.ShopDashboardApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.ShopMemberApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.UploadFotoApiDto;
import com.dralelix.app.module.data.datasource.webapi.service.AccountApi;
import com.dralelix.app.module.data.datasource.webapi.service.EncryptApi;
import com.dralelix.app.module.data.entry.LoginPreference;
import com.dralelix.app.module.data.entry.MemberPreference;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.app.module.data.mapper.CheckAccountMapper;
import com.dralelix.app.module.data.mapper.CreateStoreMapper;
import com.dralelix.app.module.data.mapper.EncryptMapper;
import com.dralelix.app.module.data.mapper.MemberSignInMapper;
import com.dralelix.app.module.data.mapper.ResultMapper;
import com.dralelix.app.module.data.mapper.ShopDashboardMapper;
import com.dralelix.app.module.data.mapper.ShopMemberMapper;
import com.dralelix.app.module.data.mapper.ShopRegisterMapper;
import com.dralelix.app.module.data.mapper.UploadFotoMapper;
import com.dralelix.app.module.data.repository.AuthRepositoryImpl;
import com.dralelix.app.module.data.repository.EncryptRepository;
import com.dralelix.framework.core.mapper.Mapper;
import com.dralelix.framework.core.webapi.ApiClient;

import dagger.Module;
import dagger.Provides;

/**
 * Has no fields, so one instance can be handed to every factory below without any state passing
 * between bindings.
 */
@Module
public class ApiModule {

    @Provides
    AccountApi createApi(ApiClient webapi) {
        // Delegates entirely to ApiClient.create; within this module the resulting AccountApi is
        // consumed only by provideUserRepository.
        return webapi.create(AccountApi.class);
    }

    /**
     * Dagger matches each parameter by its full generic type, so the four mappers that all produce
     * MemberAccount are told apart only by the DTO type they read.
     */
    @Provides
    UserRepository provideUserRepository(
            AccountApi api,
            Mapper<MemberSignInApiDto, MemberAccount> converter,
            Mapper<ShopDashboardApiDto, ShopDashboard> shopDashboardConverter,
            Mapper<MemberSignInApiDto.MemberDetail, MemberAccount> converter2,
            Mapper<ShopMemberApiDto, MemberAccount> shopMemberConverter,
            Mapper<CheckAccountApiDto, MemberAccount> checkAccountConverter,
            Mapper<BaseDto, ApiResult> resultConverter,
            Mapper<RegisterApiDto, RegisterResult> RegisterMapper,
            Mapper<UploadFotoApiDto, UploadedImage> uploadFotoMapper,
            Mapper<CreateStoreApiDto, ShopProfile> createStoreMapper,
            MemberPreference preference,
            TokenPreference preferenceToken,
            LoginPreference preferenceLogin
    ) {
        // Arguments are passed positionally in the same order as the parameter list, with the
        // mappers before the three preference objects, so a change to AuthRepositoryImpl's
        // constructor order means changing this call to match.
        return new AuthRepositoryImpl(
                api, converter, shopDashboardConverter, converter2, shopMemberConverter,
                checkAccountConverter, resultConverter, RegisterMapper,
                uploadFotoMapper, createStoreMapper, preference,
                preferenceToken, preferenceLogin);
    }

    // ---------------------- encrypt ---------------
    @Provides
    TaxRepository provideEncryptUseCase(
            EncryptApi api,
            Mapper<EncryptApiDto, RsaKey> converter
    ) {
        // Code that injects TaxRepository receives this EncryptRepository, which pairs the
        // EncryptApi service with the mapper from EncryptApiDto to RsaKey.
        return new EncryptRepository(api, converter);
    }

    @Provides
    Mapper<MemberSignInApiDto, MemberAccount> provideMemberSignInConverter() {
        // The mapper providers take no arguments and construct a new instance on each call, so
        // every consumer gets its own mapper object.
        return new MemberSignInMapper();
    }

    @Provides
    EncryptApi createEncryptApi(ApiClient webapi) {
        // Same pattern as createApi: ApiClient.create builds the EncryptApi service that
        // provideEncryptUseCase consumes.
        return webapi.create(EncryptApi.class);
    }

    @Provides
    Mapper<EncryptApiDto, RsaKey> provideEncryptConverter() {
        return new EncryptMapper();
    }

    @Provides
    Mapper<ShopDashboardApiDto, ShopDashboard> provideShopDashboardConverter() {
        return new ShopDashboardMapper();
    }

    @Provides
    Mapper<ShopMemberApiDto, MemberAccount> provideShopMemberConverter() {
        return new ShopMemberMapper();
    }

    @Provides
    Mapper<CheckAccountApiDto, MemberAccount> provideCheckAccountConverter() {
        return new CheckAccountMapper();
    }

    @Provides
    Mapper<BaseDto, ApiResult> provideAccountConverter() {
        // Dagger keys this binding by its return type alone, so the method name has no effect on
        // which parameter receives the ResultMapper.
        return new ResultMapper();
    }

    @Provides
    Mapper<RegisterApiDto, RegisterResult> provideRegisterConverter() {
        // RegisterApiDto responses become RegisterResult through ShopRegisterMapper.
        return new ShopRegisterMapper();
    }

    @Provides
    Mapper<UploadFotoApiDto, UploadedImage> provideUploadFotoConverter() {
        return new UploadFotoMapper();
    }

    @Provides
    Mapper<CreateStoreApiDto, ShopProfile> provideCreateStoreConverter() {
        return new CreateStoreMapper();
    }

}

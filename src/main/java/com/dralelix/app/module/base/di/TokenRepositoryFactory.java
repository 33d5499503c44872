package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.verification.SendTokenResult;
import com.dralelix.app.module.biz.entities.verification.ValidateTokenResult;
import com.dralelix.app.module.biz.repository.ServiceRepository;
import com.dralelix.app.module.data.datasource.webapi.dto.SendTokenApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.ValidateTokenApiDto;
import com.dralelix.app.module.data.datasource.webapi.service.VerificationTokenApi;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.framework.core.mapper.Mapper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the token repository. It pulls every dependency from its provider on each get(), so a
 * repository never holds stale references but is also never reused here.
 */
public final class TokenRepositoryFactory implements Factory<ServiceRepository> {
    private final Provider<VerificationTokenApi> apiProvider;
    private final Provider<TokenPreference> localProvider;
    private final TokenModule module;
    private final Provider<Mapper<SendTokenApiDto, SendTokenResult>> sendTokenProvider;
    private final Provider<Mapper<ValidateTokenApiDto, ValidateTokenResult>> validateTokenProvider;

    /**
     * Providers are numbered in constructor order: API, send mapper, validate mapper, preference.
     * The field names differ, so keep this mapping when adding a parameter.
     */
    public TokenRepositoryFactory(TokenModule tokenModule, Provider<VerificationTokenApi> provider, Provider<Mapper<SendTokenApiDto, SendTokenResult>> provider2, Provider<Mapper<ValidateTokenApiDto, ValidateTokenResult>> provider3, Provider<TokenPreference> provider4) {
        this.module = tokenModule;
        this.apiProvider = provider;
        this.sendTokenProvider = provider2;
        this.validateTokenProvider = provider3;
        this.localProvider = provider4;
    }

    @Override // javax.inject.Provider
    public ServiceRepository get() {
        return provideTokenRepository();
    }

    public static TokenRepositoryFactory create(TokenModule tokenModule, Provider<VerificationTokenApi> provider, Provider<Mapper<SendTokenApiDto, SendTokenResult>> provider2, Provider<Mapper<ValidateTokenApiDto, ValidateTokenResult>> provider3, Provider<TokenPreference> provider4) {
        return new TokenRepositoryFactory(tokenModule, provider, provider2, provider3, provider4);
    }

    public ServiceRepository provideTokenRepository() {
        return provideTokenRepository(this.module, this.apiProvider, this.sendTokenProvider, this.validateTokenProvider, this.localProvider);
    }

    public static ServiceRepository provideTokenRepository(TokenModule tokenModule, Provider<VerificationTokenApi> provider, Provider<Mapper<SendTokenApiDto, SendTokenResult>> provider2, Provider<Mapper<ValidateTokenApiDto, ValidateTokenResult>> provider3, Provider<TokenPreference> provider4) {
        // Every provider is resolved here in argument order. Any provider that builds a new object
        // per call yields fresh instances for each repository.
        return provideTokenRepository(tokenModule, provider.get(), provider2.get(), provider3.get(), provider4.get());
    }

    public static ServiceRepository provideTokenRepository(TokenModule tokenModule, VerificationTokenApi verificationTokenApi, Mapper<SendTokenApiDto, SendTokenResult> mapper, Mapper<ValidateTokenApiDto, ValidateTokenResult> mapper2, TokenPreference tokenPreference) {
        // The null check covers only the repository result. Null dependencies are passed straight
        // through to createTokenRepository.
        return Preconditions.checkNotNull(tokenModule.createTokenRepository(verificationTokenApi, mapper, mapper2, tokenPreference), "Cannot return null from a non-@Nullable @Provides method");
    }
}

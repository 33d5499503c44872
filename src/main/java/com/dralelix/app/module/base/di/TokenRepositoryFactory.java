/*
 * Builds a ServiceRepository for tokens from a TokenModule and four providers. get() goes to
 * provideTokenRepository(), which passes the stored fields to a static overload; that overload
 * calls get() on each provider. The last overload hands the four plain values to
 * createTokenRepository and rejects a null result. Nothing is cached, so each get() pulls fresh
 * values from every provider and makes a new repository.
 */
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

public final class TokenRepositoryFactory implements Factory<ServiceRepository> {
    private final Provider<VerificationTokenApi> apiProvider;
    /**
     * Supplies the TokenPreference that the repository receives as its last argument.
     */
    private final Provider<TokenPreference> localProvider;
    private final TokenModule module;
    private final Provider<Mapper<SendTokenApiDto, SendTokenResult>> sendTokenProvider;
    private final Provider<Mapper<ValidateTokenApiDto, ValidateTokenResult>> validateTokenProvider;

    /**
     * Parameter order (module, api, send, validate, preference) differs from field declaration
     * order; create() and both static overloads follow this parameter order.
     */
    public TokenRepositoryFactory(TokenModule tokenModule, Provider<VerificationTokenApi> apiProvider, Provider<Mapper<SendTokenApiDto, SendTokenResult>> sendTokenProvider, Provider<Mapper<ValidateTokenApiDto, ValidateTokenResult>> validateTokenProvider, Provider<TokenPreference> localProvider) {
        this.module = tokenModule;
        this.apiProvider = apiProvider;
        this.sendTokenProvider = sendTokenProvider;
        this.validateTokenProvider = validateTokenProvider;
        this.localProvider = localProvider;
    }

    @Override // javax.inject.Provider
    public ServiceRepository get() {
        return provideTokenRepository();
    }

    public static TokenRepositoryFactory create(TokenModule tokenModule, Provider<VerificationTokenApi> apiProvider, Provider<Mapper<SendTokenApiDto, SendTokenResult>> sendTokenProvider, Provider<Mapper<ValidateTokenApiDto, ValidateTokenResult>> validateTokenProvider, Provider<TokenPreference> localProvider) {
        return new TokenRepositoryFactory(tokenModule, apiProvider, sendTokenProvider, validateTokenProvider, localProvider);
    }

    /**
     * Instance entry point; it reads the fields, so it always uses the providers given at
     * construction.
     */
    public ServiceRepository provideTokenRepository() {
        return provideTokenRepository(this.module, this.apiProvider, this.sendTokenProvider, this.validateTokenProvider, this.localProvider);
    }

    public static ServiceRepository provideTokenRepository(TokenModule tokenModule, Provider<VerificationTokenApi> apiProvider, Provider<Mapper<SendTokenApiDto, SendTokenResult>> sendTokenProvider, Provider<Mapper<ValidateTokenApiDto, ValidateTokenResult>> validateTokenProvider, Provider<TokenPreference> localProvider) {
        // Java evaluates the arguments left to right, so the providers are read in the order api,
        // send, validate, preference. If one throws, the later ones are not read and no repository
        // is built.
        return provideTokenRepository(tokenModule, apiProvider.get(), sendTokenProvider.get(), validateTokenProvider.get(), localProvider.get());
    }

    public static ServiceRepository provideTokenRepository(TokenModule tokenModule, VerificationTokenApi verificationTokenApi, Mapper<SendTokenApiDto, SendTokenResult> sendTokenSource, Mapper<ValidateTokenApiDto, ValidateTokenResult> validateTokenSource, TokenPreference tokenPreference) {
        // A null from createTokenRepository becomes a NullPointerException with this message, so
        // callers never receive null.
        return Preconditions.checkNotNull(tokenModule.createTokenRepository(verificationTokenApi, sendTokenSource, validateTokenSource, tokenPreference), "Cannot return null from a non-@Nullable @Provides method");
    }
}

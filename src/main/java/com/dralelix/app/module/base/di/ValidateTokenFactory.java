/*
 * Supplies a Mapper from ValidateTokenApiDto to ValidateTokenResult: get() goes through
 * provideValidateToken() and its static overloads to TokenModule.createValidateTokenSource, and
 * the result is null-checked. With the module shown, that method builds a new ValidateTokenMapper
 * on every call, so two get() calls yield two separate mappers.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.verification.ValidateTokenResult;
import com.dralelix.app.module.data.datasource.webapi.dto.ValidateTokenApiDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValidateTokenFactory implements Factory<Mapper<ValidateTokenApiDto, ValidateTokenResult>> {
    private final TokenModule module;

    public ValidateTokenFactory(TokenModule tokenModule) {
        this.module = tokenModule;
    }

    @Override // javax.inject.Provider
    public Mapper<ValidateTokenApiDto, ValidateTokenResult> get() {
        return provideValidateToken();
    }

    public static ValidateTokenFactory create(TokenModule tokenModule) {
        return new ValidateTokenFactory(tokenModule);
    }

    public Mapper<ValidateTokenApiDto, ValidateTokenResult> provideValidateToken() {
        return provideValidateToken(this.module);
    }

    public static Mapper<ValidateTokenApiDto, ValidateTokenResult> provideValidateToken(TokenModule tokenModule) {
        return provideCheckedValidateToken(tokenModule);
    }

    public static Mapper<ValidateTokenApiDto, ValidateTokenResult> provideCheckedValidateToken(TokenModule tokenModule) {
        // Throws a NullPointerException with the given message if the module returns null;
        // otherwise returns the mapper as is.
        return Preconditions.checkNotNull(tokenModule.createValidateTokenSource(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

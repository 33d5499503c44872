/*
 * Supplies a Mapper from SendTokenApiDto to SendTokenResult by calling
 * TokenModule.createSendTokenSource through get(), provideSendToken() and the static overloads.
 * With the TokenModule shown, that method builds a new SendTokenMapper per call, so each get()
 * returns a distinct mapper object.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.verification.SendTokenResult;
import com.dralelix.app.module.data.datasource.webapi.dto.SendTokenApiDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendTokenFactory implements Factory<Mapper<SendTokenApiDto, SendTokenResult>> {
    private final TokenModule module;

    public SendTokenFactory(TokenModule tokenModule) {
        this.module = tokenModule;
    }

    @Override // javax.inject.Provider
    public Mapper<SendTokenApiDto, SendTokenResult> get() {
        return provideSendToken();
    }

    public static SendTokenFactory create(TokenModule tokenModule) {
        return new SendTokenFactory(tokenModule);
    }

    public Mapper<SendTokenApiDto, SendTokenResult> provideSendToken() {
        return provideSendToken(this.module);
    }

    public static Mapper<SendTokenApiDto, SendTokenResult> provideSendToken(TokenModule tokenModule) {
        return provideCheckedSendToken(tokenModule);
    }

    public static Mapper<SendTokenApiDto, SendTokenResult> provideCheckedSendToken(TokenModule tokenModule) {
        // checkNotNull passes a non-null mapper through unchanged and otherwise throws a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(tokenModule.createSendTokenSource(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

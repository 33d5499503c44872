/*
 * Supplies the register mapper, which turns a RegisterTcashApiDto into a TCashRegisterResult, by
 * asking a TcashModule for it each time get() is called. get() goes through provideRegisterTcash()
 * and its static overloads to provideCheckedRegisterTcash. A null from the module becomes a
 * NullPointerException there rather than reaching the caller.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.tcash.TCashRegisterResult;
import com.dralelix.app.module.data.datasource.webapi.dto.tcash.RegisterTcashApiDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterTcashFactory implements Factory<Mapper<RegisterTcashApiDto, TCashRegisterResult>> {
    /**
     * The only state; the factory keeps no copy of the mapper, so each get() reaches the module
     * again.
     */
    private final TcashModule module;

    public RegisterTcashFactory(TcashModule tcashModule) {
        this.module = tcashModule;
    }

    @Override // javax.inject.Provider
    public Mapper<RegisterTcashApiDto, TCashRegisterResult> get() {
        return provideRegisterTcash();
    }

    public static RegisterTcashFactory create(TcashModule tcashModule) {
        return new RegisterTcashFactory(tcashModule);
    }

    public Mapper<RegisterTcashApiDto, TCashRegisterResult> provideRegisterTcash() {
        return provideRegisterTcash(this.module);
    }

    public static Mapper<RegisterTcashApiDto, TCashRegisterResult> provideRegisterTcash(TcashModule tcashModule) {
        return provideCheckedRegisterTcash(tcashModule);
    }

    public static Mapper<RegisterTcashApiDto, TCashRegisterResult> provideCheckedRegisterTcash(TcashModule tcashModule) {
        return Preconditions.checkNotNull(tcashModule.provideRegisterTcashMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies the notify mapper, which turns a NotifyTcashApiDto into a TCashNotifyResult, by asking
 * a TcashModule for it each time get() is called. get() runs through provideNotifyTcash() and its
 * static overloads down to provideCheckedNotifyTcash. That method throws a NullPointerException
 * with a fixed message if the module returns null.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.tcash.TCashNotifyResult;
import com.dralelix.app.module.data.datasource.webapi.dto.tcash.NotifyTcashApiDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotifyTcashFactory implements Factory<Mapper<NotifyTcashApiDto, TCashNotifyResult>> {
    private final TcashModule module;

    public NotifyTcashFactory(TcashModule tcashModule) {
        this.module = tcashModule;
    }

    @Override // javax.inject.Provider
    public Mapper<NotifyTcashApiDto, TCashNotifyResult> get() {
        return provideNotifyTcash();
    }

    public static NotifyTcashFactory create(TcashModule tcashModule) {
        return new NotifyTcashFactory(tcashModule);
    }

    public Mapper<NotifyTcashApiDto, TCashNotifyResult> provideNotifyTcash() {
        return provideNotifyTcash(this.module);
    }

    public static Mapper<NotifyTcashApiDto, TCashNotifyResult> provideNotifyTcash(TcashModule tcashModule) {
        return provideCheckedNotifyTcash(tcashModule);
    }

    public static Mapper<NotifyTcashApiDto, TCashNotifyResult> provideCheckedNotifyTcash(TcashModule tcashModule) {
        // Being static, it lets a caller that holds only a module get the checked mapper without
        // building a factory.
        return Preconditions.checkNotNull(tcashModule.provideNotifyTcashMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies the dashboard mapper, which turns a DashboardTcashApiDto into a TCashDashboardResult,
 * by asking a TcashModule for it on each get() call. The call runs from get() to the instance
 * provideDashboard() and then through the static overloads. The last of these throws a
 * NullPointerException with a fixed message instead of passing a null mapper on.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.tcash.TCashDashboardResult;
import com.dralelix.app.module.data.datasource.webapi.dto.tcash.DashboardTcashApiDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardTcashFactory implements Factory<Mapper<DashboardTcashApiDto, TCashDashboardResult>> {
    /**
     * Held for the factory's life; the factory keeps no copy of the mapper, so every get() asks
     * this same module again.
     */
    private final TcashModule module;

    public DashboardTcashFactory(TcashModule tcashModule) {
        this.module = tcashModule;
    }

    @Override // javax.inject.Provider
    public Mapper<DashboardTcashApiDto, TCashDashboardResult> get() {
        return provideDashboard();
    }

    public static DashboardTcashFactory create(TcashModule tcashModule) {
        return new DashboardTcashFactory(tcashModule);
    }

    public Mapper<DashboardTcashApiDto, TCashDashboardResult> provideDashboard() {
        return provideDashboard(this.module);
    }

    public static Mapper<DashboardTcashApiDto, TCashDashboardResult> provideDashboard(TcashModule tcashModule) {
        return provideCheckedDashboard(tcashModule);
    }

    public static Mapper<DashboardTcashApiDto, TCashDashboardResult> provideCheckedDashboard(TcashModule tcashModule) {
        return Preconditions.checkNotNull(tcashModule.provideDashboardTcashMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Builds the LocationRepository from a TcashApi, the register, notify and dashboard mappers, and a
 * TokenPreference, all resolved from providers. They are passed to
 * TcashModule.provideTcashRepository, which wraps them in a TcashRepository. The factory stores
 * only providers, so nothing is created at construction. Each get() runs get → provide →
 * provideFromProviders, which reads each provider once, → provideChecked, which calls the module
 * and rejects a null result. The static create and provide methods let callers build the factory
 * or the repository without an instance.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.tcash.TCashDashboardResult;
import com.dralelix.app.module.biz.entities.tcash.TCashNotifyResult;
import com.dralelix.app.module.biz.entities.tcash.TCashRegisterResult;
import com.dralelix.app.module.biz.repository.LocationRepository;
import com.dralelix.app.module.data.datasource.webapi.dto.tcash.DashboardTcashApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.tcash.NotifyTcashApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.tcash.RegisterTcashApiDto;
import com.dralelix.app.module.data.datasource.webapi.service.TcashApi;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TcashRepositoryFactory implements Factory<LocationRepository> {
  /**
   * The module whose provideTcashRepository does the actual construction of the repository.
   */
  private final TcashModule module;

  private final Provider<TcashApi> tcashApiProvider;

  /**
   * The three mapper providers differ only in their DTO and result types. Swapping two of them
   * fails to compile because their generic types do not match.
   */
  private final Provider<Mapper<RegisterTcashApiDto, TCashRegisterResult>> registerTcashMapperProvider;

  private final Provider<Mapper<NotifyTcashApiDto, TCashNotifyResult>> notifyTcashMapperProvider;

  private final Provider<Mapper<DashboardTcashApiDto, TCashDashboardResult>> dashboardTcashMapperProvider;

  /**
   * Supplies the TokenPreference passed last to the repository.
   */
  private final Provider<TokenPreference> tokenEntryProvider;

  public TcashRepositoryFactory(TcashModule module, Provider<TcashApi> tcashApiProvider,
      Provider<Mapper<RegisterTcashApiDto, TCashRegisterResult>> registerTcashMapperProvider,
      Provider<Mapper<NotifyTcashApiDto, TCashNotifyResult>> notifyTcashMapperProvider,
      Provider<Mapper<DashboardTcashApiDto, TCashDashboardResult>> dashboardTcashMapperProvider,
      Provider<TokenPreference> tokenEntryProvider) {
    this.module = module;
    this.tcashApiProvider = tcashApiProvider;
    this.registerTcashMapperProvider = registerTcashMapperProvider;
    this.notifyTcashMapperProvider = notifyTcashMapperProvider;
    this.dashboardTcashMapperProvider = dashboardTcashMapperProvider;
    this.tokenEntryProvider = tokenEntryProvider;
  }

  @Override
  public LocationRepository get() {
    return provide();
  }

  public LocationRepository  provide() {
    return provideFromProviders(module, tcashApiProvider, registerTcashMapperProvider, notifyTcashMapperProvider, dashboardTcashMapperProvider, tokenEntryProvider);
  }

  public static LocationRepository  provideFromProviders(TcashModule module,
      Provider<TcashApi> tcashApiProvider,
      Provider<Mapper<RegisterTcashApiDto, TCashRegisterResult>> registerTcashMapperProvider,
      Provider<Mapper<NotifyTcashApiDto, TCashNotifyResult>> notifyTcashMapperProvider,
      Provider<Mapper<DashboardTcashApiDto, TCashDashboardResult>> dashboardTcashMapperProvider,
      Provider<TokenPreference> tokenEntryProvider) {
    // Arguments are resolved in the order the module method expects, one provider get() each. If
    // any provider throws, the later ones are not read and no repository is built.
    return provideChecked(module, tcashApiProvider.get(), registerTcashMapperProvider.get(), notifyTcashMapperProvider.get(), dashboardTcashMapperProvider.get(), tokenEntryProvider.get());
  }

  public static TcashRepositoryFactory create(TcashModule module,
      Provider<TcashApi> tcashApiProvider,
      Provider<Mapper<RegisterTcashApiDto, TCashRegisterResult>> registerTcashMapperProvider,
      Provider<Mapper<NotifyTcashApiDto, TCashNotifyResult>> notifyTcashMapperProvider,
      Provider<Mapper<DashboardTcashApiDto, TCashDashboardResult>> dashboardTcashMapperProvider,
      Provider<TokenPreference> tokenEntryProvider) {
    return new TcashRepositoryFactory(module, tcashApiProvider, registerTcashMapperProvider, notifyTcashMapperProvider, dashboardTcashMapperProvider, tokenEntryProvider);
  }

  /**
   * Proxies {@code instance.provideTcashRepository(tcashApi, registerTcashMapper, notifyTcashMapper, dashboardTcashMapper, tokenEntry)} but checks for {@code null}.
   *
   */
  public static LocationRepository  provideChecked(TcashModule instance, TcashApi tcashApi,
      Mapper<RegisterTcashApiDto, TCashRegisterResult> registerTcashMapper,
      Mapper<NotifyTcashApiDto, TCashNotifyResult> notifyTcashMapper,
      Mapper<DashboardTcashApiDto, TCashDashboardResult> dashboardTcashMapper,
      TokenPreference tokenEntry) {
    // Only the returned repository is checked. Null arguments reach provideTcashRepository
    // unchanged, and a null result throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideTcashRepository(tcashApi, registerTcashMapper, notifyTcashMapper, dashboardTcashMapper, tokenEntry), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the SessionRepository by resolving a CashbackApi, a
 * CashbackListAndBalanceDto-to-WalletData mapper and a TokenPreference from three providers and
 * passing them to CashbackModule.provideCashbackRepository. get() delegates to the static
 * provideInstance, which resolves the providers and then calls proxyProvideCashbackRepository,
 * where the module result is null-checked. The static create is equivalent to calling the
 * constructor, and the factory keeps the module and providers for later get() calls.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.datasource.webapi.dto.cashback.CashbackListAndBalanceDto;
import com.dralelix.app.module.data.datasource.webapi.service.CashbackApi;
import com.dralelix.app.module.biz.entities.balance.WalletData;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.app.module.biz.repository.SessionRepository;
import com.dralelix.framework.core.mapper.Mapper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for SessionRepository, backed by the cashback repository.
 */
public final class CashbackRepositoryFactory implements Factory<SessionRepository> {
  private final CashbackModule module;

  private final Provider<CashbackApi> cashbackApiProvider;

  private final Provider<Mapper<CashbackListAndBalanceDto, WalletData>> cashbackMapperProvider;

  private final Provider<TokenPreference> tokenPreferenceProvider;

  public CashbackRepositoryFactory(
      CashbackModule module,
      Provider<CashbackApi> cashbackApiProvider,
      Provider<Mapper<CashbackListAndBalanceDto, WalletData>> cashbackMapperProvider,
      Provider<TokenPreference> tokenPreferenceProvider) {
    this.module = module;
    this.cashbackApiProvider = cashbackApiProvider;
    this.cashbackMapperProvider = cashbackMapperProvider;
    this.tokenPreferenceProvider = tokenPreferenceProvider;
  }

  @Override
  public SessionRepository get() {
    return provideInstance(
        module, cashbackApiProvider, cashbackMapperProvider, tokenPreferenceProvider);
  }

  /**
   * Providers are resolved on every call, in argument order: the CashbackApi, then the mapper,
   * then the token preference. If one throws, the later ones are skipped and no repository is
   * built.
   */
  public static SessionRepository provideInstance(
      CashbackModule module,
      Provider<CashbackApi> cashbackApiProvider,
      Provider<Mapper<CashbackListAndBalanceDto, WalletData>> cashbackMapperProvider,
      Provider<TokenPreference> tokenPreferenceProvider) {
    return proxyProvideCashbackRepository(
        module, cashbackApiProvider.get(), cashbackMapperProvider.get(),
        tokenPreferenceProvider.get());
  }

  public static CashbackRepositoryFactory create(
      CashbackModule module,
      Provider<CashbackApi> cashbackApiProvider,
      Provider<Mapper<CashbackListAndBalanceDto, WalletData>> cashbackMapperProvider,
      Provider<TokenPreference> tokenPreferenceProvider) {
    return new CashbackRepositoryFactory(
        module, cashbackApiProvider, cashbackMapperProvider, tokenPreferenceProvider);
  }

  /**
   * Only the module's result is checked; null arguments reach CashbackRepositoryImpl unchanged.
   * With the shown CashbackModule the result is always a new object, so the check never fires.
   */
  public static SessionRepository proxyProvideCashbackRepository(
      CashbackModule instance,
      CashbackApi cashbackApi,
      Mapper<CashbackListAndBalanceDto, WalletData> cashbackMapper,
      TokenPreference tokenEntry) {
    return Preconditions.checkNotNull(
        instance.provideCashbackRepository(cashbackApi, cashbackMapper, tokenEntry),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the mapper from CashbackListAndBalanceDto to WalletData by calling
 * CashbackModule.provideCashbackMapper, which constructs a new CashbackListAndBalanceMapper on
 * each call. get(), provideInstance and proxyProvideCashbackMapper form a forwarding chain whose
 * only logic is the null check at its end.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.datasource.webapi.dto.cashback.CashbackListAndBalanceDto;
import com.dralelix.app.module.biz.entities.balance.WalletData;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashbackMapperFactory implements Factory<Mapper<CashbackListAndBalanceDto, WalletData>> {
  private final CashbackModule module;

  public CashbackMapperFactory(CashbackModule module) {
    this.module = module;
  }

  @Override
  public Mapper<CashbackListAndBalanceDto, WalletData> get() {
    return provideInstance(module);
  }

  public static Mapper<CashbackListAndBalanceDto, WalletData> provideInstance(
      CashbackModule module) {
    return proxyProvideCashbackMapper(module);
  }

  public static CashbackMapperFactory create(CashbackModule module) {
    return new CashbackMapperFactory(module);
  }

  /**
   * Because the module method returns a new object, a null here cannot occur with the shown
   * CashbackModule; the check turns any null into a NullPointerException.
   */
  public static Mapper<CashbackListAndBalanceDto, WalletData> proxyProvideCashbackMapper(
      CashbackModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCashbackMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the mapper from WithdrawalListAndBalanceDto to WithdrawalListAndBalance by calling
 * WithdrawalModule.createWithdrawalListSource. get() delegates to the static provideInstance,
 * which delegates to proxyCreateWithdrawalListSource, where the module result is null-checked.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.datasource.webapi.dto.withdrawal.WithdrawalListAndBalanceDto;
import com.dralelix.app.module.biz.entities.withdrawal.WithdrawalListAndBalance;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawalListServiceFactory implements Factory<Mapper<WithdrawalListAndBalanceDto, WithdrawalListAndBalance>> {
  private final WithdrawalModule module;

  public WithdrawalListServiceFactory(WithdrawalModule module) {
    this.module = module;
  }

  @Override
  public Mapper<WithdrawalListAndBalanceDto, WithdrawalListAndBalance> get() {
    return provideInstance(module);
  }

  public static Mapper<WithdrawalListAndBalanceDto, WithdrawalListAndBalance> provideInstance(
      WithdrawalModule module) {
    return proxyCreateWithdrawalListSource(module);
  }

  public static WithdrawalListServiceFactory create(WithdrawalModule module) {
    return new WithdrawalListServiceFactory(module);
  }

  /**
   * Callers holding a WithdrawalModule can call this static method directly to get the same
   * null-checked mapper without building a factory. A null module causes a NullPointerException at
   * the call itself.
   */
  public static Mapper<WithdrawalListAndBalanceDto, WithdrawalListAndBalance> proxyCreateWithdrawalListSource(
      WithdrawalModule instance) {
    return Preconditions.checkNotNull(
        instance.createWithdrawalListSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

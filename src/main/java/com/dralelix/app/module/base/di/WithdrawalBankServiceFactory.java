/*
 * Supplies the mapper from WithdrawalBankDto to AmountBankCardInfo by calling
 * WithdrawalModule.createWithdrawalBankSource. get() forwards to the static provideInstance, which
 * forwards to proxyCreateWithdrawalBankSource, where a null result becomes a NullPointerException.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.datasource.webapi.dto.withdrawal.WithdrawalBankDto;
import com.dralelix.app.module.biz.entities.withdrawal.AmountBankCardInfo;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawalBankServiceFactory implements Factory<Mapper<WithdrawalBankDto, AmountBankCardInfo>> {
  private final WithdrawalModule module;

  public WithdrawalBankServiceFactory(WithdrawalModule module) {
    this.module = module;
  }

  @Override
  public Mapper<WithdrawalBankDto, AmountBankCardInfo> get() {
    return provideInstance(module);
  }

  public static Mapper<WithdrawalBankDto, AmountBankCardInfo> provideInstance(
      WithdrawalModule module) {
    return proxyCreateWithdrawalBankSource(module);
  }

  public static WithdrawalBankServiceFactory create(WithdrawalModule module) {
    return new WithdrawalBankServiceFactory(module);
  }

  /**
   * The module method takes no arguments, so this factory has no providers to resolve and its
   * result depends only on WithdrawalModule.
   */
  public static Mapper<WithdrawalBankDto, AmountBankCardInfo> proxyCreateWithdrawalBankSource(
      WithdrawalModule instance) {
    return Preconditions.checkNotNull(
        instance.createWithdrawalBankSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

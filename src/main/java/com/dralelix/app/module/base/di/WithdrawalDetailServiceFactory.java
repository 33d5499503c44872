/*
 * Supplies the mapper from WithdrawalDetailDto to WithdrawalProfile by calling
 * WithdrawalModule.createWithdrawalDetailSource through the chain get(), provideInstance and
 * proxyCreateWithdrawalDetailSource. Only the last step adds behaviour: it throws a
 * NullPointerException carrying the message below when the module returns null.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.datasource.webapi.dto.withdrawal.WithdrawalDetailDto;
import com.dralelix.app.module.biz.entities.withdrawal.WithdrawalProfile;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawalDetailServiceFactory implements Factory<Mapper<WithdrawalDetailDto, WithdrawalProfile>> {
  private final WithdrawalModule module;

  public WithdrawalDetailServiceFactory(WithdrawalModule module) {
    this.module = module;
  }

  @Override
  public Mapper<WithdrawalDetailDto, WithdrawalProfile> get() {
    return provideInstance(module);
  }

  public static Mapper<WithdrawalDetailDto, WithdrawalProfile> provideInstance(
      WithdrawalModule module) {
    return proxyCreateWithdrawalDetailSource(module);
  }

  /**
   * Equivalent to the constructor. The stored module is asked again on every get(), so nothing is
   * cached.
   */
  public static WithdrawalDetailServiceFactory create(WithdrawalModule module) {
    return new WithdrawalDetailServiceFactory(module);
  }

  public static Mapper<WithdrawalDetailDto, WithdrawalProfile> proxyCreateWithdrawalDetailSource(
      WithdrawalModule instance) {
    return Preconditions.checkNotNull(
        instance.createWithdrawalDetailSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the mapper from BaseDto to BooleanResult by calling
 * WithdrawalModule.createWithdrawalSummarySource. get() and provideInstance only forward to
 * proxyCreateWithdrawalSummarySource, which rejects a null result with a NullPointerException.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto;
import com.dralelix.app.module.biz.entities.withdrawal.BooleanResult;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawalSummaryServiceFactory implements Factory<Mapper<BaseDto, BooleanResult>> {
  private final WithdrawalModule module;

  public WithdrawalSummaryServiceFactory(WithdrawalModule module) {
    this.module = module;
  }

  @Override
  public Mapper<BaseDto, BooleanResult> get() {
    return provideInstance(module);
  }

  /**
   * Takes no providers, since the module method needs no inputs. Each call runs
   * createWithdrawalSummarySource again and returns whatever it produces.
   */
  public static Mapper<BaseDto, BooleanResult> provideInstance(WithdrawalModule module) {
    return proxyCreateWithdrawalSummarySource(module);
  }

  public static WithdrawalSummaryServiceFactory create(WithdrawalModule module) {
    return new WithdrawalSummaryServiceFactory(module);
  }

  public static Mapper<BaseDto, BooleanResult> proxyCreateWithdrawalSummarySource(
      WithdrawalModule instance) {
    return Preconditions.checkNotNull(
        instance.createWithdrawalSummarySource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

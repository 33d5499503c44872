/*
 * Supplies the Mapper from WithdrawalApplyDto to AccountInfo. get() goes through
 * provideWithdrawalApply() and the static overloads to
 * WithdrawalModule.createWithdrawalApplySource. With the module shown, that method makes a new
 * WithdrawalApplyMapper per call, so each get() returns a new mapper.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.withdrawal.AccountInfo;
import com.dralelix.app.module.data.datasource.webapi.dto.withdrawal.WithdrawalApplyDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawalApplyFactory implements Factory<Mapper<WithdrawalApplyDto, AccountInfo>> {
    /**
     * Single dependency, held for the factory's lifetime.
     */
    private final WithdrawalModule module;

    public WithdrawalApplyFactory(WithdrawalModule withdrawalModule) {
        this.module = withdrawalModule;
    }

    @Override // javax.inject.Provider
    public Mapper<WithdrawalApplyDto, AccountInfo> get() {
        return provideWithdrawalApply();
    }

    public static WithdrawalApplyFactory create(WithdrawalModule withdrawalModule) {
        return new WithdrawalApplyFactory(withdrawalModule);
    }

    public Mapper<WithdrawalApplyDto, AccountInfo> provideWithdrawalApply() {
        return provideWithdrawalApply(this.module);
    }

    public static Mapper<WithdrawalApplyDto, AccountInfo> provideWithdrawalApply(WithdrawalModule withdrawalModule) {
        return provideCheckedWithdrawalApply(withdrawalModule);
    }

    public static Mapper<WithdrawalApplyDto, AccountInfo> provideCheckedWithdrawalApply(WithdrawalModule withdrawalModule) {
        // A null result becomes a NullPointerException with this message; a non-null mapper is
        // returned unchanged.
        return Preconditions.checkNotNull(withdrawalModule.createWithdrawalApplySource(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

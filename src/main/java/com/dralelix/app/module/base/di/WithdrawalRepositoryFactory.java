/*
 * Builds a WithdrawalRepository from a WithdrawalModule and seven providers: the api, five mappers
 * and a TokenPreference. get() calls provideWithdrawalRepository(), which hands the fields to a
 * static overload; that overload calls get() on each provider and passes the values to a third
 * overload. The third overload calls createWithdrawalRepository and turns a null result into a
 * NullPointerException. No result is cached, so every get() reads all seven providers and returns
 * a repository built from what they give.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.withdrawal.AccountInfo;
import com.dralelix.app.module.biz.entities.withdrawal.AmountBankCardInfo;
import com.dralelix.app.module.biz.entities.withdrawal.BooleanResult;
import com.dralelix.app.module.biz.entities.withdrawal.WithdrawalListAndBalance;
import com.dralelix.app.module.biz.entities.withdrawal.WithdrawalProfile;
import com.dralelix.app.module.biz.repository.WithdrawalRepository;
import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto;
import com.dralelix.app.module.data.datasource.webapi.dto.withdrawal.WithdrawalApplyDto;
import com.dralelix.app.module.data.datasource.webapi.dto.withdrawal.WithdrawalBankDto;
import com.dralelix.app.module.data.datasource.webapi.dto.withdrawal.WithdrawalDetailDto;
import com.dralelix.app.module.data.datasource.webapi.dto.withdrawal.WithdrawalListAndBalanceDto;
import com.dralelix.app.module.data.datasource.webapi.service.WithdrawalApi;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.framework.core.mapper.Mapper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawalRepositoryFactory implements Factory<WithdrawalRepository> {
    /**
     * Each mapper provider below has its own pair of generic types, so the constructor cannot
     * accept two of them in swapped positions.
     */
    private final Provider<WithdrawalApi> apiProvider;
    private final Provider<Mapper<WithdrawalApplyDto, AccountInfo>> applyProvider;
    private final Provider<Mapper<WithdrawalBankDto, AmountBankCardInfo>> bankinfoProvider;
    private final Provider<Mapper<WithdrawalDetailDto, WithdrawalProfile>> detailProvider;
    private final Provider<TokenPreference> localProvider;
    private final Provider<Mapper<WithdrawalListAndBalanceDto, WithdrawalListAndBalance>> listAndBalanceProvider;

    private final WithdrawalModule module;
    /**
     * Provides the Mapper<BaseDto, BooleanResult> that is passed on as getsummarySource.
     */
    private final Provider<Mapper<BaseDto, BooleanResult>> getsummaryProvider;

    /**
     * Takes the module first, then providers in the order api, list and balance, detail, bank
     * info, apply, summary, preference; create() and both static overloads use the same order.
     */
    public WithdrawalRepositoryFactory(WithdrawalModule withdrawalModule, Provider<WithdrawalApi> apiProvider, Provider<Mapper<WithdrawalListAndBalanceDto, WithdrawalListAndBalance>> listAndBalanceProvider, Provider<Mapper<WithdrawalDetailDto, WithdrawalProfile>> detailProvider, Provider<Mapper<WithdrawalBankDto, AmountBankCardInfo>> bankinfoProvider, Provider<Mapper<WithdrawalApplyDto, AccountInfo>> applyProvider, Provider<Mapper<BaseDto, BooleanResult>> getsummaryProvider, Provider<TokenPreference> localProvider) {
        this.module = withdrawalModule;
        this.apiProvider = apiProvider;
        this.listAndBalanceProvider = listAndBalanceProvider;
        this.detailProvider = detailProvider;
        this.bankinfoProvider = bankinfoProvider;
        this.applyProvider = applyProvider;
        this.getsummaryProvider = getsummaryProvider;
        this.localProvider = localProvider;
    }


    @Override // javax.inject.Provider
    public WithdrawalRepository get() {
        return provideWithdrawalRepository();
    }

    /**
     * Static shortcut to the constructor with identical argument order; it adds no checks, so a
     * null provider fails only later, when get() dereferences it.
     */
    public static WithdrawalRepositoryFactory create(WithdrawalModule withdrawalModule, Provider<WithdrawalApi> apiProvider, Provider<Mapper<WithdrawalListAndBalanceDto, WithdrawalListAndBalance>> listAndBalanceProvider, Provider<Mapper<WithdrawalDetailDto, WithdrawalProfile>> detailProvider, Provider<Mapper<WithdrawalBankDto, AmountBankCardInfo>> bankinfoProvider,
                                                     Provider<Mapper<WithdrawalApplyDto, AccountInfo>> applyProvider, Provider<Mapper<BaseDto, BooleanResult>> getsummaryProvider, Provider<TokenPreference> localProvider) {
        return new WithdrawalRepositoryFactory(withdrawalModule, apiProvider, listAndBalanceProvider, detailProvider, bankinfoProvider, applyProvider, getsummaryProvider, localProvider);
    }


    public WithdrawalRepository provideWithdrawalRepository() {
        // Arguments follow the constructor order, not the field declaration order.
        return provideWithdrawalRepository(this.module, this.apiProvider, this.listAndBalanceProvider, this.detailProvider, this.bankinfoProvider, this.applyProvider, this.getsummaryProvider, this.localProvider);
    }

    public static WithdrawalRepository provideWithdrawalRepository(WithdrawalModule withdrawalModule, Provider<WithdrawalApi> apiProvider, Provider<Mapper<WithdrawalListAndBalanceDto, WithdrawalListAndBalance>> listAndBalanceProvider, Provider<Mapper<WithdrawalDetailDto, WithdrawalProfile>> detailProvider, Provider<Mapper<WithdrawalBankDto, AmountBankCardInfo>> bankinfoProvider,
                                                                   Provider<Mapper<WithdrawalApplyDto, AccountInfo>> applyProvider, Provider<Mapper<BaseDto, BooleanResult>> getsummaryProvider, Provider<TokenPreference> localProvider) {
        // Arguments are evaluated left to right, so providers are read api first and preference
        // last. If, say, detailProvider throws, then bankinfo, apply, summary and preference are
        // never read and nothing is built. Each of the seven is read exactly once per call.
        return provideWithdrawalRepository(withdrawalModule, apiProvider.get(), listAndBalanceProvider.get(), detailProvider.get(), bankinfoProvider.get(), applyProvider.get(), getsummaryProvider.get(), localProvider.get());
    }


    /**
     * Accepts already-resolved values, so a caller can build a repository without any Provider
     * wrappers.
     */
    public static WithdrawalRepository provideWithdrawalRepository(WithdrawalModule withdrawalModule, WithdrawalApi withdrawalApi, Mapper<WithdrawalListAndBalanceDto, WithdrawalListAndBalance> listAndBalanceSource, Mapper<WithdrawalDetailDto, WithdrawalProfile> detailSource,
                                                                   Mapper<WithdrawalBankDto, AmountBankCardInfo> bankinfoSource, Mapper<WithdrawalApplyDto, AccountInfo> applySource, Mapper<BaseDto, BooleanResult> getsummarySource,
                                                                   TokenPreference tokenPreference) {
        // createWithdrawalRepository receives the seven values in this order, which matches its
        // own parameter list; a null return surfaces here as a NullPointerException with the fixed
        // message.
        return Preconditions.checkNotNull(withdrawalModule.createWithdrawalRepository(withdrawalApi, listAndBalanceSource, detailSource, bankinfoSource, applySource, getsummarySource, tokenPreference), "Cannot return null from a non-@Nullable @Provides method");
    }
}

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

/**
 * Builds the withdrawal repository from seven providers. Each get() resolves all of them again and
 * creates a new repository.
 */
public final class WithdrawalRepositoryFactory implements Factory<WithdrawalRepository> {
    private final Provider<WithdrawalApi> apiProvider;
    private final Provider<Mapper<WithdrawalApplyDto, AccountInfo>> applyProvider;
    private final Provider<Mapper<WithdrawalBankDto, AmountBankCardInfo>> bankinfoProvider;
    private final Provider<Mapper<WithdrawalDetailDto, WithdrawalProfile>> detailProvider;
    private final Provider<TokenPreference> localProvider;
    private final Provider<Mapper<WithdrawalListAndBalanceDto, WithdrawalListAndBalance>> listAndBalanceProvider;

    private final WithdrawalModule module;
    private final Provider<Mapper<BaseDto, BooleanResult>> getsummaryProvider;

    /**
     * Provider numbering: 2 is the list and balance mapper, 3 detail, 4 bank info, 5 apply, 6
     * summary, 7 token preference. Fields are declared in a different order, so keep this mapping
     * in mind when editing.
     */
    public WithdrawalRepositoryFactory(WithdrawalModule withdrawalModule, Provider<WithdrawalApi> provider, Provider<Mapper<WithdrawalListAndBalanceDto, WithdrawalListAndBalance>> provider2, Provider<Mapper<WithdrawalDetailDto, WithdrawalProfile>> provider3, Provider<Mapper<WithdrawalBankDto, AmountBankCardInfo>> provider4, Provider<Mapper<WithdrawalApplyDto, AccountInfo>> provider5, Provider<Mapper<BaseDto, BooleanResult>> provider6, Provider<TokenPreference> provider7) {
        this.module = withdrawalModule;
        this.apiProvider = provider;
        this.listAndBalanceProvider = provider2;
        this.detailProvider = provider3;
        this.bankinfoProvider = provider4;
        this.applyProvider = provider5;
        this.getsummaryProvider = provider6;
        this.localProvider = provider7;
    }


    @Override // javax.inject.Provider
    public WithdrawalRepository get() {
        return provideWithdrawalRepository();
    }

    public static WithdrawalRepositoryFactory create(WithdrawalModule withdrawalModule, Provider<WithdrawalApi> provider, Provider<Mapper<WithdrawalListAndBalanceDto, WithdrawalListAndBalance>> provider2, Provider<Mapper<WithdrawalDetailDto, WithdrawalProfile>> provider3, Provider<Mapper<WithdrawalBankDto, AmountBankCardInfo>> provider4,
                                                     Provider<Mapper<WithdrawalApplyDto, AccountInfo>> provider5, Provider<Mapper<BaseDto, BooleanResult>> provider6, Provider<TokenPreference> provider7) {
        return new WithdrawalRepositoryFactory(withdrawalModule, provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }


    public WithdrawalRepository provideWithdrawalRepository() {
        // Arguments follow the constructor numbering, not the field declaration order.
        return provideWithdrawalRepository(this.module, this.apiProvider, this.listAndBalanceProvider, this.detailProvider, this.bankinfoProvider, this.applyProvider, this.getsummaryProvider, this.localProvider);
    }

    public static WithdrawalRepository provideWithdrawalRepository(WithdrawalModule withdrawalModule, Provider<WithdrawalApi> provider, Provider<Mapper<WithdrawalListAndBalanceDto, WithdrawalListAndBalance>> provider2, Provider<Mapper<WithdrawalDetailDto, WithdrawalProfile>> provider3, Provider<Mapper<WithdrawalBankDto, AmountBankCardInfo>> provider4,
                                                                   Provider<Mapper<WithdrawalApplyDto, AccountInfo>> provider5, Provider<Mapper<BaseDto, BooleanResult>> provider6, Provider<TokenPreference> provider7) {
        // Providers are resolved left to right. A provider that throws stops the build before the
        // later ones are touched.
        return provideWithdrawalRepository(withdrawalModule, provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get(), provider7.get());
    }


    public static WithdrawalRepository provideWithdrawalRepository(WithdrawalModule withdrawalModule, WithdrawalApi withdrawalApi, Mapper<WithdrawalListAndBalanceDto, WithdrawalListAndBalance> mapper, Mapper<WithdrawalDetailDto, WithdrawalProfile> mapper2,
                                                                   Mapper<WithdrawalBankDto, AmountBankCardInfo> mapper3, Mapper<WithdrawalApplyDto, AccountInfo> mapper4, Mapper<BaseDto, BooleanResult> mapper5,
                                                                   TokenPreference tokenPreference) {
        // Only the repository is null-checked. Null mappers or a null preference pass through
        // unchecked.
        return Preconditions.checkNotNull(withdrawalModule.createWithdrawalRepository(withdrawalApi, mapper, mapper2, mapper3, mapper4, mapper5, tokenPreference), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Wires the withdrawal feature for Dagger. Each of the five ViewModel classes goes into a
 * class-keyed map, and WithdrawalViewModelFactory consumes that map. The factory is exposed as the
 * ViewModelProvider.Factory that the activities inject. The use cases those ViewModels depend on
 * are built here from repositories. Dagger matches these methods by return type and map key, not
 * by method name, so a provider's name says nothing about what it supplies.
 */
package com.dralelix.app.seller.withdrawal.di.module

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dralelix.app.module.biz.interactor.lookup.KeyLookupInteractor
import com.dralelix.app.module.biz.account.MemberFromPreferenceInteractor
import com.dralelix.app.module.biz.login.query.UsernameTypeLookup
import com.dralelix.app.module.biz.repository.TaxRepository
import com.dralelix.app.module.biz.repository.ServiceRepository
import com.dralelix.app.module.biz.repository.UserRepository
import com.dralelix.app.module.biz.repository.WithdrawalRepository
import com.dralelix.app.module.biz.withdrawal.ConfirmWithdrawal
import com.dralelix.app.module.biz.withdrawal.GetWithdrawalBank
import com.dralelix.app.module.biz.withdrawal.GetWithdrawalHistory
import com.dralelix.app.module.biz.withdrawal.SetWithdrawalStatus
import com.dralelix.app.module.biz.withdrawal.WithdrawalAmount
import com.dralelix.app.seller.withdrawal.di.factory.WithdrawalViewModelFactory
import com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalBankViewModel
import com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalConfirmViewModel
import com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalDetailViewModel
import com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalListViewModel
import com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalViewModel
import com.dralelix.framework.core.base2.SessionBase
import com.dralelix.framework.core.di.module.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class WithdrawalModule : SessionBase() {

    @Provides
    @IntoMap
    @ViewModelKey(WithdrawalViewModel::class)
    fun bindViewModel(viewModel: WithdrawalViewModel): ViewModel {
        return viewModel
    }

    @Provides
    @IntoMap
    @ViewModelKey(WithdrawalListViewModel::class)
    fun bindViewModel(viewModel: WithdrawalListViewModel): ViewModel {
        return viewModel
    }

    @Provides
    @IntoMap
    @ViewModelKey(WithdrawalDetailViewModel::class)
    fun bindViewModel(viewModel: WithdrawalDetailViewModel): ViewModel {
        return viewModel
    }

    @Provides
    @IntoMap
    @ViewModelKey(WithdrawalBankViewModel::class)
    fun bindViewModel(viewModel: WithdrawalBankViewModel): ViewModel {
        return viewModel
    }

    @Provides
    @IntoMap
    @ViewModelKey(WithdrawalConfirmViewModel::class)
    fun bindViewModel(viewModel: WithdrawalConfirmViewModel): ViewModel {
        return viewModel
    }

    /**
     * Binds the factory under its interface type, so activities inject ViewModelProvider.Factory
     * without depending on WithdrawalViewModelFactory directly.
     */
    @Provides
    fun bindFactory(factory: WithdrawalViewModelFactory): ViewModelProvider.Factory {
        return factory
    }

    /**
     * None of the use case providers carries a scope annotation, so each injection point receives
     * a new instance wrapping the injected repository.
     */
    @Provides
    fun provideBankUseCase(repository: WithdrawalRepository): GetWithdrawalHistory {
        return GetWithdrawalHistory(repository)
    }

    @Provides
    fun provideDetailUseCase(repository: WithdrawalRepository): SetWithdrawalStatus {
        return SetWithdrawalStatus(repository)
    }

    @Provides
    fun provideListUseCase(repository: WithdrawalRepository): GetWithdrawalBank {
        return GetWithdrawalBank(repository)
    }

    @Provides
    fun provideConfirmUseCase(repository: WithdrawalRepository): WithdrawalAmount {
        return WithdrawalAmount(repository)
    }

    @Provides
    fun provideSummaryUseCase(repository: WithdrawalRepository): ConfirmWithdrawal {
        return ConfirmWithdrawal(repository)
    }

    /**
     * The remaining three use cases take ServiceRepository, UserRepository and TaxRepository,
     * which this module does not provide itself, so the component graph has to supply them.
     */
    @Provides
    fun provideCardUseCase(repository: ServiceRepository): UsernameTypeLookup {
        return UsernameTypeLookup(repository)
    }

    @Provides
    fun provideAccountUseCase(repository: UserRepository): MemberFromPreferenceInteractor {
        return MemberFromPreferenceInteractor(repository)
    }

    @Provides
    fun provideBalanceUseCase(repository: TaxRepository): KeyLookupInteractor {
        return KeyLookupInteractor(repository)
    }
}

/*
 * Dagger module that exposes ChangePasswordViewModel and ViewModelFactory under their lifecycle
 * base types and builds three interactors from repositories. With no scope annotation, each
 * injection gets a fresh interactor.
 */
package com.dralelix.app.seller.member.di

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dralelix.app.module.biz.interactor.lookup.KeyLookupInteractor
import com.dralelix.app.module.biz.account.ChangePasswordInteractor
import com.dralelix.app.module.biz.account.ChangePasswordUseCase
import com.dralelix.app.module.biz.repository.TaxRepository
import com.dralelix.app.module.biz.repository.UserRepository
import com.dralelix.app.seller.member.factory.ViewModelFactory
import com.dralelix.app.seller.member.presentation.viewmodel.ChangePasswordViewModel
import com.dralelix.framework.core.base2.SessionBase
import dagger.Module
import dagger.Provides

@Module
class ChangePasswordModule : SessionBase() {

    /**
     * The argument comes from the graph; the upcast only changes the type under which Dagger binds
     * it.
     */
    @Provides
    fun provideViewModel(viewModel: ChangePasswordViewModel): ViewModel {
        return (viewModel as ViewModel)
    }

    @Provides
    fun provideViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory {
        return (factory as ViewModelProvider.Factory)
    }

    @Provides
    fun provideChangePasswordUseCase(repository: UserRepository) : ChangePasswordInteractor {
        return ChangePasswordInteractor(repository)
    }

    /**
     * Dagger matches providers on return type, so this binds KeyLookupInteractor from
     * TaxRepository despite the method name.
     */
    @Provides
    fun provideChangePasswordService(repository: TaxRepository) : KeyLookupInteractor {
        return KeyLookupInteractor(repository)
    }

    @Provides
    fun provideChangePasswordRepositoryUseCase(repository: UserRepository) : ChangePasswordUseCase {
        return ChangePasswordUseCase(repository)
    }

}

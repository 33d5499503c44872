/*
 * Dagger module that binds CheckAccountViewModel as ViewModel and ViewModelFactory as
 * ViewModelProvider.Factory, and builds GetUserInteractor from UserRepository. Consumers ask for
 * the base types, so these providers decide which concrete objects they get.
 */
package com.dralelix.app.seller.member.di

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dralelix.app.module.biz.account.GetUserInteractor
import com.dralelix.app.module.biz.repository.UserRepository
import com.dralelix.app.seller.member.factory.ViewModelFactory
import com.dralelix.app.seller.member.presentation.viewmodel.CheckAccountViewModel
import com.dralelix.framework.core.base2.SessionBase
import dagger.Module
import dagger.Provides

@Module
class CheckAccountModule : SessionBase() {

    @Provides
    fun provideViewModel(viewModel: CheckAccountViewModel): ViewModel {
        return (viewModel as ViewModel)
    }

    @Provides
    fun provideViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory {
        return (factory as ViewModelProvider.Factory)
    }

    /**
     * Name aside, this binds GetUserInteractor; a new one is built for every injection.
     */
    @Provides
    fun provideCheckAccountUseCase(repository: UserRepository) : GetUserInteractor {
        return GetUserInteractor(repository)
    }
}

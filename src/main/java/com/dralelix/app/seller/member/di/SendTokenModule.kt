/*
 * Dagger module binding SendTokenViewModel as ViewModel and ViewModelFactory as
 * ViewModelProvider.Factory. It also builds UsernameLookup and UsernameTypeLookup, both from
 * ServiceRepository. The graph that installs it must provide ServiceRepository, and each injection
 * gets a new lookup.
 */
package com.dralelix.app.seller.member.di

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dralelix.app.module.biz.login.query.UsernameLookup
import com.dralelix.app.module.biz.login.query.UsernameTypeLookup
import com.dralelix.app.module.biz.repository.ServiceRepository
import com.dralelix.app.seller.member.factory.ViewModelFactory
import com.dralelix.app.seller.member.presentation.viewmodel.SendTokenViewModel
import com.dralelix.framework.core.base2.SessionBase
import dagger.Module
import dagger.Provides

@Module
class SendTokenModule : SessionBase() {

    @Provides
    fun provideViewModel(viewModel: SendTokenViewModel): ViewModel {
        return (viewModel as ViewModel)
    }

    @Provides
    fun provideViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory {
        return (factory as ViewModelProvider.Factory)
    }

    @Provides
    fun provideSendTokenUseCase(repository: ServiceRepository) : UsernameLookup {
        return UsernameLookup(repository)
    }

    /**
     * Method names are free; the binding is by return type, here UsernameTypeLookup, which
     * VerificationModule also provides.
     */
    @Provides
    fun provideTokenValidator(repository: ServiceRepository) : UsernameTypeLookup {
        return UsernameTypeLookup(repository)
    }

}

/*
 * Dagger module binding EmailVerificationViewModel as ViewModel and ViewModelFactory as
 * ViewModelProvider.Factory. It also builds an EmailLookup from ServiceRepository for whatever in
 * the graph requests it.
 */
package com.dralelix.app.seller.member.di

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dralelix.app.module.biz.login.query.EmailLookup
import com.dralelix.app.module.biz.repository.ServiceRepository
import com.dralelix.app.seller.member.factory.ViewModelFactory
import com.dralelix.app.seller.member.presentation.viewmodel.EmailVerificationViewModel
import com.dralelix.framework.core.base2.SessionBase
import dagger.Module
import dagger.Provides

@Module
class EmailVerificationModule : SessionBase()  {

    @Provides
    fun provideViewModel(viewModel: EmailVerificationViewModel): ViewModel {
        return (viewModel as ViewModel)
    }

    @Provides
    fun provideViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory {
        return (factory as ViewModelProvider.Factory)
    }

    /**
     * Bound by the return type EmailLookup; each request constructs a new one around the injected
     * ServiceRepository.
     */
    @Provides
    fun provideEmailVerificationUseCase(repository: ServiceRepository) : EmailLookup {
        return EmailLookup(repository)
    }

}

/*
 * Dagger module binding VerificationViewModel as ViewModel and ViewModelFactory as
 * ViewModelProvider.Factory. It builds five use cases: SignInUseCase from UserRepository and four
 * lookups from ServiceRepository. Each provider is keyed by its return type, so the four
 * ServiceRepository lookups never clash. With no scope annotation, every injection gets fresh
 * instances.
 */
package com.dralelix.app.seller.member.di

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dralelix.app.module.biz.account.SignInUseCase
import com.dralelix.app.module.biz.login.query.UsernameLookup
import com.dralelix.app.module.biz.login.query.UsernameTokenLookup
import com.dralelix.app.module.biz.login.query.UsernameTokenTypeLookup
import com.dralelix.app.module.biz.login.query.UsernameTypeLookup
import com.dralelix.app.module.biz.repository.ServiceRepository
import com.dralelix.app.module.biz.repository.UserRepository
import com.dralelix.app.seller.member.factory.ViewModelFactory
import com.dralelix.app.seller.member.presentation.viewmodel.VerificationViewModel
import com.dralelix.framework.core.base2.SessionBase
import dagger.Module
import dagger.Provides

@Module
class VerificationModule : SessionBase() {

    @Provides
    fun provideViewModel(viewModel: VerificationViewModel): ViewModel {
        return (viewModel as ViewModel)
    }

    @Provides
    fun provideViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory {
        return (factory as ViewModelProvider.Factory)
    }

    /**
     * This is the only provider here that needs UserRepository, so the graph must supply it
     * alongside ServiceRepository.
     */
    @Provides
    fun provideMemberUseCase(repository: UserRepository) : SignInUseCase {
        return SignInUseCase(repository)
    }

    @Provides
    fun provideVerificationUseCase(repository: ServiceRepository) : UsernameLookup {
        return UsernameLookup(repository)
    }

    @Provides
    fun provideVerificationCodeUseCase(repository: ServiceRepository) : UsernameTokenLookup {
        return UsernameTokenLookup(repository)
    }

    @Provides
    fun provideTokenValidator(repository: ServiceRepository) : UsernameTypeLookup {
        return UsernameTypeLookup(repository)
    }

    /**
     * Fourth ServiceRepository lookup; its distinct return type UsernameTokenTypeLookup keeps it
     * apart from the others.
     */
    @Provides
    fun provideVerificationStatusUseCase(repository: ServiceRepository) : UsernameTokenTypeLookup {
        return UsernameTokenTypeLookup(repository)
    }

}

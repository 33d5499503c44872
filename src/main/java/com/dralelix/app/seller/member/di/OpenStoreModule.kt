/*
 * Dagger module binding OpenStoreViewModel as ViewModel and ViewModelFactory as
 * ViewModelProvider.Factory. It also builds DeviceCheckInteractor and DeleteMemberDataInteractor,
 * both from the same UserRepository type. There is no scope annotation, so each injection builds
 * new instances.
 */
package com.dralelix.app.seller.member.di

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dralelix.app.module.biz.account.DeleteMemberDataInteractor
import com.dralelix.app.module.biz.account.DeviceCheckInteractor
import com.dralelix.app.module.biz.repository.UserRepository
import com.dralelix.app.seller.member.factory.ViewModelFactory
import com.dralelix.app.seller.member.presentation.viewmodel.OpenStoreViewModel
import com.dralelix.framework.core.base2.SessionBase
import dagger.Module
import dagger.Provides

@Module
class OpenStoreModule : SessionBase() {


    @Provides
    fun provideViewModel(viewModel: OpenStoreViewModel): ViewModel {
        return (viewModel as ViewModel)
    }

    @Provides
    fun provideViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory {
        return (factory as ViewModelProvider.Factory)
    }

    @Provides
    fun provideDeviceCheckUseCase(repository: UserRepository) : DeviceCheckInteractor {
        return DeviceCheckInteractor(repository)
    }

    /**
     * Bound by the return type DeleteMemberDataInteractor; the method name plays no part in
     * resolution.
     */
    @Provides
    fun provideDeleteMemberDataUseCase(repository: UserRepository) : DeleteMemberDataInteractor {
        return DeleteMemberDataInteractor(repository)
    }

}

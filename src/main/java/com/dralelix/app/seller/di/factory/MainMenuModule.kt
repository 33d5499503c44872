/*
 * Supplies main-menu objects: the MainMenuViewModel and a ViewModelFactory, each returned as the
 * same instance under its base type, plus three interactors, each built new over the
 * UserRepository passed in.
 */
package com.dralelix.app.seller.di.factory

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dralelix.app.module.biz.account.DeleteMemberDataInteractor
import com.dralelix.app.module.biz.account.DeviceCheckInteractor
import com.dralelix.app.module.biz.account.MemberFromPreferenceInteractor
import com.dralelix.app.module.biz.repository.UserRepository
import com.dralelix.app.seller.presentation.viewmodel.MainMenuViewModel
import com.dralelix.framework.core.base2.SessionBase
import com.dralelix.framework.core.factory.ViewModelFactory

class MainMenuModule : SessionBase() {

    /**
     * Returns its argument unchanged, so a request for ViewModel yields this MainMenuViewModel.
     */
    fun provideMainMenuViewModel(viewModel: MainMenuViewModel): ViewModel = viewModel

    fun provideViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory = factory

    /**
     * Names here do not match the result types: this returns a DeviceCheckInteractor, the next a
     * MemberFromPreferenceInteractor, and the last a DeleteMemberDataInteractor.
     */
    fun provideCategoryUseCase(repository: UserRepository): DeviceCheckInteractor = DeviceCheckInteractor(repository)

    fun provideProfileUseCase(repository: UserRepository): MemberFromPreferenceInteractor = MemberFromPreferenceInteractor(repository)

    fun provideBannerUseCase(repository: UserRepository): DeleteMemberDataInteractor = DeleteMemberDataInteractor(repository)
}

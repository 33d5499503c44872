/*
 * Supplies splash-screen objects: SplashScreenViewModel and ViewModelFactory, each returned
 * unchanged under its base type, and an AppVersionUseCase built over the given PaymentRepository.
 */
package com.dralelix.app.seller.di.factory

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dralelix.app.module.biz.appversion.AppVersionUseCase
import com.dralelix.app.module.biz.repository.PaymentRepository
import com.dralelix.app.seller.presentation.viewmodel.SplashScreenViewModel
import com.dralelix.framework.core.base2.SessionBase
import com.dralelix.framework.core.factory.ViewModelFactory

class SplashScreenModule : SessionBase() {
    fun provideSplashScreenViewModel(viewModel: SplashScreenViewModel): ViewModel = viewModel

    fun provideViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory = factory

    fun provideSplashScreenUseCase(repository: PaymentRepository): AppVersionUseCase = AppVersionUseCase(repository)
}

package com.dralelix.app.seller.di.factory

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dralelix.app.module.biz.interactors.region.GetRegionFromServerInteractor
import com.dralelix.app.module.biz.repository.CatalogRepository
import com.dralelix.app.seller.presentation.viewmodel.OnboardingViewModel
import com.dralelix.framework.core.base2.SessionBase
import com.dralelix.framework.core.factory.ViewModelFactory

/**
 * Supplies onboarding objects: OnboardingViewModel and ViewModelFactory, each returned unchanged
 * under its base type, and a GetRegionFromServerInteractor built over the given CatalogRepository.
 */
class OnboardingModule : SessionBase() {

    fun provideOnboardingViewModel(viewModel: OnboardingViewModel): ViewModel = viewModel

    fun provideViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory = factory

    fun provideOnboardingUseCase(repository: CatalogRepository): GetRegionFromServerInteractor = GetRegionFromServerInteractor(repository)
}

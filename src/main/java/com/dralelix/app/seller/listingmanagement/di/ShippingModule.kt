/*
 * Supplies ShippingViewModel and ViewModelFactory under their lifecycle supertypes and builds two
 * interactors that draw on different repositories. CalculateShippingInteractor takes a
 * ReportRepository and GetRegionInteractor takes a CatalogRepository, so a caller must have both
 * repositories to use every method.
 */
package com.dralelix.app.seller.listingmanagement.di

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dralelix.app.module.biz.interactors.catalog.CalculateShippingInteractor
import com.dralelix.app.module.biz.interactors.region.GetRegionInteractor
import com.dralelix.app.module.biz.repository.CatalogRepository
import com.dralelix.app.module.biz.repository.ReportRepository
import com.dralelix.app.seller.listingmanagement.factory.ViewModelFactory
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ShippingViewModel
import com.dralelix.framework.core.base2.SessionBase

/**
 * Shipping configuration module.
 *
 * Provides ShippingViewModel and its use case dependencies.
 */
class ShippingModule : SessionBase() {

    fun bindViewModel(viewModel: ShippingViewModel): ViewModel = viewModel

    fun bindFactory(factory: ViewModelFactory): ViewModelProvider.Factory = factory

    /**
     * Constructs a new CalculateShippingInteractor on every call over the given ReportRepository.
     */
    fun provideShippingUseCase(repository: ReportRepository): CalculateShippingInteractor {
        return CalculateShippingInteractor(repository)
    }

    /**
     * Builds a GetRegionInteractor from CatalogRepository.
     */
    fun provideRegionUseCase(repository: CatalogRepository): GetRegionInteractor {
        // A fresh instance each call; repeated calls do not share an interactor.
        return GetRegionInteractor(repository)
    }
}

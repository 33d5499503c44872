/*
 * Supplies StoreLocationViewModel and ViewModelFactory as their lifecycle supertypes and builds a
 * GetRegionsInteractor from a CatalogRepository; no method depends on another.
 */
package com.dralelix.app.seller.listingmanagement.di

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dralelix.app.module.biz.interactors.region.GetRegionsInteractor
import com.dralelix.app.module.biz.repository.CatalogRepository
import com.dralelix.app.seller.listingmanagement.factory.ViewModelFactory
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.StoreLocationViewModel
import com.dralelix.framework.core.base2.SessionBase

/**
 * Store Location feature module.
 */
class StoreLocationModule : SessionBase() {

    fun bindViewModel(viewModel: StoreLocationViewModel): ViewModel = viewModel

    fun bindFactory(factory: ViewModelFactory): ViewModelProvider.Factory = factory

    /**
     * Creates a new GetRegionsInteractor per call. This is a different type from the
     * GetRegionInteractor that ShippingModule builds from the same repository type.
     */
    fun provideStoreLocationUseCase(repository: CatalogRepository): GetRegionsInteractor {
        return GetRegionsInteractor(repository)
    }
}

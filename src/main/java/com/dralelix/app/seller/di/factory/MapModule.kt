/*
 * Supplies map objects: MapViewModel and ViewModelFactory, each returned unchanged under its base
 * type, and a GetAddressByLatLng built over the given InvoiceRepository.
 */
package com.dralelix.app.seller.di.factory

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dralelix.app.module.biz.geocode.GetAddressByLatLng
import com.dralelix.app.module.biz.repository.InvoiceRepository
import com.dralelix.app.seller.presentation.viewmodel.MapViewModel
import com.dralelix.framework.core.base2.SessionBase
import com.dralelix.framework.core.factory.ViewModelFactory

class MapModule : SessionBase() {

    fun provideMapViewModel(viewModel: MapViewModel): ViewModel = viewModel

    fun provideViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory = factory

    fun provideMapUseCase(repository: InvoiceRepository): GetAddressByLatLng = GetAddressByLatLng(repository)
}

/*
 * Supplies the pickup driver screen's view model as a ViewModel, this package's ViewModelFactory
 * as ViewModelProvider.Factory, and a GetOrderSummary built around the DocumentRepository passed
 * in.
 */
package com.dralelix.app.seller.ordermanagement.factory

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dralelix.app.module.biz.interactors.upload.GetOrderSummary
import com.dralelix.app.module.biz.repository.DocumentRepository
import com.dralelix.app.seller.ordermanagement.data.ViewModelFactory
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.PickupDriverViewModel
import com.dralelix.framework.core.base2.SessionBase

class PickupDriverModule : SessionBase() {

    fun provideViewModel(viewModel: PickupDriverViewModel): ViewModel {
        return viewModel
    }

    fun provideViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory {
        return factory
    }

    /**
     * A new GetOrderSummary is created on every call; nothing is cached.
     */
    fun providePickupDriverUseCase(repository: DocumentRepository): GetOrderSummary {
        return GetOrderSummary(repository)
    }

}

package com.dralelix.app.seller.ordermanagement.factory

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dralelix.app.module.biz.interactors.upload.SubmitShipmentInvoice
import com.dralelix.app.module.biz.repository.DocumentRepository
import com.dralelix.app.seller.ordermanagement.data.ViewModelFactory
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.LogisticServiceViewModel
import com.dralelix.framework.core.base2.SessionBase

/**
 * Supplies the logistic service screen's view model as a ViewModel, this package's
 * ViewModelFactory as ViewModelProvider.Factory, and a SubmitShipmentInvoice built around the
 * DocumentRepository passed in.
 */
class LogisticServiceModule : SessionBase() {

    fun provideViewModel(viewModel: LogisticServiceViewModel): ViewModel {
        return viewModel
    }

    fun provideViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory {
        return factory
    }

    /**
     * A new SubmitShipmentInvoice is created on every call; nothing is cached.
     */
    fun provideServiceUseCase(repository: DocumentRepository): SubmitShipmentInvoice {
        return SubmitShipmentInvoice(repository)
    }

}

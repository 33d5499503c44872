/*
 * Supplies the parts of the consign digital product screen: its view model typed as ViewModel,
 * this package's ViewModelFactory typed as ViewModelProvider.Factory, and two upload use cases.
 * Both use cases wrap the DocumentRepository passed in.
 */
package com.dralelix.app.seller.ordermanagement.factory

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dralelix.app.module.biz.interactors.upload.SubmitDigitalEvidence
import com.dralelix.app.module.biz.interactors.upload.UploadOrderImageInteractor
import com.dralelix.app.module.biz.repository.DocumentRepository
import com.dralelix.app.seller.ordermanagement.data.ViewModelFactory
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.ConsignDigitalProductViewModel
import com.dralelix.framework.core.base2.SessionBase

class ConsignDigitalProductModule : SessionBase() {

    /**
     * Returns the same instance, only widened to ViewModel.
     */
    fun provideViewModel(viewModel: ConsignDigitalProductViewModel): ViewModel {
        return viewModel
    }

    fun provideViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory {
        return factory
    }

    /**
     * Creates a new use case on each call; nothing is cached.
     */
    fun provideConsignDigitalProductUseCase(repository: DocumentRepository): SubmitDigitalEvidence {
        return SubmitDigitalEvidence(repository)
    }

    /**
     * Shares the repository type with the evidence use case above.
     */
    fun provideUploadImageUseCase(repository: DocumentRepository): UploadOrderImageInteractor {
        return UploadOrderImageInteractor(repository)
    }

}

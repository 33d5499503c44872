/*
 * Supplies the extend time screen's view model as a ViewModel, this package's ViewModelFactory as
 * ViewModelProvider.Factory, and a ScheduleOrderDelivery built around the DocumentRepository
 * passed in.
 */
package com.dralelix.app.seller.ordermanagement.factory

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dralelix.app.module.biz.interactors.upload.ScheduleOrderDelivery
import com.dralelix.app.module.biz.repository.DocumentRepository
import com.dralelix.app.seller.ordermanagement.data.ViewModelFactory
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.ExtendTimeViewModel
import com.dralelix.framework.core.base2.SessionBase

class ExtendTimeModule : SessionBase() {

    fun provideViewModel(viewModel: ExtendTimeViewModel): ViewModel {
        return viewModel
    }

    fun provideViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory {
        return factory
    }

    /**
     * A new ScheduleOrderDelivery is created on every call; nothing is cached.
     */
    fun provideExtendTimeUseCase(repository: DocumentRepository): ScheduleOrderDelivery {
        return ScheduleOrderDelivery(repository)
    }
}

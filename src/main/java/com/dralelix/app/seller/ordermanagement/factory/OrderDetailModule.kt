/*
 * Supplies the order detail screen's view model as a ViewModel, this package's ViewModelFactory as
 * ViewModelProvider.Factory, and a GetOrderDetail built around the DocumentRepository passed in.
 */
package com.dralelix.app.seller.ordermanagement.factory

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dralelix.app.module.biz.interactors.upload.GetOrderDetail
import com.dralelix.app.module.biz.repository.DocumentRepository
import com.dralelix.app.seller.ordermanagement.data.ViewModelFactory
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderDetailViewModel
import com.dralelix.framework.core.base2.SessionBase

class OrderDetailModule : SessionBase() {

    fun provideViewModel(viewModel: OrderDetailViewModel): ViewModel {
        return viewModel
    }

    fun provideViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory {
        return factory
    }

    /**
     * A new GetOrderDetail is created on every call; nothing is cached.
     */
    fun provideOrderDetailUseCase(repository: DocumentRepository): GetOrderDetail {
        return GetOrderDetail(repository)
    }

}

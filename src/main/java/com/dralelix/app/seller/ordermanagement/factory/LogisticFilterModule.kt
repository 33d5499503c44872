/*
 * Supplies the logistic filter screen's view model as a ViewModel, a ViewModelFactory as
 * ViewModelProvider.Factory, and two logistic use cases. Both use cases wrap the
 * WishlistRepository passed in, not a DocumentRepository.
 */
package com.dralelix.app.seller.ordermanagement.factory

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dralelix.app.module.biz.logistic.GetLogisticBySearch
import com.dralelix.app.module.biz.logistic.GetLogisticFromServerInteractor
import com.dralelix.app.module.biz.repository.WishlistRepository
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.LogisticFilterViewModel
import com.dralelix.framework.core.base2.SessionBase
import com.dralelix.framework.core.factory.ViewModelFactory

class LogisticFilterModule : SessionBase() {

    fun provideViewModel(viewModel: LogisticFilterViewModel): ViewModel {
        return viewModel
    }

    /**
     * This ViewModelFactory is the framework core one, not the class in this feature's data
     * package.
     */
    fun provideViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory {
        return factory
    }

    /**
     * Each call builds a fresh use case.
     */
    fun provideFilterUseCase(repository: WishlistRepository): GetLogisticBySearch {
        return GetLogisticBySearch(repository)
    }

    fun provideLogisticFromServerUseCase(repository: WishlistRepository): GetLogisticFromServerInteractor {
        return GetLogisticFromServerInteractor(repository)
    }

}

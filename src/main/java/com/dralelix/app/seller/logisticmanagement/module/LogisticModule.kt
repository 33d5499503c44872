/*
 * Dagger module for the logistic screens. It wraps WishlistRepository in the two logistic
 * interactors and exposes the list view model and the factory under their framework types. No
 * provider here is scoped, so each request builds a new object.
 */
package com.dralelix.app.seller.logisticmanagement.module

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dralelix.app.module.biz.logistic.GetLogisticByConfirm
import com.dralelix.app.module.biz.logistic.GetLogisticProviderInteractor
import com.dralelix.app.module.biz.repository.WishlistRepository
import com.dralelix.app.seller.logisticmanagement.factory.LogisticViewModelFactory
import com.dralelix.app.seller.logisticmanagement.presentation.viewmodel.LogisticListViewModel
import dagger.Module
import dagger.Provides

/**
 * Provides the logistic provider interactors, the list view model and its factory.
 */
@Module
class LogisticModule {

    @Provides
    fun provideRepository(repository: WishlistRepository): GetLogisticProviderInteractor =
            GetLogisticProviderInteractor(repository)

    @Provides
    fun provideUseCase(repository: WishlistRepository): GetLogisticByConfirm =
            GetLogisticByConfirm(repository)

    /**
     * Consumers that ask this graph for a plain ViewModel receive the injected
     * LogisticListViewModel.
     */
    @Provides
    fun provideViewModel(viewModel: LogisticListViewModel): ViewModel = viewModel

    /**
     * Anything asking this graph for a ViewModelProvider.Factory receives
     * LogisticViewModelFactory.
     */
    @Provides
    fun provideFactory(factory: LogisticViewModelFactory): ViewModelProvider.Factory = factory
}

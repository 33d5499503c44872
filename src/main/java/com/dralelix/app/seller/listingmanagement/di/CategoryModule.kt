/*
 * Supplies CategoryViewModel and ViewModelFactory as their lifecycle supertypes and builds a
 * GetCategoryItemsInteractor from a ReportRepository; the methods are independent of one another
 * and keep no state.
 */
package com.dralelix.app.seller.listingmanagement.di

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dralelix.app.module.biz.interactors.catalog.GetCategoryItemsInteractor
import com.dralelix.app.module.biz.repository.ReportRepository
import com.dralelix.app.seller.listingmanagement.factory.ViewModelFactory
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.CategoryViewModel
import com.dralelix.framework.core.base2.SessionBase

/**
 * Category selection module.
 *
 * Provides CategoryViewModel and its use case dependencies.
 */
class CategoryModule : SessionBase() {

    fun bindViewModel(viewModel: CategoryViewModel): ViewModel = viewModel

    fun bindFactory(factory: ViewModelFactory): ViewModelProvider.Factory = factory

    /**
     * A new interactor is made on every call, each one built over the repository instance it is
     * given.
     */
    fun provideCategoryUseCase(repository: ReportRepository): GetCategoryItemsInteractor {
        return GetCategoryItemsInteractor(repository)
    }
}

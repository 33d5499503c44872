/*
 * Hands out the objects behind AddProductViewModel. Two methods return the view model and factory
 * they receive, typed as their lifecycle supertypes. Six methods each wrap the given
 * ReportRepository in a new catalog interactor. No method calls another or keeps a result, so they
 * can run in any order, and the class adds no fields to what SessionBase holds.
 */
package com.dralelix.app.seller.listingmanagement.di

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dralelix.app.module.biz.interactors.catalog.GetCategoryItemCountInteractor
import com.dralelix.app.module.biz.interactors.catalog.GetCategoryItemInteractor
import com.dralelix.app.module.biz.interactors.catalog.GetImageInteractor
import com.dralelix.app.module.biz.interactors.catalog.GetItemInteractor
import com.dralelix.app.module.biz.interactors.catalog.GetPictureInteractor
import com.dralelix.app.module.biz.interactors.catalog.GetProductDetailInteractor
import com.dralelix.app.module.biz.repository.ReportRepository
import com.dralelix.app.seller.listingmanagement.factory.ViewModelFactory
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.AddProductViewModel
import com.dralelix.framework.core.base2.SessionBase

/**
 * Add Product feature module.
 *
 * Provides AddProductViewModel and its use case dependencies.
 */
class AddProductModule : SessionBase() {

    /**
     * Returns the same instance, only widened to ViewModel; nothing is built here.
     */
    fun bindViewModel(viewModel: AddProductViewModel): ViewModel = viewModel

    fun bindFactory(factory: ViewModelFactory): ViewModelProvider.Factory = factory

    /**
     * Each call constructs a fresh GetItemInteractor, so two calls yield two separate objects over
     * the one repository passed in.
     */
    fun provideAddProductUseCase(repository: ReportRepository): GetItemInteractor {
        return GetItemInteractor(repository)
    }

    fun provideSaveDraftUseCase(repository: ReportRepository): GetImageInteractor {
        return GetImageInteractor(repository)
    }

    fun provideValidateProductUseCase(repository: ReportRepository): GetPictureInteractor {
        return GetPictureInteractor(repository)
    }

    fun provideUploadImageUseCase(repository: ReportRepository): GetCategoryItemInteractor {
        return GetCategoryItemInteractor(repository)
    }

    fun provideCategoryLookupUseCase(repository: ReportRepository): GetCategoryItemCountInteractor {
        return GetCategoryItemCountInteractor(repository)
    }

    fun provideProductSaveUseCase(repository: ReportRepository): GetProductDetailInteractor {
        return GetProductDetailInteractor(repository)
    }
}

/*
 * Supplies SearchProductViewModel and ViewModelFactory as their lifecycle supertypes and builds
 * three item use cases from an OrderRepository. One of them, ItemPaginationUseCase, is built by no
 * other module here. The methods are independent and keep nothing between calls.
 */
package com.dralelix.app.seller.listingmanagement.di

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dralelix.app.module.biz.item.ItemDetailUseCase
import com.dralelix.app.module.biz.item.ItemPaginationUseCase
import com.dralelix.app.module.biz.item.ItemSummaryUseCase
import com.dralelix.app.module.biz.repository.OrderRepository
import com.dralelix.app.seller.listingmanagement.factory.ViewModelFactory
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.SearchProductViewModel
import com.dralelix.framework.core.base2.SessionBase

/**
 * Search Product feature module.
 *
 * Provides SearchProductViewModel and its use case dependencies.
 */
class SearchProductModule : SessionBase() {

    fun bindViewModel(viewModel: SearchProductViewModel): ViewModel = viewModel

    fun bindFactory(factory: ViewModelFactory): ViewModelProvider.Factory = factory

    /**
     * Builds a new ItemDetailUseCase on each call from the repository passed in.
     */
    fun provideSearchProductUseCase(repository: OrderRepository): ItemDetailUseCase {
        return ItemDetailUseCase(repository)
    }

    fun provideSearchItemUseCase(repository: OrderRepository): ItemSummaryUseCase {
        return ItemSummaryUseCase(repository)
    }

    /**
     * Each call constructs a fresh ItemPaginationUseCase around the repository it is given.
     */
    fun provideSearchFilterUseCase(repository: OrderRepository): ItemPaginationUseCase {
        return ItemPaginationUseCase(repository)
    }
}

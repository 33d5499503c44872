/*
 * Supplies ProductListViewModel and ViewModelFactory under their lifecycle supertypes and builds
 * three use cases over an OrderRepository. These are the same three types that
 * ListingManagementOnSalesModule builds, reached here through differently named methods. Nothing
 * is stored between calls.
 */
package com.dralelix.app.seller.listingmanagement.di

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dralelix.app.module.biz.item.ItemDetailUseCase
import com.dralelix.app.module.biz.item.ItemSearchUseCase
import com.dralelix.app.module.biz.item.ItemSummaryUseCase
import com.dralelix.app.module.biz.repository.OrderRepository
import com.dralelix.app.seller.listingmanagement.factory.ViewModelFactory
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ProductListViewModel
import com.dralelix.framework.core.base2.SessionBase

/**
 * Product List feature module.
 *
 * Provides ProductListViewModel and its use case dependencies.
 */
class ProductListModule : SessionBase() {

    fun bindViewModel(viewModel: ProductListViewModel): ViewModel = viewModel

    fun bindFactory(factory: ViewModelFactory): ViewModelProvider.Factory = factory

    /**
     * Builds an ItemDetailUseCase on OrderRepository.
     */
    fun provideOffShelfUseCase(repository: OrderRepository): ItemDetailUseCase {
        // A new instance per call; the argument is handed straight to the constructor.
        return ItemDetailUseCase(repository)
    }

    /**
     * Constructs a fresh ItemSummaryUseCase from the given repository on each call.
     */
    fun provideOnShelfUseCase(repository: OrderRepository): ItemSummaryUseCase {
        return ItemSummaryUseCase(repository)
    }

    fun provideProductListUseCase(repository: OrderRepository): ItemSearchUseCase {
        return ItemSearchUseCase(repository)
    }
}

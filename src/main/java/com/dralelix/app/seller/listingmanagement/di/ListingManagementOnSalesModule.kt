/*
 * Supplies ListingManagementOnSalesViewModel and ViewModelFactory as their lifecycle supertypes
 * and builds three item use cases from an OrderRepository: ItemDetailUseCase, ItemSummaryUseCase
 * and ItemSearchUseCase. The methods share no state and none calls another, so their order does
 * not matter.
 */
package com.dralelix.app.seller.listingmanagement.di

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dralelix.app.module.biz.item.ItemDetailUseCase
import com.dralelix.app.module.biz.item.ItemSearchUseCase
import com.dralelix.app.module.biz.item.ItemSummaryUseCase
import com.dralelix.app.module.biz.repository.OrderRepository
import com.dralelix.app.seller.listingmanagement.factory.ViewModelFactory
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ListingManagementOnSalesViewModel
import com.dralelix.framework.core.base2.SessionBase

/**
 * ListingManagementOnSales feature module.
 */
class ListingManagementOnSalesModule : SessionBase() {

    fun bindViewModel(viewModel: ListingManagementOnSalesViewModel): ViewModel = viewModel

    fun bindFactory(factory: ViewModelFactory): ViewModelProvider.Factory = factory

    /**
     * Each call returns a new ItemDetailUseCase; repeated calls with one repository give separate
     * objects over that same repository.
     */
    fun provideOnSalesProductUseCase(repository: OrderRepository): ItemDetailUseCase {
        return ItemDetailUseCase(repository)
    }

    fun provideOnSalesSearchUseCase(repository: OrderRepository): ItemSummaryUseCase {
        return ItemSummaryUseCase(repository)
    }

    fun provideOnSalesDeleteUseCase(repository: OrderRepository): ItemSearchUseCase {
        return ItemSearchUseCase(repository)
    }
}

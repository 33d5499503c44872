/*
 * Supplies DeleteProductViewModel and ViewModelFactory under their lifecycle supertypes and builds
 * two item use cases, ItemBatchUseCase and ItemSearchUseCase, each from an OrderRepository; none
 * of the methods depends on another's output.
 */
package com.dralelix.app.seller.listingmanagement.di

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dralelix.app.module.biz.item.ItemBatchUseCase
import com.dralelix.app.module.biz.item.ItemSearchUseCase
import com.dralelix.app.module.biz.repository.OrderRepository
import com.dralelix.app.seller.listingmanagement.factory.ViewModelFactory
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.DeleteProductViewModel
import com.dralelix.framework.core.base2.SessionBase

/**
 * Delete Product feature module.
 */
class DeleteProductModule : SessionBase() {

    fun bindViewModel(viewModel: DeleteProductViewModel): ViewModel = viewModel

    fun bindFactory(factory: ViewModelFactory): ViewModelProvider.Factory = factory

    /**
     * Every call constructs a new ItemBatchUseCase around the repository it receives.
     */
    fun provideDeleteProductUseCase(repository: OrderRepository): ItemBatchUseCase {
        return ItemBatchUseCase(repository)
    }

    fun provideDeleteListingUseCase(repository: OrderRepository): ItemSearchUseCase {
        return ItemSearchUseCase(repository)
    }
}

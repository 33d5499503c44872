/*
 * Only passes through ProductSpesificationViewModel as a ViewModel and ViewModelFactory as a
 * ViewModelProvider.Factory; no use cases or repositories are involved.
 */
package com.dralelix.app.seller.listingmanagement.di

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dralelix.app.seller.listingmanagement.factory.ViewModelFactory
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ProductSpesificationViewModel
import com.dralelix.framework.core.base2.SessionBase

/**
 * Product Specification feature module.
 */
class ProductSpecificationModule : SessionBase() {

    /**
     * Returns its argument unchanged, typed as ViewModel.
     */
    fun bindViewModel(viewModel: ProductSpesificationViewModel): ViewModel = viewModel

    fun bindFactory(factory: ViewModelFactory): ViewModelProvider.Factory = factory
}

/*
 * Passes through ViewModelFactory and two view models, ProductVariantViewModel and
 * ProductVariantSettingViewModel, each widened to its lifecycle supertype; no use cases are built.
 */
package com.dralelix.app.seller.listingmanagement.di

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dralelix.app.seller.listingmanagement.factory.ViewModelFactory
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ProductVariantSettingViewModel
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ProductVariantViewModel
import com.dralelix.framework.core.base2.SessionBase

/**
 * Product Variant feature module.
 *
 * Provides ProductVariantViewModel and ProductVariantSettingViewModel.
 */
class ProductVariantModule : SessionBase() {

    fun bindFactory(factory: ViewModelFactory): ViewModelProvider.Factory = factory

    /**
     * Both bind methods return ViewModel, so callers tell the two apart only by which method they
     * call, not by return type.
     */
    fun bindVariantViewModel(viewModel: ProductVariantViewModel): ViewModel = viewModel

    fun bindVariantSettingViewModel(viewModel: ProductVariantSettingViewModel): ViewModel = viewModel
}

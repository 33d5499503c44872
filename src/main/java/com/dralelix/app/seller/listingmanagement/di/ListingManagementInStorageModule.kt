/*
 * Passes through ListingManagementInStorageViewModel and ViewModelFactory as their lifecycle
 * supertypes, with no use cases built here.
 */
package com.dralelix.app.seller.listingmanagement.di

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dralelix.app.seller.listingmanagement.factory.ViewModelFactory
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ListingManagementInStorageViewModel
import com.dralelix.framework.core.base2.SessionBase

/**
 * Takes no repository: both methods simply return their argument widened to the supertype.
 */
class ListingManagementInStorageModule : SessionBase() {

    // Menghubungkan ViewModel ini
    fun bindViewModel(viewModel: ListingManagementInStorageViewModel): ViewModel = viewModel

    // Menyediakan factory
    fun bindFactory(factory: ViewModelFactory): ViewModelProvider.Factory = factory
}

/*
 * Only passes through SearchItemViewModel as a ViewModel and ViewModelFactory as a
 * ViewModelProvider.Factory, with no use cases and no fields of its own.
 */
package com.dralelix.app.seller.listingmanagement.di

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dralelix.app.seller.listingmanagement.factory.ViewModelFactory
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.SearchItemViewModel
import com.dralelix.framework.core.base2.SessionBase

/**
 * Search Item feature module.
 */
class SearchItemModule : SessionBase() {

    fun bindViewModel(viewModel: SearchItemViewModel): ViewModel = viewModel

    fun bindFactory(factory: ViewModelFactory): ViewModelProvider.Factory = factory
}

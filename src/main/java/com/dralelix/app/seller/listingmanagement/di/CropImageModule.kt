/*
 * Only passes through CropImageViewModel as a ViewModel and ViewModelFactory as a
 * ViewModelProvider.Factory; it builds no use cases and declares no fields of its own.
 */
package com.dralelix.app.seller.listingmanagement.di

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dralelix.app.seller.listingmanagement.factory.ViewModelFactory
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.CropImageViewModel
import com.dralelix.framework.core.base2.SessionBase

/**
 * Crop Image feature module.
 */
class CropImageModule : SessionBase() {

    fun bindViewModel(viewModel: CropImageViewModel): ViewModel = viewModel

    fun bindFactory(factory: ViewModelFactory): ViewModelProvider.Factory = factory
}

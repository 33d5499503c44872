/*
 * Supplies the crop image screen's view model typed as ViewModel and a ViewModelFactory typed as
 * ViewModelProvider.Factory; both methods return their argument unchanged.
 */
package com.dralelix.app.seller.ordermanagement.factory

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dralelix.app.seller.ordermanagement.data.ViewModelFactory
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.CropImageViewModel
import com.dralelix.framework.core.base2.SessionBase

class CropImageModule : SessionBase() {

    fun provideViewModel(viewModel: CropImageViewModel): ViewModel {
        return viewModel
    }

    fun provideViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory {
        return factory
    }
}

/*
 * Dagger module with only the two lifecycle bindings: CropImageViewModel exposed as ViewModel and
 * ViewModelFactory as ViewModelProvider.Factory. No interactor or repository is provided here.
 */
package com.dralelix.app.seller.member.di

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dralelix.app.seller.member.factory.ViewModelFactory
import com.dralelix.app.seller.member.presentation.viewmodel.CropImageViewModel
import com.dralelix.framework.core.base2.SessionBase
import dagger.Module
import dagger.Provides

@Module
class CropImageModule : SessionBase() {

    @Provides
    fun provideViewModel(viewModel: CropImageViewModel): ViewModel {
        return (viewModel as ViewModel)
    }

    /**
     * Both objects come from the graph; the casts only widen their type.
     */
    @Provides
    fun provideViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory {
        return (factory as ViewModelProvider.Factory)
    }
}

/*
 * Supplies only the WebviewViewModel and a ViewModelFactory, each returned unchanged under its
 * base type. No use case is provided.
 */
package com.dralelix.app.seller.di.factory

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dralelix.app.seller.presentation.viewmodel.WebviewViewModel
import com.dralelix.framework.core.base2.SessionBase
import com.dralelix.framework.core.factory.ViewModelFactory

class WebviewModule : SessionBase(){

    fun provideWebviewViewModel(viewModel: WebviewViewModel): ViewModel = viewModel

    fun provideViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory = factory

}

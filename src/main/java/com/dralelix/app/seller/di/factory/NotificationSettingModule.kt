package com.dralelix.app.seller.di.factory

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dralelix.app.module.biz.notification.GetNotificationSettingInteractor
import com.dralelix.app.module.biz.notification.UpdateNotificationSettingInteractor
import com.dralelix.app.module.biz.repository.LoanRepository
import com.dralelix.app.seller.member.factory.ViewModelFactory
import com.dralelix.app.seller.presentation.viewmodel.NotificationSettingViewModel
import com.dralelix.framework.core.base2.SessionBase

/**
 * Supplies notification-setting objects: the view model and factory, each returned unchanged under
 * its base type, plus a read interactor and an update interactor, both built over the given
 * LoanRepository.
 */
class NotificationSettingModule : SessionBase() {

    fun provideNotificationSettingViewModel(viewModel: NotificationSettingViewModel): ViewModel = viewModel

    /**
     * This ViewModelFactory comes from seller.member.factory, unlike MapModule and the other
     * sibling modules, which take the framework core one.
     */
    fun provideViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory = factory

    fun provideNotificationSettingUseCase(repository: LoanRepository): GetNotificationSettingInteractor = GetNotificationSettingInteractor(repository)

    fun provideNotificationSettingSaveUseCase(repository: LoanRepository): UpdateNotificationSettingInteractor = UpdateNotificationSettingInteractor(repository)
}

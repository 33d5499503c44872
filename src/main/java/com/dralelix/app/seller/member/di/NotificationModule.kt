/*
 * Dagger module for the notification list and detail view models and the three notification
 * interactors. Both view models are returned under the same ViewModel type, and the factory is
 * returned under ViewModelProvider.Factory. Every interactor is built from LoanRepository, and
 * with no scope annotation a fresh instance is made per injection.
 */
package com.dralelix.app.seller.member.di

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dralelix.app.module.biz.notification.GetNotificationInteractor
import com.dralelix.app.module.biz.notification.GetNotificationUnreadCountInteractor
import com.dralelix.app.module.biz.notification.GetNotificationsInteractor
import com.dralelix.app.module.biz.repository.LoanRepository
import com.dralelix.app.seller.member.factory.ViewModelFactory
import com.dralelix.app.seller.member.presentation.viewmodel.NotificationDetailViewModel
import com.dralelix.app.seller.member.presentation.viewmodel.NotificationListViewModel
import com.dralelix.framework.core.base2.SessionBase
import dagger.Module
import dagger.Provides

@Module
class NotificationModule : SessionBase() {

    @Provides
    fun provideNotificationListViewModel(viewModel: NotificationListViewModel): ViewModel {
        return (viewModel as ViewModel)
    }

    /**
     * Same return type as the provider above; the parameter type alone decides which view model
     * this method receives.
     */
    @Provides
    fun provideNotificationDetailViewModel(viewModel: NotificationDetailViewModel): ViewModel{
        return (viewModel as ViewModel)
    }

    @Provides
    fun provideViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory {
        return (factory as ViewModelProvider.Factory)
    }

    @Provides
    fun provideNotificationListUseCase(repository: LoanRepository): GetNotificationsInteractor {
        return GetNotificationsInteractor(repository)
    }

    @Provides
    fun provideNotificationDetailUseCase(repository: LoanRepository) : GetNotificationInteractor {
        return GetNotificationInteractor(repository)
    }

    /**
     * The unread count uses the same LoanRepository type as the list and detail lookups.
     */
    @Provides
    fun provideNotificationUnreadCountUseCase(repository: LoanRepository) : GetNotificationUnreadCountInteractor {
        return GetNotificationUnreadCountInteractor(repository)
    }

}

/*
 * Supplies the Dagger bindings for the feedback screens. Each of the three view models goes into a
 * map keyed by its class. ViewModelFactory reads that map and is exposed as the
 * ViewModelProvider.Factory. Three use cases are built, each over the same repository type.
 */
package com.dralelix.app.seller.feedback.di.module

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import com.dralelix.app.module.biz.feedback.FeedbackPageUseCase as FeedbackListUseCase
import com.dralelix.app.module.biz.feedback.FeedbackReplyUseCase as FeedbackTestimonialUseCase
import com.dralelix.app.module.biz.feedback.FeedbackDetailUseCase as FeedbackUseCase
import com.dralelix.app.module.biz.repository.TransactionRepository as FeedbackRepository
import com.dralelix.app.seller.feedback.factory.ViewModelFactory
import com.dralelix.app.seller.feedback.presentation.viewmodel.FeedbackDetailViewModel
import com.dralelix.app.seller.feedback.presentation.viewmodel.FeedbackListViewModel
import com.dralelix.app.seller.feedback.presentation.viewmodel.FeedbackTestimonialViewModel
import com.dralelix.framework.core.base2.SessionBase
import com.dralelix.framework.core.di.module.ViewModelKey

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class FeedbackModule : SessionBase() {
    /**
     * Putting the view model into the map under its class key is what lets ViewModelFactory find
     * it. A further screen's view model needs a matching method here.
     */
    @Provides
    @IntoMap
    @ViewModelKey(FeedbackListViewModel::class)
    fun provideFeedbackListViewModel(viewModel: FeedbackListViewModel): ViewModel {
        return viewModel
    }

    @Provides
    @IntoMap
    @ViewModelKey(FeedbackDetailViewModel::class)
    fun provideFeedbackDetailViewModel(viewModel: FeedbackDetailViewModel): ViewModel {
        return viewModel
    }

    @Provides
    @IntoMap
    @ViewModelKey(FeedbackTestimonialViewModel::class)
    fun provideFeedbackTestimonialViewModel(viewModel: FeedbackTestimonialViewModel): ViewModel {
        return viewModel
    }

    /**
     * Binds the map-backed factory to the framework interface, which is the type
     * FeedbackDetailActivity injects.
     */
    @Provides
    fun provideViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory {
        return factory
    }

    /**
     * The imports rename the types: FeedbackUseCase is FeedbackDetailUseCase, FeedbackListUseCase
     * is FeedbackPageUseCase, FeedbackTestimonialUseCase is FeedbackReplyUseCase, and
     * FeedbackRepository is TransactionRepository. These providers have no scope, so each
     * injection gets a new use case.
     */
    @Provides
    fun provideFeedbackUseCase(repository: FeedbackRepository): FeedbackUseCase {
        return FeedbackUseCase(repository)
    }

    @Provides
    fun provideFeedbackListUseCase(repository: FeedbackRepository): FeedbackListUseCase {
        return FeedbackListUseCase(repository)
    }

    @Provides
    fun provideFeedbackTestimonialUseCase(repository: FeedbackRepository): FeedbackTestimonialUseCase {
        return FeedbackTestimonialUseCase(repository)
    }

}

/*
 * Supplies the detail screen's entry for the view-model map. get runs provide and then
 * provideInstance, which pulls a FeedbackDetailViewModel from the inner provider and passes it to
 * proxyProvide. There the module's provideFeedbackDetailViewModel returns it typed as ViewModel.
 * Nothing is cached here: each get asks the inner provider and the module again, so
 * single-instance behaviour comes from the DoubleCheck wrapper the component puts around this
 * factory.
 */
package com.dralelix.app.seller.feedback.di.module;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.seller.feedback.presentation.viewmodel.FeedbackDetailViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideDetailViewModelFactory implements Factory<ViewModel> {
    private final FeedbackModule module;
    private final Provider<FeedbackDetailViewModel> viewModelProvider;

    public ProvideDetailViewModelFactory(final FeedbackModule module, final Provider<FeedbackDetailViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public ViewModel provide() {
        return provideInstance(this.module, this.viewModelProvider);
    }

    public static ViewModel provideInstance(final FeedbackModule feedbackModule, final Provider<FeedbackDetailViewModel> viewModelProvider) {
        return proxyProvide(feedbackModule, viewModelProvider.get());
    }

    public static ProvideDetailViewModelFactory create(final FeedbackModule feedbackModule, final Provider<FeedbackDetailViewModel> viewModelProvider) {
        return new ProvideDetailViewModelFactory(feedbackModule, viewModelProvider);
    }

    /**
     * A null from the module throws NullPointerException with this message instead of entering the
     * map.
     */
    public static ViewModel proxyProvide(final FeedbackModule feedbackModule, final FeedbackDetailViewModel feedbackDetailViewModel) {
        return Preconditions.checkNotNull(feedbackModule.provideFeedbackDetailViewModel(feedbackDetailViewModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ViewModel get() {
        return this.provide();
    }
}

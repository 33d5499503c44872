/*
 * Turns the list screen's FeedbackListViewModel into the ViewModel value stored under
 * FeedbackListViewModel.class in the component's map. get calls provide and then provideInstance,
 * which takes a view model from viewModelProvider (a FeedbackListViewModel_Factory in the
 * component). It passes that view model through the module's provideFeedbackListViewModel. Each
 * get asks again; the component's DoubleCheck wrapper makes the first result stick.
 */
package com.dralelix.app.seller.feedback.di.module;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.seller.feedback.presentation.viewmodel.FeedbackListViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideListViewModelFactory implements Factory<ViewModel> {
    private final FeedbackModule module;
    private final Provider<FeedbackListViewModel> viewModelProvider;

    public ProvideListViewModelFactory(final FeedbackModule module, final Provider<FeedbackListViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public ViewModel provide() {
        return provideInstance(this.module, this.viewModelProvider);
    }

    public static ViewModel provideInstance(final FeedbackModule feedbackModule, final Provider<FeedbackListViewModel> viewModelProvider) {
        return proxyProvide(feedbackModule, viewModelProvider.get());
    }

    public static ProvideListViewModelFactory create(final FeedbackModule feedbackModule, final Provider<FeedbackListViewModel> viewModelProvider) {
        return new ProvideListViewModelFactory(feedbackModule, viewModelProvider);
    }

    /**
     * A null from the module fails here with a NullPointerException rather than being stored as a
     * map value.
     */
    public static ViewModel proxyProvide(final FeedbackModule feedbackModule, final FeedbackListViewModel feedbackListViewModel) {
        return Preconditions.checkNotNull(feedbackModule.provideFeedbackListViewModel(feedbackListViewModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ViewModel get() {
        return this.provide();
    }
}

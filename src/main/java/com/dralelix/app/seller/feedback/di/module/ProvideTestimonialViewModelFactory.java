/*
 * Supplies the testimonial screen's ViewModel map entry by passing a FeedbackTestimonialViewModel
 * through the module's provideFeedbackTestimonialViewModel. The chain is get, provide,
 * provideInstance (which resolves the inner provider), then proxyProvide (which calls the module
 * and rejects null). In the component, the inner provider builds the view model from the reply use
 * case. Caching comes only from the DoubleCheck the component puts around this factory.
 */
package com.dralelix.app.seller.feedback.di.module;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.seller.feedback.presentation.viewmodel.FeedbackTestimonialViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideTestimonialViewModelFactory implements Factory<ViewModel> {
    private final FeedbackModule module;
    private final Provider<FeedbackTestimonialViewModel> viewModelProvider;

    public ProvideTestimonialViewModelFactory(final FeedbackModule module, final Provider<FeedbackTestimonialViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public ViewModel provide() {
        return provideInstance(this.module, this.viewModelProvider);
    }

    public static ViewModel provideInstance(final FeedbackModule feedbackModule, final Provider<FeedbackTestimonialViewModel> viewModelProvider) {
        return proxyProvide(feedbackModule, viewModelProvider.get());
    }

    public static ProvideTestimonialViewModelFactory create(final FeedbackModule feedbackModule, final Provider<FeedbackTestimonialViewModel> viewModelProvider) {
        return new ProvideTestimonialViewModelFactory(feedbackModule, viewModelProvider);
    }

    /**
     * Takes a ready view model, so it can be called without a provider. A null result throws
     * NullPointerException with this message.
     */
    public static ViewModel proxyProvide(final FeedbackModule feedbackModule, final FeedbackTestimonialViewModel feedbackTestimonialViewModel) {
        return Preconditions.checkNotNull(feedbackModule.provideFeedbackTestimonialViewModel(feedbackTestimonialViewModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ViewModel get() {
        return this.provide();
    }
}

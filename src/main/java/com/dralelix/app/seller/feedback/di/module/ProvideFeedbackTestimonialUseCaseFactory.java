/*
 * Builds the FeedbackReplyUseCase that the testimonial view model depends on. get goes through
 * provide and provideInstance, which fetches a TransactionRepository from apiClientProvider and
 * hands it to proxyProvide. There the module's provideFeedbackTestimonialUseCase makes the use
 * case. Each get repeats both the fetch and the module call; the component wraps this factory in
 * DoubleCheck to keep one use case.
 */
package com.dralelix.app.seller.feedback.di.module;

import com.dralelix.app.module.biz.feedback.FeedbackReplyUseCase;
import com.dralelix.app.module.biz.repository.TransactionRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideFeedbackTestimonialUseCaseFactory
        implements Factory<FeedbackReplyUseCase> {
    private final FeedbackModule module;
    private final Provider<TransactionRepository> apiClientProvider;

    public ProvideFeedbackTestimonialUseCaseFactory(final FeedbackModule module, final Provider<TransactionRepository> apiClientProvider) {
        this.module = module;
        this.apiClientProvider = apiClientProvider;
    }

    public FeedbackReplyUseCase provide() {
        return provideInstance(this.module, this.apiClientProvider);
    }

    public static FeedbackReplyUseCase provideInstance(final FeedbackModule feedbackModule, final Provider<TransactionRepository> apiClientProvider) {
        return proxyProvide(feedbackModule, apiClientProvider.get());
    }

    public static ProvideFeedbackTestimonialUseCaseFactory create(final FeedbackModule feedbackModule, final Provider<TransactionRepository> apiClientProvider) {
        return new ProvideFeedbackTestimonialUseCaseFactory(feedbackModule, apiClientProvider);
    }

    /**
     * Static, so a caller already holding a repository can skip the provider. A null result from
     * the module becomes a NullPointerException with this message.
     */
    public static FeedbackReplyUseCase proxyProvide(final FeedbackModule feedbackModule, final TransactionRepository transactionRepository) {
        return Preconditions.checkNotNull(feedbackModule.provideFeedbackTestimonialUseCase(transactionRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FeedbackReplyUseCase get() {
        return this.provide();
    }
}

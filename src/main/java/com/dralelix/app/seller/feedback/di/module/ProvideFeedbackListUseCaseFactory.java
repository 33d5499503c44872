/*
 * Supplies a FeedbackPageUseCase to dependency injection. It resolves a TransactionRepository from
 * its provider and passes it to FeedbackModule.provideFeedbackListUseCase. Nothing is cached here,
 * so each get() makes a fresh repository lookup and a fresh module call.
 */
package com.dralelix.app.seller.feedback.di.module;

import com.dralelix.app.module.biz.feedback.FeedbackPageUseCase;
import com.dralelix.app.module.biz.repository.TransactionRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideFeedbackListUseCaseFactory implements Factory<FeedbackPageUseCase> {
    private final FeedbackModule module;
    private final Provider<TransactionRepository> apiClientProvider;

    public ProvideFeedbackListUseCaseFactory(final FeedbackModule module, final Provider<TransactionRepository> apiClientProvider) {
        this.module = module;
        this.apiClientProvider = apiClientProvider;
    }

    /**
     * The one instance path: get() calls this, and it passes the stored module and provider to the
     * static provideInstance.
     */
    public FeedbackPageUseCase provide() {
        return provideInstance(this.module, this.apiClientProvider);
    }

    /**
     * Resolves the repository at call time, not when the factory is built, so the provider's own
     * scoping decides whether repositories are shared.
     */
    public static FeedbackPageUseCase provideInstance(final FeedbackModule feedbackModule, final Provider<TransactionRepository> apiClientProvider) {
        return proxyProvide(feedbackModule, apiClientProvider.get());
    }

    public static ProvideFeedbackListUseCaseFactory create(final FeedbackModule feedbackModule, final Provider<TransactionRepository> apiClientProvider) {
        return new ProvideFeedbackListUseCaseFactory(feedbackModule, apiClientProvider);
    }

    /**
     * checkNotNull throws a NullPointerException with this message if the module returns null, so
     * callers never receive a null use case.
     */
    public static FeedbackPageUseCase proxyProvide(final FeedbackModule feedbackModule, final TransactionRepository transactionRepository) {
        return Preconditions.checkNotNull(feedbackModule.provideFeedbackListUseCase(transactionRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FeedbackPageUseCase get() {
        return this.provide();
    }
}

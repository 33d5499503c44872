/*
 * The component passes its ServiceProvider as apiClientProvider, so the repository comes from the
 * base graph. get calls provide, which calls provideInstance, which resolves the repository and
 * hands it to proxyProvide. No result is kept here, so each get calls the module again; the
 * component wraps this factory in DoubleCheck so it keeps the first use case.
 */
package com.dralelix.app.seller.feedback.di.module;

import com.dralelix.app.module.biz.feedback.FeedbackDetailUseCase;
import com.dralelix.app.module.biz.repository.TransactionRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the FeedbackDetailUseCase from the repository. It goes through the module's
 * provideFeedbackUseCase method.
 */
public final class ProvideFeedbackUseCaseFactory implements Factory<FeedbackDetailUseCase> {
    private final FeedbackModule module;
    private final Provider<TransactionRepository> apiClientProvider;

    public ProvideFeedbackUseCaseFactory(final FeedbackModule module, final Provider<TransactionRepository> apiClientProvider) {
        this.module = module;
        this.apiClientProvider = apiClientProvider;
    }

    public FeedbackDetailUseCase provide() {
        return provideInstance(this.module, this.apiClientProvider);
    }

    public static FeedbackDetailUseCase provideInstance(final FeedbackModule feedbackModule, final Provider<TransactionRepository> apiClientProvider) {
        return proxyProvide(feedbackModule, apiClientProvider.get());
    }

    public static ProvideFeedbackUseCaseFactory create(final FeedbackModule feedbackModule, final Provider<TransactionRepository> apiClientProvider) {
        return new ProvideFeedbackUseCaseFactory(feedbackModule, apiClientProvider);
    }

    /**
     * Rejects a null use case from the module with a NullPointerException carrying this message,
     * so callers never receive null.
     */
    public static FeedbackDetailUseCase proxyProvide(final FeedbackModule feedbackModule, final TransactionRepository transactionRepository) {
        return Preconditions.checkNotNull(feedbackModule.provideFeedbackUseCase(transactionRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FeedbackDetailUseCase get() {
        return this.provide();
    }
}

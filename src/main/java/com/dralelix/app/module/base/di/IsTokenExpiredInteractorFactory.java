/*
 * Builds an IsTokenExpiredInteractor for injection by passing a SessionStateRepository to
 * UseCaseModule.provideRefundUseCase. The constructor only stores the module and the provider. The
 * repository is drawn from the provider on each get, then the module's result is checked for null
 * before it is returned.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.interactors.preferences.IsTokenExpiredInteractor;
import com.dralelix.app.module.biz.repository.SessionStateRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IsTokenExpiredInteractorFactory implements Factory<IsTokenExpiredInteractor> {
    private final UseCaseModule module;

    private final Provider<SessionStateRepository> provider;

    public IsTokenExpiredInteractorFactory(UseCaseModule module, Provider<SessionStateRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public IsTokenExpiredInteractor get() {
        return provide();
    }

    public IsTokenExpiredInteractor provide() {
        return provideFromProvider(module, provider);
    }

    public static IsTokenExpiredInteractor provideFromProvider(UseCaseModule module, Provider<SessionStateRepository> provider) {
        // The repository is resolved here on every call, so an exception from the provider
        // surfaces at this point, before the module method is reached.
        return provideChecked(module, provider.get());
    }

    public static IsTokenExpiredInteractorFactory create(UseCaseModule module, Provider<SessionStateRepository> provider) {
        return new IsTokenExpiredInteractorFactory(module, provider);
    }

    public static IsTokenExpiredInteractor provideChecked(UseCaseModule module, SessionStateRepository repository) {
        // A null from provideRefundUseCase ends in a NullPointerException carrying this message,
        // rather than a null interactor.
        return Preconditions.checkNotNull(module.provideRefundUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}

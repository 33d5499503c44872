/*
 * Builds a HasTokenInteractor for injection by calling UseCaseModule.provideWithdrawUseCase with a
 * SessionStateRepository. The repository is resolved lazily: provider.get() runs only inside
 * provideFromProvider when get is called, never in the constructor. A null interactor from the
 * module is rejected in provideChecked.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.interactors.preferences.HasTokenInteractor;
import com.dralelix.app.module.biz.repository.SessionStateRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HasTokenInteractorFactory implements Factory<HasTokenInteractor> {
    private final UseCaseModule module;

    /**
     * This is kept as a Provider rather than an instance, so the repository is looked up again on
     * every get. Whether that gives one shared object depends on how the provider is bound.
     */
    private final Provider<SessionStateRepository> provider;

    public HasTokenInteractorFactory(UseCaseModule module, Provider<SessionStateRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public HasTokenInteractor get() {
        return provide();
    }

    public HasTokenInteractor provide() {
        return provideFromProvider(module, provider);
    }

    public static HasTokenInteractor provideFromProvider(UseCaseModule module, Provider<SessionStateRepository> provider) {
        // The repository is fetched before the module method runs. If the provider throws,
        // provideWithdrawUseCase is never called.
        return provideChecked(module, provider.get());
    }

    public static HasTokenInteractorFactory create(UseCaseModule module, Provider<SessionStateRepository> provider) {
        return new HasTokenInteractorFactory(module, provider);
    }

    public static HasTokenInteractor provideChecked(UseCaseModule module, SessionStateRepository repository) {
        return Preconditions.checkNotNull(module.provideWithdrawUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}

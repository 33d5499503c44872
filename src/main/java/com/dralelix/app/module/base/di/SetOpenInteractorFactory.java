/*
 * Builds a SetOpenInteractor for injection by passing a SessionStateRepository to
 * UseCaseModule.provideDepositUseCase. The repository comes from the provider only when get is
 * called. The interactor returned by the module must be non-null, or provideChecked throws.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.interactors.preferences.SetOpenInteractor;
import com.dralelix.app.module.biz.repository.SessionStateRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetOpenInteractorFactory implements Factory<SetOpenInteractor> {
    private final UseCaseModule module;

    /**
     * Kept as a Provider so the repository lookup is deferred until get. Repeated calls ask it
     * again each time.
     */
    private final Provider<SessionStateRepository> provider;

    public SetOpenInteractorFactory(UseCaseModule module, Provider<SessionStateRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public SetOpenInteractor get() {
        return provide();
    }

    public SetOpenInteractor provide() {
        return provideFromProvider(module, provider);
    }

    public static SetOpenInteractor provideFromProvider(UseCaseModule module, Provider<SessionStateRepository> provider) {
        // Calling provider.get() here happens before provideDepositUseCase, so a failing lookup
        // means the module method is never called.
        return provideChecked(module, provider.get());
    }

    public static SetOpenInteractorFactory create(UseCaseModule module, Provider<SessionStateRepository> provider) {
        return new SetOpenInteractorFactory(module, provider);
    }

    public static SetOpenInteractor provideChecked(UseCaseModule module, SessionStateRepository repository) {
        // Throws NullPointerException with this message when provideDepositUseCase returns null.
        return Preconditions.checkNotNull(module.provideDepositUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}

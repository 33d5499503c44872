/*
 * Builds a SetTokenInteractor for injection from UseCaseModule.provideTransferUseCase, fed with a
 * SessionStateRepository drawn from the provider. get forwards to provide, then
 * provideFromProvider resolves the repository, and provideChecked invokes the module and rejects
 * null.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.interactors.preferences.SetTokenInteractor;
import com.dralelix.app.module.biz.repository.SessionStateRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetTokenInteractorFactory implements Factory<SetTokenInteractor> {
    private final UseCaseModule module;

    /**
     * This is looked up on every get rather than held as an instance. Any sharing of the
     * repository between interactors depends on the provider's binding.
     */
    private final Provider<SessionStateRepository> provider;

    public SetTokenInteractorFactory(UseCaseModule module, Provider<SessionStateRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public SetTokenInteractor get() {
        return provide();
    }

    public SetTokenInteractor provide() {
        return provideFromProvider(module, provider);
    }

    public static SetTokenInteractor provideFromProvider(UseCaseModule module, Provider<SessionStateRepository> provider) {
        // The repository is fetched per call, before the module method runs, so a provider failure
        // surfaces here.
        return provideChecked(module, provider.get());
    }

    public static SetTokenInteractorFactory create(UseCaseModule module, Provider<SessionStateRepository> provider) {
        return new SetTokenInteractorFactory(module, provider);
    }

    public static SetTokenInteractor provideChecked(UseCaseModule module, SessionStateRepository repository) {
        // A null from provideTransferUseCase raises NullPointerException with the given message
        // instead of reaching the caller.
        return Preconditions.checkNotNull(module.provideTransferUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}

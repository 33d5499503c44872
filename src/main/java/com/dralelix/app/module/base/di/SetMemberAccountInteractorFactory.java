/*
 * Builds a SetMemberAccountInteractor for injection from UseCaseModule.provideStatementUseCase,
 * which receives a SessionStateRepository. The constructor only stores the module and the
 * provider. On each get the repository is drawn from the provider, the module builds the
 * interactor, and provideChecked turns a null result into an exception.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.interactors.preferences.SetMemberAccountInteractor;
import com.dralelix.app.module.biz.repository.SessionStateRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetMemberAccountInteractorFactory implements Factory<SetMemberAccountInteractor> {
    private final UseCaseModule module;

    /**
     * This is queried on each get rather than at construction, so building the factory does not
     * require the repository.
     */
    private final Provider<SessionStateRepository> provider;

    public SetMemberAccountInteractorFactory(UseCaseModule module, Provider<SessionStateRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public SetMemberAccountInteractor get() {
        return provide();
    }

    public SetMemberAccountInteractor provide() {
        return provideFromProvider(module, provider);
    }

    public static SetMemberAccountInteractor provideFromProvider(UseCaseModule module, Provider<SessionStateRepository> provider) {
        // The repository is resolved on every call, before provideStatementUseCase runs. An
        // exception from the provider stops the call here.
        return provideChecked(module, provider.get());
    }

    public static SetMemberAccountInteractorFactory create(UseCaseModule module, Provider<SessionStateRepository> provider) {
        return new SetMemberAccountInteractorFactory(module, provider);
    }

    public static SetMemberAccountInteractor provideChecked(UseCaseModule module, SessionStateRepository repository) {
        // A null interactor from the module throws NullPointerException with the message below.
        return Preconditions.checkNotNull(module.provideStatementUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}

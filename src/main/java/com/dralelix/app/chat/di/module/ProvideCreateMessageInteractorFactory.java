/*
 * Builds a CreateMessageInteractor from the messaging repository through
 * ChatModule.provideCreateMessageInteractor. Both get and the instance provide route to the static
 * provide, which fetches the repository once per call and passes it to provideChecked. Each call
 * returns whatever the module produces, with no caching here; the component's DoubleCheck makes
 * the interactor once.
 */
package com.dralelix.app.chat.di.module;

import com.dralelix.app.module.biz.interactors.messaging.CreateMessageInteractor;
import com.dralelix.app.module.biz.repository.MessagingRepository;

import javax.inject.Provider;

public final class ProvideCreateMessageInteractorFactory implements dagger.internal.Factory<CreateMessageInteractor> {
    private final ChatModule module;

    private final Provider<MessagingRepository> repositoryProvider;

    public CreateMessageInteractor provide() {
        return provide(this.module, this.repositoryProvider);
    }

    @Override
    public CreateMessageInteractor get() {
        return provide();
    }

    public ProvideCreateMessageInteractorFactory(ChatModule module, Provider<MessagingRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static CreateMessageInteractor provide(ChatModule instance, Provider<MessagingRepository> repositoryProvider) {
        return provideChecked(instance, repositoryProvider.get());
    }

    public static ProvideCreateMessageInteractorFactory create(ChatModule module, Provider<MessagingRepository> repositoryProvider) {
        return new ProvideCreateMessageInteractorFactory(module, repositoryProvider);
    }

    /**
     * A null from the module method is turned into a NullPointerException with the given message
     * instead of being returned.
     */
    public static CreateMessageInteractor provideChecked(ChatModule instance, MessagingRepository repository) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideCreateMessageInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}

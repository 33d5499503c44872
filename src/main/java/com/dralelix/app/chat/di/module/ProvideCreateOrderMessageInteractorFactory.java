/*
 * Builds a CreateOrderMessageInteractor from the messaging repository through
 * ChatModule.provideCreateOrderMessageInteractor. Both get and the instance provide end in the
 * static provide, which reads the repository from the stored provider on each call and hands it to
 * provideChecked. Every call asks the module again; a single shared instance comes only from the
 * DoubleCheck the component wraps around this factory.
 */
package com.dralelix.app.chat.di.module;

import com.dralelix.app.module.biz.interactors.messaging.CreateOrderMessageInteractor;
import com.dralelix.app.module.biz.repository.MessagingRepository;

import javax.inject.Provider;

public final class ProvideCreateOrderMessageInteractorFactory implements dagger.internal.Factory<CreateOrderMessageInteractor> {
    private final ChatModule module;

    private final Provider<MessagingRepository> repositoryProvider;

    public CreateOrderMessageInteractor provide() {
        return provide(this.module, this.repositoryProvider);
    }

    @Override
    public CreateOrderMessageInteractor get() {
        return provide();
    }

    public ProvideCreateOrderMessageInteractorFactory(ChatModule module, Provider<MessagingRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static CreateOrderMessageInteractor provide(ChatModule instance, Provider<MessagingRepository> repositoryProvider) {
        return provideChecked(instance, repositoryProvider.get());
    }

    public static ProvideCreateOrderMessageInteractorFactory create(ChatModule module, Provider<MessagingRepository> repositoryProvider) {
        return new ProvideCreateOrderMessageInteractorFactory(module, repositoryProvider);
    }

    /**
     * If the module returns null, this throws NullPointerException with the given message.
     */
    public static CreateOrderMessageInteractor provideChecked(ChatModule instance, MessagingRepository repository) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideCreateOrderMessageInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}

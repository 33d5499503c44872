/*
 * Builds a SendMessageInteractor from the messaging repository through
 * ChatModule.provideSendMessageInteractor. Both get and the instance provide delegate to the
 * static provide, which reads the repository once per call and passes it to provideChecked. Every
 * call asks the module again; the DoubleCheck around this factory in the component makes one
 * shared interactor.
 */
package com.dralelix.app.chat.di.module;

import com.dralelix.app.module.biz.interactors.messaging.SendMessageInteractor;
import com.dralelix.app.module.biz.repository.MessagingRepository;

import javax.inject.Provider;

public final class ProvideSendMessageInteractorFactory implements dagger.internal.Factory<SendMessageInteractor> {
    private final ChatModule module;

    private final Provider<MessagingRepository> repositoryProvider;

    public SendMessageInteractor provide() {
        return provide(this.module, this.repositoryProvider);
    }

    @Override
    public SendMessageInteractor get() {
        return provide();
    }

    public ProvideSendMessageInteractorFactory(ChatModule module, Provider<MessagingRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static SendMessageInteractor provide(ChatModule instance, Provider<MessagingRepository> repositoryProvider) {
        return provideChecked(instance, repositoryProvider.get());
    }

    public static ProvideSendMessageInteractorFactory create(ChatModule module, Provider<MessagingRepository> repositoryProvider) {
        return new ProvideSendMessageInteractorFactory(module, repositoryProvider);
    }

    /**
     * A null from the module becomes a NullPointerException with the given message.
     */
    public static SendMessageInteractor provideChecked(ChatModule instance, MessagingRepository repository) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideSendMessageInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}

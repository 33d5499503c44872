/*
 * Builds a GetConversationMessagesInteractor from the messaging repository through
 * ChatModule.provideGetConversationMessagesInteractor. Both get and the instance provide lead to
 * the static provide, which reads the repository from the stored provider each time and passes it
 * to provideChecked. No result is kept here, so every get builds anew; the component's DoubleCheck
 * wrapper reduces that to one instance.
 */
package com.dralelix.app.chat.di.module;

import com.dralelix.app.module.biz.interactors.messaging.GetConversationMessagesInteractor;
import com.dralelix.app.module.biz.repository.MessagingRepository;

import javax.inject.Provider;

public final class ProvideGetConversationMessagesInteractorFactory implements dagger.internal.Factory<GetConversationMessagesInteractor> {
    private final ChatModule module;

    private final Provider<MessagingRepository> repositoryProvider;

    public GetConversationMessagesInteractor provide() {
        return provide(this.module, this.repositoryProvider);
    }

    @Override
    public GetConversationMessagesInteractor get() {
        return provide();
    }

    public ProvideGetConversationMessagesInteractorFactory(ChatModule module, Provider<MessagingRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetConversationMessagesInteractor provide(ChatModule instance, Provider<MessagingRepository> repositoryProvider) {
        return provideChecked(instance, repositoryProvider.get());
    }

    public static ProvideGetConversationMessagesInteractorFactory create(ChatModule module, Provider<MessagingRepository> repositoryProvider) {
        return new ProvideGetConversationMessagesInteractorFactory(module, repositoryProvider);
    }

    /**
     * If the module returns null, this throws NullPointerException with the given message.
     */
    public static GetConversationMessagesInteractor provideChecked(ChatModule instance, MessagingRepository repository) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideGetConversationMessagesInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}

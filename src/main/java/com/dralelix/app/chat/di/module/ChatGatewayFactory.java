package com.dralelix.app.chat.di.module;

import com.dralelix.app.module.biz.interactors.messaging.SearchMessagesInteractor;
import com.dralelix.app.module.biz.repository.MessagingRepository;

import javax.inject.Provider;

/**
 * Produces the search messages interactor from the messaging repository through the chat module.
 */
public final class ChatGatewayFactory implements dagger.internal.Factory<SearchMessagesInteractor> {
    private final ChatModule module;

    private final Provider<MessagingRepository> repositoryProvider;

    public SearchMessagesInteractor provide() {
        return provide(this.module, this.repositoryProvider);
    }

    @Override
    public SearchMessagesInteractor get() {
        // Asks the repository provider for its value on each call, so a new interactor comes back
        // each time unless wrapped.
        return provide();
    }

    public ChatGatewayFactory(ChatModule module, Provider<MessagingRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static SearchMessagesInteractor provide(ChatModule instance, Provider<MessagingRepository> repositoryProvider) {
        return provideGateway(instance, repositoryProvider.get());
    }

    public static ChatGatewayFactory create(ChatModule module, Provider<MessagingRepository> repositoryProvider) {
        return new ChatGatewayFactory(module, repositoryProvider);
    }

    /**
     * A null interactor from the module is rejected here with the given message rather than
     * returned.
     */
    public static SearchMessagesInteractor provideGateway(ChatModule instance, MessagingRepository gateway) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideSearchMessagesInteractor(gateway), "Cannot return null from a non-@Nullable @Provides method");
    }
}

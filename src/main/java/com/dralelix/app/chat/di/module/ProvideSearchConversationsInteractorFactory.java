/*
 * Builds a SearchConversationsInteractor from the messaging repository through
 * ChatModule.provideSearchConversationsInteractor. Both get and the instance provide go through
 * the static provide, which reads the repository once per call and passes it to provideChecked.
 * Nothing is cached in this class; in the component this factory sits inside a DoubleCheck that
 * feeds the search view model.
 */
package com.dralelix.app.chat.di.module;

import com.dralelix.app.module.biz.interactors.messaging.SearchConversationsInteractor;
import com.dralelix.app.module.biz.repository.MessagingRepository;

import javax.inject.Provider;

public final class ProvideSearchConversationsInteractorFactory implements dagger.internal.Factory<SearchConversationsInteractor> {
    private final ChatModule module;

    private final Provider<MessagingRepository> repositoryProvider;

    public SearchConversationsInteractor provide() {
        return provide(this.module, this.repositoryProvider);
    }

    @Override
    public SearchConversationsInteractor get() {
        return provide();
    }

    public ProvideSearchConversationsInteractorFactory(ChatModule module, Provider<MessagingRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static SearchConversationsInteractor provide(ChatModule instance, Provider<MessagingRepository> repositoryProvider) {
        return provideChecked(instance, repositoryProvider.get());
    }

    public static ProvideSearchConversationsInteractorFactory create(ChatModule module, Provider<MessagingRepository> repositoryProvider) {
        return new ProvideSearchConversationsInteractorFactory(module, repositoryProvider);
    }

    /**
     * A null from the module method becomes a NullPointerException with the given message.
     */
    public static SearchConversationsInteractor provideChecked(ChatModule instance, MessagingRepository repository) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideSearchConversationsInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}

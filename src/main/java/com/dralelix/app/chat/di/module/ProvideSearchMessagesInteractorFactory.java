/*
 * Builds a SearchMessagesInteractor from the messaging repository through
 * ChatModule.provideSearchMessagesInteractor. Both get and the instance provide call the static
 * provide, which fetches the repository on each call and passes it to provideChecked. No instance
 * is kept here; the component caches it with DoubleCheck and passes it to the chat list view
 * model.
 */
package com.dralelix.app.chat.di.module;

import com.dralelix.app.module.biz.interactors.messaging.SearchMessagesInteractor;
import com.dralelix.app.module.biz.repository.MessagingRepository;

import javax.inject.Provider;

public final class ProvideSearchMessagesInteractorFactory implements dagger.internal.Factory<SearchMessagesInteractor> {
    private final ChatModule module;

    private final Provider<MessagingRepository> repositoryProvider;

    public SearchMessagesInteractor provide() {
        return provide(this.module, this.repositoryProvider);
    }

    @Override
    public SearchMessagesInteractor get() {
        return provide();
    }

    public ProvideSearchMessagesInteractorFactory(ChatModule module, Provider<MessagingRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static SearchMessagesInteractor provide(ChatModule instance, Provider<MessagingRepository> repositoryProvider) {
        return provideChecked(instance, repositoryProvider.get());
    }

    public static ProvideSearchMessagesInteractorFactory create(ChatModule module, Provider<MessagingRepository> repositoryProvider) {
        return new ProvideSearchMessagesInteractorFactory(module, repositoryProvider);
    }

    /**
     * Throws NullPointerException with the given message if the module returns null.
     */
    public static SearchMessagesInteractor provideChecked(ChatModule instance, MessagingRepository repository) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideSearchMessagesInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}

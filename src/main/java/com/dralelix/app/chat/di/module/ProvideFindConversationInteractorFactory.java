/*
 * Builds a FindConversationInteractor from the messaging repository through
 * ChatModule.provideFindConversationInteractor. Both get and the instance provide reach the static
 * provide, which pulls the repository once per call and passes it to provideChecked. This class
 * keeps nothing between calls; the component wraps it in DoubleCheck, so the detail view model
 * receives one shared interactor.
 */
package com.dralelix.app.chat.di.module;

import com.dralelix.app.module.biz.interactors.messaging.FindConversationInteractor;
import com.dralelix.app.module.biz.repository.MessagingRepository;

import javax.inject.Provider;

public final class ProvideFindConversationInteractorFactory implements dagger.internal.Factory<FindConversationInteractor> {
    private final ChatModule module;

    private final Provider<MessagingRepository> repositoryProvider;

    public FindConversationInteractor provide() {
        return provide(this.module, this.repositoryProvider);
    }

    @Override
    public FindConversationInteractor get() {
        return provide();
    }

    public ProvideFindConversationInteractorFactory(ChatModule module, Provider<MessagingRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static FindConversationInteractor provide(ChatModule instance, Provider<MessagingRepository> repositoryProvider) {
        return provideChecked(instance, repositoryProvider.get());
    }

    public static ProvideFindConversationInteractorFactory create(ChatModule module, Provider<MessagingRepository> repositoryProvider) {
        return new ProvideFindConversationInteractorFactory(module, repositoryProvider);
    }

    /**
     * A null from the module becomes a NullPointerException with the given message.
     */
    public static FindConversationInteractor provideChecked(ChatModule instance, MessagingRepository repository) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideFindConversationInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}

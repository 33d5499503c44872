/*
 * Builds ChatDetailViewModel objects from five interactor providers. The constructor only stores
 * the providers, and nothing is resolved until get or provide runs and passes them to the static
 * newInstance. newInstance calls get on each provider and hands the five results to the
 * ChatDetailViewModel constructor, so every call builds a new view model. The static create wraps
 * the same five providers in a new factory object, while newInstance skips the factory and can be
 * called directly.
 */
package com.dralelix.app.chat.presentation.viewmodel;

import com.dralelix.app.module.biz.interactors.messaging.CreateMessageInteractor;
import com.dralelix.app.module.biz.interactors.messaging.CreateOrderMessageInteractor;
import com.dralelix.app.module.biz.interactors.messaging.FindConversationInteractor;
import com.dralelix.app.module.biz.interactors.messaging.GetConversationMessagesInteractor;
import com.dralelix.app.module.biz.interactors.messaging.SendMessageInteractor;

import javax.inject.Provider;

public final class ChatDetailViewModelFactory implements dagger.internal.Factory<ChatDetailViewModel> {
  /**
   * Holding providers rather than interactors defers each lookup until a view model is built;
   * whether an interactor is shared or fresh depends on the provider passed in.
   */
  private final Provider<FindConversationInteractor> findConversationInteractorProvider;

  private final Provider<GetConversationMessagesInteractor> getConversationMessagesInteractorProvider;

  private final Provider<CreateMessageInteractor> createMessageInteractorProvider;

  private final Provider<SendMessageInteractor> sendMessageInteractorProvider;

  private final Provider<CreateOrderMessageInteractor> createOrderMessageInteractorProvider;

  public ChatDetailViewModelFactory(
      Provider<FindConversationInteractor> findConversationInteractorProvider,
      Provider<GetConversationMessagesInteractor> getConversationMessagesInteractorProvider,
      Provider<CreateMessageInteractor> createMessageInteractorProvider,
      Provider<SendMessageInteractor> sendMessageInteractorProvider,
      Provider<CreateOrderMessageInteractor> createOrderMessageInteractorProvider) {
    this.findConversationInteractorProvider = findConversationInteractorProvider;
    this.getConversationMessagesInteractorProvider = getConversationMessagesInteractorProvider;
    this.createMessageInteractorProvider = createMessageInteractorProvider;
    this.sendMessageInteractorProvider = sendMessageInteractorProvider;
    this.createOrderMessageInteractorProvider = createOrderMessageInteractorProvider;
  }

  @Override
  public ChatDetailViewModel get() {
    return provide();
  }

  /**
   * Passes the stored providers, not their values, so newInstance does the resolving; two calls
   * give two distinct view models.
   */
  public ChatDetailViewModel provide() {
    return newInstance(findConversationInteractorProvider, getConversationMessagesInteractorProvider, createMessageInteractorProvider, sendMessageInteractorProvider, createOrderMessageInteractorProvider);
  }

  /**
   * Static entry point that returns a new factory on each call; it keeps no cached instance.
   */
  public static ChatDetailViewModelFactory create(
      Provider<FindConversationInteractor> findConversationInteractorProvider,
      Provider<GetConversationMessagesInteractor> getConversationMessagesInteractorProvider,
      Provider<CreateMessageInteractor> createMessageInteractorProvider,
      Provider<SendMessageInteractor> sendMessageInteractorProvider,
      Provider<CreateOrderMessageInteractor> createOrderMessageInteractorProvider) {
    return new ChatDetailViewModelFactory(findConversationInteractorProvider, getConversationMessagesInteractorProvider, createMessageInteractorProvider, sendMessageInteractorProvider, createOrderMessageInteractorProvider);
  }

  public static ChatDetailViewModel newInstance(
      Provider<FindConversationInteractor> findConversationInteractorProvider,
      Provider<GetConversationMessagesInteractor> getConversationMessagesInteractorProvider,
      Provider<CreateMessageInteractor> createMessageInteractorProvider,
      Provider<SendMessageInteractor> sendMessageInteractorProvider,
      Provider<CreateOrderMessageInteractor> createOrderMessageInteractorProvider) {
    // Java evaluates the five get calls left to right, so the find-conversation provider is
    // resolved first and the order-message provider last; if any of them throws, no view model is
    // built.
    return new ChatDetailViewModel(findConversationInteractorProvider.get(), getConversationMessagesInteractorProvider.get(), createMessageInteractorProvider.get(), sendMessageInteractorProvider.get(), createOrderMessageInteractorProvider.get());
  }
}

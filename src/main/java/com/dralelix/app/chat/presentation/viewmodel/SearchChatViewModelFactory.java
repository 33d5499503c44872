/*
 * Builds SearchChatViewModel objects from a provider of SearchConversationsInteractor. get and
 * provide forward the stored provider to the static newInstance, which resolves it and constructs
 * a fresh view model; create just wraps a provider in a new factory.
 */
package com.dralelix.app.chat.presentation.viewmodel;

import com.dralelix.app.module.biz.interactors.messaging.SearchConversationsInteractor;

import javax.inject.Provider;

public final class SearchChatViewModelFactory implements dagger.internal.Factory<SearchChatViewModel> {
  private final Provider<SearchConversationsInteractor> searchConversationsInteractorProvider;

  public SearchChatViewModelFactory(
      Provider<SearchConversationsInteractor> searchConversationsInteractorProvider) {
    this.searchConversationsInteractorProvider = searchConversationsInteractorProvider;
  }

  @Override
  public SearchChatViewModel get() {
    return provide();
  }

  public SearchChatViewModel provide() {
    return newInstance(searchConversationsInteractorProvider);
  }

  public static SearchChatViewModelFactory create(
      Provider<SearchConversationsInteractor> searchConversationsInteractorProvider) {
    return new SearchChatViewModelFactory(searchConversationsInteractorProvider);
  }

  public static SearchChatViewModel newInstance(
      Provider<SearchConversationsInteractor> searchConversationsInteractorProvider) {
    // Resolving the provider here rather than in the constructor means each view model gets
    // whatever the provider returns at that moment.
    return new SearchChatViewModel(searchConversationsInteractorProvider.get());
  }
}

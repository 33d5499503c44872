/*
 * Builds a ChatListViewModel from a SearchMessagesInteractor provider. The constructor only keeps
 * the provider; get delegates to provide, which passes it to newInstance, and newInstance resolves
 * it with get and constructs a new view model each time.
 */
package com.dralelix.app.chat.presentation.viewmodel;

import com.dralelix.app.module.biz.interactors.messaging.SearchMessagesInteractor;

import javax.inject.Provider;

public final class ChatListViewModelFactory implements dagger.internal.Factory<ChatListViewModel> {
  private final Provider<SearchMessagesInteractor> searchMessagesInteractorProvider;

  public ChatListViewModelFactory(
      Provider<SearchMessagesInteractor> searchMessagesInteractorProvider) {
    this.searchMessagesInteractorProvider = searchMessagesInteractorProvider;
  }

  @Override
  public ChatListViewModel get() {
    return provide();
  }

  public ChatListViewModel provide() {
    return newInstance(searchMessagesInteractorProvider);
  }

  public static ChatListViewModelFactory create(
      Provider<SearchMessagesInteractor> searchMessagesInteractorProvider) {
    return new ChatListViewModelFactory(searchMessagesInteractorProvider);
  }

  public static ChatListViewModel newInstance(
      Provider<SearchMessagesInteractor> searchMessagesInteractorProvider) {
    // The interactor is fetched here on every call, so whether two view models share one depends
    // on the provider.
    return new ChatListViewModel(searchMessagesInteractorProvider.get());
  }
}

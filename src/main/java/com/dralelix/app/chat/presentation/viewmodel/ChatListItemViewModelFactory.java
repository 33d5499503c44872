/*
 * Builds ChatListItemViewModel objects that take no dependencies; create always returns the one
 * shared INSTANCE, while each get or newInstance call constructs a new view model.
 */
package com.dralelix.app.chat.presentation.viewmodel;

public final class ChatListItemViewModelFactory implements dagger.internal.Factory<ChatListItemViewModel> {
  private static final ChatListItemViewModelFactory INSTANCE = new ChatListItemViewModelFactory();

  @Override
  public ChatListItemViewModel get() {
    return provide();
  }

  public ChatListItemViewModel provide() {
    return newInstance();
  }

  public static ChatListItemViewModelFactory create() {
    return INSTANCE;
  }

  public static ChatListItemViewModel newInstance() {
    return new ChatListItemViewModel();
  }
}

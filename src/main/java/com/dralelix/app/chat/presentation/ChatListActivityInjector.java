/*
 * Stores an injected ViewModelProvider.Factory straight into ChatListActivity's viewModelFactory
 * field, which must be visible from this package.
 */
package com.dralelix.app.chat.presentation;

import android.arch.lifecycle.ViewModelProvider;

public final class ChatListActivityInjector {
  public static void injectViewModelFactory(ChatListActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

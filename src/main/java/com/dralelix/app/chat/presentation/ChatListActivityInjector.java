package com.dralelix.app.chat.presentation;

import android.arch.lifecycle.r;

/**
 * Assigns the injected view model factory into ChatListActivity.
 */
public final class ChatListActivityInjector {
  public static void injectViewModelFactory(ChatListActivity instance,
      r.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Static setters that write an injected ViewModelProvider.Factory and a ChatListAdapter directly
 * into SearchChatActivity's fields, which must be reachable from this package; a later call
 * replaces the stored value.
 */
package com.dralelix.app.chat.presentation;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.chat.presentation.adapter.ChatListAdapter;

public final class SearchChatActivityInjector {
  public static void injectViewModelFactory(SearchChatActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAdapter(SearchChatActivity instance, ChatListAdapter adapter) {
    instance.listAdapter = adapter;
  }
}

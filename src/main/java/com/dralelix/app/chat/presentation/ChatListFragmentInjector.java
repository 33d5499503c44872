/*
 * Static setters that write an injected ViewModelProvider.Factory and a ChatListAdapter straight
 * into ChatListFragment's fields; calling one twice replaces the earlier value.
 */
package com.dralelix.app.chat.presentation;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.chat.presentation.adapter.ChatListAdapter;

public final class ChatListFragmentInjector {
  public static void injectViewModelFactory(ChatListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAdapter(ChatListFragment instance, ChatListAdapter adapter) {
    instance.listAdapter = adapter;
  }
}

/*
 * Static setters that store an injected ViewModelProvider.Factory and two adapters into
 * ChatDetailActivity's fields; each writes one field directly, so those fields must be visible
 * within this package.
 */
package com.dralelix.app.chat.presentation;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.chat.presentation.adapter.ChatDetailAdapter;
import com.dralelix.app.chat.presentation.adapter.TemplateChatAdapter;

public final class ChatDetailActivityInjector {
  public static void injectViewModelFactory(ChatDetailActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAdapter(ChatDetailActivity instance, ChatDetailAdapter adapter) {
    instance.listAdapter = adapter;
  }

  /**
   * Writes the TemplateChatAdapter to templateAdapter, not to listAdapter.
   */
  public static void injectItemListener(ChatDetailActivity instance, TemplateChatAdapter adapter) {
    instance.templateAdapter = adapter;
  }
}

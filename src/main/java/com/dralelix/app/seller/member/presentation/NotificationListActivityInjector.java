/*
 * Fills two fields of a NotificationListActivity from outside. One method stores the
 * ViewModelProvider.Factory in viewModelFactory, and the other stores a NotificationListAdapter in
 * listAdapter. The two writes are independent, so either can run first.
 */
package com.dralelix.app.seller.member.presentation;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.seller.member.presentation.adapter.NotificationListAdapter;

public final class NotificationListActivityInjector {
  public static void injectViewModelFactory(NotificationListActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAdapter(NotificationListActivity instance,
      NotificationListAdapter adapter) {
    instance.listAdapter = adapter;
  }
}

/*
 * Holds two static setters for an OrderHistoryActivity: one puts an OrderHistoryAdapter into its
 * listAdapter field and the other puts a ViewModelProvider.Factory into its viewModelFactory
 * field. Each setter is a plain assignment, independent of the other.
 */
package com.dralelix.app.seller.ordermanagement.presentation;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.seller.ordermanagement.presentation.adapter.OrderHistoryAdapter;

public final class OrderHistoryMembersInjector {
  public static void injectListAdapter(OrderHistoryActivity instance,
      OrderHistoryAdapter listAdapter) {
    instance.listAdapter = listAdapter;
  }

  public static void injectViewModelFactory(OrderHistoryActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

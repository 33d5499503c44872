package com.dralelix.app.seller.ordermanagement.presentation;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.seller.ordermanagement.presentation.adapter.OrderHistoryAdapter;

/**
 * Assigns the injected fields of an OrderHistoryActivity.
 */
public final class OrderHistoryMembersInjector {
  public static void injectItemDecoration(OrderHistoryActivity instance,
      OrderHistoryAdapter listAdapter) {
    // Despite the method name, this stores the adapter, not an item decoration.
    instance.listAdapter = listAdapter;
  }

  public static void injectViewModelFactory(OrderHistoryActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

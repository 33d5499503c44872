/*
 * Holds two static setters for a SearchOrderActivity: one sets its viewModelFactory field and the
 * other sets its listAdapter field to an OrderListAdapter. Each is a single direct assignment,
 * independent of the other.
 */
package com.dralelix.app.seller.ordermanagement.presentation;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.seller.ordermanagement.presentation.adapter.OrderListAdapter;

public final class SearchOrderMembersInjector {
  public static void injectViewModelFactory(SearchOrderActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectListAdapter(SearchOrderActivity instance, OrderListAdapter listAdapter) {
    instance.listAdapter = listAdapter;
  }
}

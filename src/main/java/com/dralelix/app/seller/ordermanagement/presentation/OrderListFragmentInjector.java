/*
 * Holds two static setters for an OrderListFragment: one assigns its viewModelFactory field and
 * the other its OrderListAdapter listAdapter field. Each is a single direct assignment, so the two
 * can run in either order.
 */
package com.dralelix.app.seller.ordermanagement.presentation;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.seller.ordermanagement.presentation.adapter.OrderListAdapter;

public final class OrderListFragmentInjector {
  public static void injectViewModelFactory(OrderListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectListAdapter(OrderListFragment instance, OrderListAdapter listAdapter) {
    instance.listAdapter = listAdapter;
  }
}

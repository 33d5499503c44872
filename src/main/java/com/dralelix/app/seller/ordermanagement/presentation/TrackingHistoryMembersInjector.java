/*
 * Holds two static setters for a TrackingHistoryActivity: one sets its listAdapter field, which is
 * typed as OrderHistoryAdapter, and the other sets its viewModelFactory field. Each is a direct
 * assignment that replaces any earlier value.
 */
package com.dralelix.app.seller.ordermanagement.presentation;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.seller.ordermanagement.presentation.adapter.OrderHistoryAdapter;

public final class TrackingHistoryMembersInjector {
  public static void injectListAdapter(TrackingHistoryActivity instance,
      OrderHistoryAdapter listAdapter) {
    instance.listAdapter = listAdapter;
  }

  public static void injectViewModelFactory(TrackingHistoryActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

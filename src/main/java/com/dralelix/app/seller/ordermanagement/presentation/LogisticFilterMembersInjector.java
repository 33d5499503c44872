/*
 * Holds two static setters that write straight into a LogisticFilterActivity: one sets its
 * viewModelFactory field and the other its listAdapter field. Each assigns the given object as it
 * is, and since they touch different fields they can run in either order.
 */
package com.dralelix.app.seller.ordermanagement.presentation;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.seller.ordermanagement.presentation.adapter.LogisticFilterAdapter;

public final class LogisticFilterMembersInjector {
  public static void injectViewModelFactory(LogisticFilterActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectListAdapter(LogisticFilterActivity instance,
      LogisticFilterAdapter listAdapter) {
    instance.listAdapter = listAdapter;
  }
}

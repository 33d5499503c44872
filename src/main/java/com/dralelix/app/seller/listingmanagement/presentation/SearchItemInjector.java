/*
 * Writes a ViewModelProvider.Factory and a SearchItemAdapter into a SearchItemActivity's
 * viewModelFactory and listAdapter fields. The methods are independent, and each simply overwrites
 * its field.
 */
package com.dralelix.app.seller.listingmanagement.presentation;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.seller.listingmanagement.presentation.adapter.SearchItemAdapter;

public final class SearchItemInjector {
  public static void injectViewModelFactory(SearchItemActivity target, ViewModelProvider.Factory instance) {
    target.viewModelFactory=instance;
  }

  /**
   * Injects the SearchItemAdapter into listAdapter.
   */
  public static void injectListAdapter(SearchItemActivity target, SearchItemAdapter instance) {
    target.listAdapter=instance;
  }
}

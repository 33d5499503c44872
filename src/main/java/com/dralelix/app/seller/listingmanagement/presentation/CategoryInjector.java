/*
 * Assigns the given ViewModelProvider.Factory directly to the viewModelFactory field of a
 * CategoryActivity.
 */
package com.dralelix.app.seller.listingmanagement.presentation;

import android.arch.lifecycle.ViewModelProvider;

public final class CategoryInjector {
  public static void injectViewModelFactory(CategoryActivity target, ViewModelProvider.Factory instance) {
    target.viewModelFactory=instance;
  }
}

/*
 * Assigns a ViewModelProvider.Factory and a VariantAdapter to a ProductVariantActivity's
 * viewModelFactory and listAdapter fields. The methods write separate fields, so call order is
 * free.
 */
package com.dralelix.app.seller.listingmanagement.presentation;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.seller.listingmanagement.presentation.adapter.VariantAdapter;

public final class ProductVariantInjector {
  public static void injectViewModelFactory(ProductVariantActivity target,
      ViewModelProvider.Factory instance) {
    target.viewModelFactory=instance;
  }

  /**
   * Injects the VariantAdapter into listAdapter.
   */
  public static void injectListAdapter(ProductVariantActivity target, VariantAdapter instance) {
    target.listAdapter=instance;
  }
}

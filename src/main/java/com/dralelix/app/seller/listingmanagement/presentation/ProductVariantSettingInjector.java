/*
 * Gives a ProductVariantSettingActivity its ViewModelProvider.Factory and VariantPropertyAdapter
 * through direct field assignment, one method per field. The methods are independent, so call
 * order does not matter, and a repeat call replaces the value.
 */
package com.dralelix.app.seller.listingmanagement.presentation;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.seller.listingmanagement.presentation.adapter.VariantPropertyAdapter;

public final class ProductVariantSettingInjector {
  public static void injectViewModelFactory(ProductVariantSettingActivity target,
      ViewModelProvider.Factory instance) {
    target.viewModelFactory=instance;
  }

  /**
   * Injects the VariantPropertyAdapter into listAdapter.
   */
  public static void injectListAdapter(ProductVariantSettingActivity target,
      VariantPropertyAdapter instance) {
    target.listAdapter=instance;
  }
}

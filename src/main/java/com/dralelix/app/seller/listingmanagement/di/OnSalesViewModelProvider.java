/*
 * Supplies the on-sales listing screen's ViewModel as the base ViewModel type by fetching a
 * ListingManagementOnSalesViewModel from the held provider and passing it to the module's
 * bindViewModel. get delegates to provide, which runs the static provideFromProvider and then
 * provideValue, so the instance and static paths do the same work.
 */
package com.dralelix.app.seller.listingmanagement.di;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ListingManagementOnSalesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnSalesViewModelProvider implements Factory {
  private final ListingManagementOnSalesModule module;

  private final Provider<ListingManagementOnSalesViewModel> provider;

  public OnSalesViewModelProvider(ListingManagementOnSalesModule module,
      Provider<ListingManagementOnSalesViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  public ViewModel provide() {
    return provideFromProvider(module, provider);
  }

  public static ViewModel provideFromProvider(ListingManagementOnSalesModule module,
      Provider<ListingManagementOnSalesViewModel> provider) {
    return provideValue(module, provider.get());
  }

  public static OnSalesViewModelProvider create(ListingManagementOnSalesModule module,
      Provider<ListingManagementOnSalesViewModel> provider) {
    return new OnSalesViewModelProvider(module, provider);
  }

  public static ViewModel provideValue(ListingManagementOnSalesModule module,
      ListingManagementOnSalesViewModel instance) {
    // A null from bindViewModel throws a NullPointerException with this message; each call fetches
    // a ViewModel from the provider again.
    return Preconditions.checkNotNull(module.bindViewModel(instance), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }
}

/*
 * Factory for OrderManagementViewModel, which takes no dependencies: create always returns the
 * single shared INSTANCE, which has no fields, and get, provide and newInstance each build a new
 * OrderManagementViewModel.
 */
package com.dralelix.app.seller.ordermanagement.presentation.viewmodel;

import dagger.internal.Factory;

public final class OrderManagementViewModelFactory implements Factory {
  private static final OrderManagementViewModelFactory INSTANCE = new OrderManagementViewModelFactory();

  @Override
  public Object get() {
    return provide();
  }

  public OrderManagementViewModel provide() {
    return newInstance();
  }

  public static OrderManagementViewModel newInstance() {
    return new OrderManagementViewModel();
  }

  public static OrderManagementViewModelFactory create() {
    return INSTANCE;
  }
}

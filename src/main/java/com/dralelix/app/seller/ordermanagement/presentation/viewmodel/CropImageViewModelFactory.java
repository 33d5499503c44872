/*
 * Factory for CropImageViewModel, which needs no dependencies: create always returns the one
 * shared, field-less INSTANCE, while get, provide and newInstance each construct a new
 * CropImageViewModel.
 */
package com.dralelix.app.seller.ordermanagement.presentation.viewmodel;

import dagger.internal.Factory;

public final class CropImageViewModelFactory implements Factory {
  private static final CropImageViewModelFactory INSTANCE = new CropImageViewModelFactory();

  @Override
  public Object get() {
    return provide();
  }

  public CropImageViewModel provide() {
    return newInstance();
  }

  public static CropImageViewModel newInstance() {
    return new CropImageViewModel();
  }

  public static CropImageViewModelFactory create() {
    return INSTANCE;
  }
}

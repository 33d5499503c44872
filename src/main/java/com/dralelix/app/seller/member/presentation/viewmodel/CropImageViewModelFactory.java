/*
 * Supplies CropImageViewModel instances, which need no dependencies. create always returns the one
 * shared factory held in INSTANCE, while each get or provideInstance call constructs a new view
 * model.
 */
package com.dralelix.app.seller.member.presentation.viewmodel;

import dagger.internal.Factory;

public final class CropImageViewModelFactory implements Factory<CropImageViewModel> {
  private static final CropImageViewModelFactory INSTANCE = new CropImageViewModelFactory();

  @Override
  public CropImageViewModel get() {
    return provideInstance();
  }

  public static CropImageViewModel provideInstance() {
    return new CropImageViewModel();
  }

  public static CropImageViewModelFactory create() {
    return INSTANCE;
  }
}

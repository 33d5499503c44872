/*
 * Supplies RegisterSellerViewModel, which needs no dependencies, so one stateless factory from
 * getInstance serves every request while each get() returns a new view model.
 */
package com.dralelix.app.seller.member.presentation.viewmodel;

import dagger.internal.Factory;

public final class RegisterSellerViewModelFactory implements Factory<RegisterSellerViewModel> {
  private static final RegisterSellerViewModelFactory INSTANCE = new RegisterSellerViewModelFactory();

  @Override
  public RegisterSellerViewModel get() {
    return newViewModel();
  }

  public static RegisterSellerViewModel newViewModel() {
    return new RegisterSellerViewModel();
  }

  public static RegisterSellerViewModelFactory getInstance() {
    return INSTANCE;
  }
}

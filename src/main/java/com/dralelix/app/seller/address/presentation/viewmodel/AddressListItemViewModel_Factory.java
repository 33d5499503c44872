/*
 * Supplies AddressListItemViewModel instances, which take no dependencies, so one shared factory
 * serves every caller while each get still constructs a new view model.
 */
package com.dralelix.app.seller.address.presentation.viewmodel;

import dagger.internal.Factory;

public final class AddressListItemViewModel_Factory implements Factory<AddressListItemViewModel> {
  /**
   * Holds no state, so create returns this single instance instead of allocating a new factory.
   */
  private static final AddressListItemViewModel_Factory INSTANCE =
      new AddressListItemViewModel_Factory();

  @Override
  public AddressListItemViewModel get() {
    return createViewModel();
  }

  public AddressListItemViewModel createViewModel() {
    return newInstance();
  }

  public static AddressListItemViewModel newInstance() {
    return new AddressListItemViewModel();
  }

  public static AddressListItemViewModel_Factory create() {
    return INSTANCE;
  }
}

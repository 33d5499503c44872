package com.dralelix.app.seller.listingmanagement;

/**
 * Binding variable ids of the listing layouts; view and vm match framework.core.BindingIds, which
 * the base activity, fragment and view holder use to hand over the screen and its view model.
 */
public class BR {
  /**
   * Id 0 is the data binding id for every property at once; the real variables start at 1.
   */
  public static final int _all = 0;
  public static final int view = 1;
  public static final int vm = 2;
  public static final int listing = 3;
}

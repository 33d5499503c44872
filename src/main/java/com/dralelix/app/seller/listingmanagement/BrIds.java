/*
 * Binding variable ids; 0, 1 and 2 are the keys that DataBinderMapperImpl.InnerBrLookup names.
 */
package com.dralelix.app.seller.listingmanagement;

public class BrIds {
  public static final int ALL = 0;
  public static final int view = 1;
  public static final int vm = 2;
}

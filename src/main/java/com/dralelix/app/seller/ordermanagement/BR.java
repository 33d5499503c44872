package com.dralelix.app.seller.ordermanagement;

/**
 * Binding variable ids; the values must stay in step with InnerBrLookup in DataBinderMapperImpl.
 */
public class BR {
  public static final int _all = 0;

  public static final int view = 1;

  public static final int vm = 2;
}

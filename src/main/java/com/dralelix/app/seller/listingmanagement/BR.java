package com.dralelix.app.seller.listingmanagement;

public class BR {
  public static final int _all = 0;
  public static final int listing = 1;
  public static final int presenter = 2;
  public static final int view = 3;
  public static final int viewModel = 4;
  public static final int vm = 5;
}

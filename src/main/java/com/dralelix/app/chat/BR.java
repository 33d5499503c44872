package com.dralelix.app.chat;

/**
 * These ids index InnerBrLookup; _all is 0, handler (the layout's view) is 1, viewModel is 2.
 */
public class BR {
  public static final int _all = 0;

  public static final int handler = 1;

  public static final int viewModel = 2;
}

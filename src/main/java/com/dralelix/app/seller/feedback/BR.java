/*
 * Fixed integer ids for bindable variables; zero means all.
 */
package com.dralelix.app.seller.feedback;

public class BR {
  public static final int _all = 0;

  public static final int view = 1;

  public static final int vm = 2;
}

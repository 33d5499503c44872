/*
 * Fixed integer ids naming the binding variables; the mapper turns them back into names.
 */
package com.dralelix.app.seller.address;

public class BR {
  public static final int _all = 0;

  public static final int view = 1;

  public static final int vm = 2;
}

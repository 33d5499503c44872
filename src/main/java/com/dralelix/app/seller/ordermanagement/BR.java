/*
 * Binding-variable ids, matched by the names in DataBinderMapperImpl's id-to-name table.
 */
package com.dralelix.app.seller.ordermanagement;

public class BR {
  public static final int ALL = 0;

  public static final int VIEW = 1;

  public static final int VM = 2;
}

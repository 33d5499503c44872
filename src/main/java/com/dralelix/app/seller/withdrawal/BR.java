package com.dralelix.app.seller.withdrawal;

/**
 * Variable ids of the withdrawal bindings; the same numbers as BindingVariables and the framework's
 * BindingIds (1 the view, 2 the view model).
 */
public class BR {
  /**
   * Id 0 stands for all variables at once.
   */
  public static final int _all = 0;

  /**
   * These must equal BindingIds, because the base classes set `view` and `vm` by those ids.
   */
  public static final int view = 1;

  public static final int vm = 2;
}

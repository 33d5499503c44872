/*
 * Integer ids for bindable variables; the mapper's name table pairs 0, 1 and 2 with these names.
 */
package com.dralelix.framework.core;

public class BindingIds {
  public static final int ID_ALL;
  public static final int ID_VIEW;
  public static final int ID_VM;

  static {
    ID_ALL = 0;
    ID_VIEW = 1;
    ID_VM = 2;
  }
}

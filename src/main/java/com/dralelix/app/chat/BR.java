package com.dralelix.app.chat;

/**
 * These ids index InnerBrLookup; ALL is 0, VIEW is 1, VM is 2.
 */
public class BR {
  public static final int ALL;

  public static final int VIEW;

  public static final int VM;

  static {
    ALL = 0;
    VIEW = 1;
    VM = 2;
  }
}

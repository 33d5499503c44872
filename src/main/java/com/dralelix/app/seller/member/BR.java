package com.dralelix.app.seller.member;

/**
 * Binding variable ids; the values must match InnerBrLookup so convertBrIdToString returns the
 * right name.
 */
public class BR {
    public static final int _all = 0;

    public static final int view = 1;

    public static final int vm = 2;
}

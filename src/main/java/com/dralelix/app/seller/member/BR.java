/*
 * Numbers the binding variables; DataBinderMapperImpl maps the same numbers back to their names.
 */
package com.dralelix.app.seller.member;

public class BR {
    public static final int ALL = 0;

    public static final int VIEW = 1;

    public static final int VM = 2;
}

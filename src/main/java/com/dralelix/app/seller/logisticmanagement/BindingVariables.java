/*
 * Integer ids for the binding variables; 0, 1 and 2 match the names in InnerBrLookup.
 */
package com.dralelix.app.seller.logisticmanagement;

public class BindingVariables {
    public static final int ALL;
    public static final int VIEW;
    public static final int VM;

    static {
        ALL = 0;
        VIEW = 1;
        VM = 2;
    }
}

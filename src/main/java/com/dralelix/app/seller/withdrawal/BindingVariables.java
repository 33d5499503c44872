/*
 * Fixes the integer ids of the binding variables: all properties, view and vm.
 */
package com.dralelix.app.seller.withdrawal;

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

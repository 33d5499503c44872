/*
 * Holds two lookup tables indexed by AddressOperation ordinal, each mapping an operation to a
 * small case number. Any constant a table does not set keeps the array default of 0.
 */
package com.dralelix.app.seller.address.presentation;

import com.dralelix.app.seller.address.presentation.viewmodel.AddressAddViewModel;

// Ordinal lookup tables for switching over AddressAddViewModel.AddressOperation
public final class AddressAddViewModelWhenMappings {
    /**
     * Sized by values().length, so every ordinal is a valid index; for example, MAP_NOT_MATCH is
     * never set here and reads 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[AddressAddViewModel.AddressOperation.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[AddressAddViewModel.AddressOperation.DELETE_ADDRESS.ordinal()] = 1;
        $EnumSwitchMapping$0[AddressAddViewModel.AddressOperation.REPLACE_SELLER_ADDRESS.ordinal()] = 2;
        $EnumSwitchMapping$0[AddressAddViewModel.AddressOperation.REPLACE_REFUND_ADDRESS.ordinal()] = 3;
        // The second table numbers its cases independently: REPLACE_SELLER_ADDRESS is 2 in the
        // first table but 1 here, and DELETE_ADDRESS reads 0.
        $EnumSwitchMapping$1 = new int[AddressAddViewModel.AddressOperation.values().length];
        $EnumSwitchMapping$1[AddressAddViewModel.AddressOperation.REPLACE_SELLER_ADDRESS.ordinal()] = 1;
        $EnumSwitchMapping$1[AddressAddViewModel.AddressOperation.REPLACE_REFUND_ADDRESS.ordinal()] = 2;
        $EnumSwitchMapping$1[AddressAddViewModel.AddressOperation.MAP_NOT_MATCH.ordinal()] = 3;
    }
}

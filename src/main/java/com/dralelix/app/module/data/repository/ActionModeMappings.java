package com.dralelix.app.module.data.repository;

import com.dralelix.app.module.biz.entities.product3.EditMode;

/**
 * Ordinal lookup table used when switching over {@link EditMode} values.
 */
public final class ActionModeMappings {

    /**
     * The table is indexed by ordinal and sized to EditMode.values(). Values other than ADD and
     * EDIT stay 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[EditMode.values().length];

    static {
        // ADD maps to 1 and EDIT to 2, and a switch over this table depends on those numbers.
        // Changing them or the enum order breaks that switch.
        $EnumSwitchMapping$0[EditMode.ADD.ordinal()] = 1;
        $EnumSwitchMapping$0[EditMode.EDIT.ordinal()] = 2;
    }

    public ActionModeMappings() {
    }
}

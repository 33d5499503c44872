package com.dralelix.app.module.data.repository;

import com.dralelix.app.module.biz.entities.action.ActionMode;

/**
 * Ordinal lookup table used when switching over {@link ActionMode} values.
 */
public final class ActionModeMappings {

    /**
     * The table is indexed by ordinal and sized to ActionMode.values(). Values other than ADD and
     * EDIT stay 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[ActionMode.values().length];

    static {
        // ADD maps to 1 and EDIT to 2, and a switch over this table depends on those numbers.
        // Changing them or the enum order breaks that switch.
        $EnumSwitchMapping$0[ActionMode.ADD.ordinal()] = 1;
        $EnumSwitchMapping$0[ActionMode.EDIT.ordinal()] = 2;
    }

    public ActionModeMappings() {
    }
}

/*
 * Maps the ordinal of each OrderHistoryAdapter.Position constant to a case number, FIRST_POSITION
 * to 1, LAST_POSITION to 2 and ONLY_ONE to 3, with 0 for any other constant.
 */
package com.dralelix.app.seller.ordermanagement.presentation.adapter;

public final class PositionSwitchMappings {
  public static final int[] $EnumSwitchMapping$0 = new int[OrderHistoryAdapter.Position.values().length];

  static {
    $EnumSwitchMapping$0[OrderHistoryAdapter.Position.FIRST_POSITION.ordinal()] = 1;
    $EnumSwitchMapping$0[OrderHistoryAdapter.Position.LAST_POSITION.ordinal()] = 2;
    $EnumSwitchMapping$0[OrderHistoryAdapter.Position.ONLY_ONE.ordinal()] = 3;
  }
}

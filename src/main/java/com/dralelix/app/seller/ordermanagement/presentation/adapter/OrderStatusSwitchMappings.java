/*
 * Holds three ordinal-indexed tables that give a status constant its case number, with 0 for any
 * constant that is not listed. Table 0 covers the orderstatus.OrderStatus enum and maps PAID,
 * CONSIGNED, SUCCESS and CLOSED to 1 through 4; tables 1 and 2 cover the imported
 * order.OrderStatus enum.
 */
package com.dralelix.app.seller.ordermanagement.presentation.adapter;

import com.dralelix.app.module.biz.entities.order.OrderStatus;

public final class OrderStatusSwitchMappings {
  public static final int[] $EnumSwitchMapping$0 = new int[com.dralelix.app.module.biz.entities.orderstatus.OrderStatus.values().length];

  public static final int[] $EnumSwitchMapping$1;

  public static final int[] $EnumSwitchMapping$2;

  static {
    $EnumSwitchMapping$0[com.dralelix.app.module.biz.entities.orderstatus.OrderStatus.PAID.ordinal()] = 1;
    $EnumSwitchMapping$0[com.dralelix.app.module.biz.entities.orderstatus.OrderStatus.CONSIGNED.ordinal()] = 2;
    $EnumSwitchMapping$0[com.dralelix.app.module.biz.entities.orderstatus.OrderStatus.SUCCESS.ordinal()] = 3;
    $EnumSwitchMapping$0[com.dralelix.app.module.biz.entities.orderstatus.OrderStatus.CLOSED.ordinal()] = 4;
    // Tables 1 and 2 are distinct arrays with the same content: ORDER_STATUS_BEING_VERIFIED gives
    // 1, ORDER_STATUS_AUTO_CANCEL gives 2, and every other constant gives 0.
    $EnumSwitchMapping$1 = new int[OrderStatus.values().length];
    $EnumSwitchMapping$1[OrderStatus.ORDER_STATUS_BEING_VERIFIED.ordinal()] = 1;
    $EnumSwitchMapping$1[OrderStatus.ORDER_STATUS_AUTO_CANCEL.ordinal()] = 2;
    $EnumSwitchMapping$2 = new int[OrderStatus.values().length];
    $EnumSwitchMapping$2[OrderStatus.ORDER_STATUS_BEING_VERIFIED.ordinal()] = 1;
    $EnumSwitchMapping$2[OrderStatus.ORDER_STATUS_AUTO_CANCEL.ordinal()] = 2;
  }
}
